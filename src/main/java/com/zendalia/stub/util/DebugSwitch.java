/*
 * Logging follows the manifest's FLAG_DEBUGGABLE bit. init must run before anything reads
 * Logger.enabled.
 */
package com.zendalia.stub.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * 调试开关：可调试（debuggable）的构建打开日志
 */
public class DebugSwitch {

	public static void init(Context context) {
		Logger.enabled = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}
}
