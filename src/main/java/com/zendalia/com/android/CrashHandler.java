package com.zendalia.com.android;

import com.zendalia.device.Utils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Turns an uncaught exception's stack trace into text and passes it to Utils.writeLog, then hands
 * the exception on to the default handler that was in place before it (on a device, the one that
 * ends the app).
 */
class CrashHandler implements Thread.UncaughtExceptionHandler {

	final MainApplication application;

	final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

	CrashHandler(MainApplication application) {
		this.application = application;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		System.out.println("我崩溃了");
		ByteArrayOutputStream baos = null;
		PrintStream  stream = null;
		String str = null;
		try {
			// Capture the stack trace as text
			baos = new ByteArrayOutputStream();
			stream = new PrintStream(baos);
			ex.printStackTrace(stream);
			byte[] data = baos.toByteArray();
			// Decoded with the platform default charset. If capturing fails, str stays null and
			// writeLog receives null.
			str = new String(data);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				if (stream != null) {
					stream.close();
				}
				if (baos != null) {
					baos.close();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Utils.writeLog(str);
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		}
	}
}
