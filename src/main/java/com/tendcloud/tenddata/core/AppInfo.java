package com.tendcloud.tenddata.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfo {

	static PackageManager packageManager;
	static PackageInfo packageInfo;

	static void init(Context context) {
		packageManager = context.getPackageManager();
		try {
			packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
		} catch (Throwable t) {
		}
	}

	public static String getPackageName(Context context) {
		return context.getPackageName();
	}

	public static String getVersionName(Context context) {
		String vn = "unknown";

		try {
			if (null == packageInfo)
				init(context);

			vn = packageInfo.versionName;
		} catch (Throwable t) {
		}

		return vn;
	}

	public static long getInstallTime(Context context) {
		try {
			if (AndroidUtils.isApiLevelAtLeast(9)) {
				return packageInfo.firstInstallTime;
			}
		} catch (Throwable t) {
		}

		return -1;
	}

	public static String getAppName(Context context) {
		String appName = null;

		try {
			appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
		} catch (Throwable t) {
		}

		return appName;
	}
}
