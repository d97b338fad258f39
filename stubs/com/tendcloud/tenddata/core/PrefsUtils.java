// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): long values in a
// named SharedPreferences file.
package com.tendcloud.tenddata.core;

import android.content.Context;

final class PrefsUtils {

	static void putLong(Context context, String file, String key, long value) {
		context.getSharedPreferences(file, Context.MODE_PRIVATE).edit().putLong(key, value).commit();
	}

	static long getLong(Context context, String file, String key, long defValue) {
		return context.getSharedPreferences(file, Context.MODE_PRIVATE).getLong(key, defValue);
	}
}
