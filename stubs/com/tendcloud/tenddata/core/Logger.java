// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): the core
// package's static log, to android.util.Log.
package com.tendcloud.tenddata.core;

import android.util.Log;

final class Logger {

	static final String TAG = "TDGA";

	static void info(String msg) {
		Log.i(TAG, msg);
	}

	static void info(String tag, String msg) {
		Log.i(tag, msg);
	}

	static void debug(String msg) {
		Log.d(TAG, msg);
	}

	static void debug(String tag, String msg) {
		Log.d(tag, msg);
	}

	static void error(String msg) {
		Log.e(TAG, msg);
	}
}
