// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): the network
// state, from ConnectivityManager.
package com.tendcloud.tenddata.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class NetworkUtils {

	private static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	static Object getNetworkType(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info == null ? "none" : info.getTypeName();
	}

	static boolean isConnected(Context context) {
		NetworkInfo info = activeNetwork(context);
		return info != null && info.isConnected();
	}
}
