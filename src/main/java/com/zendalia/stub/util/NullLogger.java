/*
 * Logger whose output methods are all empty, so it writes nothing even while logging is enabled.
 * It is built through Logger's protected constructor and has no tag.
 */
package com.zendalia.stub.util;

class NullLogger extends Logger {

	@Override
	public void debug(String msg) {
		
	}

	@Override
	public void warn(String msg, Throwable error) {
		
	}

	@Override
	public void warn(String msg) {
		
	}

	@Override
	public void error(String msg, Throwable error) {
		
	}

	@Override
	public void error(String msg) {
		
	}

	@Override
	public void info(String msg) {
		
	}

}
