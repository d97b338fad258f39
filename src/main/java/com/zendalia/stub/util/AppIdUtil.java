/*
 * Process-wide singleton that reads the package name once. The first getInstance call fixes it
 * through the application context; context arguments on later calls are ignored.
 */
package com.zendalia.stub.util;

import android.content.Context;

/**
 * 应用标识：本应用的包名
 */
public class AppIdUtil {

	private static AppIdUtil instance;
	private String appId;

	private AppIdUtil(Context context) {
		appId = context.getPackageName();
	}

	public static synchronized AppIdUtil getInstance(Context context) {
		if (instance == null) {
			instance = new AppIdUtil(context.getApplicationContext());
		}
		return instance;
	}

	public String getAppId() {
		return appId;
	}
}
