/*
 * Puts CrashHandler in place as the default uncaught-exception handler for the process.
 */
package com.zendalia.com.android;

import android.app.Application;

import com.tendcloud.tenddata.h;

public class MainApplication extends Application {

	private Thread.UncaughtExceptionHandler exceptionHandler;

	public MainApplication() {
		// Built here, before onCreate replaces the default handler, so CrashHandler keeps the
		// handler that was in place before it.
		exceptionHandler = new CrashHandler(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		h.a(getApplicationContext(), "YOUR_APP_ID", "00001a");
		
		Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
	}
}
