// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): device values
// for DeviceInfo.
package com.tendcloud.tenddata.core;

import android.content.Context;

final class DeviceUtils {

	static long getTimestamp(Context context) {
		return System.currentTimeMillis();
	}
}
