/*
 * A Logger whose error and debug methods do nothing, regardless of the enabled flag.
 */
package com.zendalia.device;

class NullLogger extends Logger {

	@Override
	public void logError(String s, Throwable e) {
	}

	@Override
	public void logDebug(String s) {
	}
}
