/*
 * Lazily created singleton over a private preferences file that holds one string. save overwrites
 * it, load returns it or an empty string, and clear removes it.
 */
package com.zendalia.stub.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 启动记录（JSON：appId -> 启动时间）的本地存储，上报成功后清除
 */
public class LaunchInfoStore {

	private static LaunchInfoStore instance;
	private SharedPreferences prefs;

	private LaunchInfoStore(Context context) {
		prefs = context.getSharedPreferences("stub_launch_info", Context.MODE_PRIVATE);
	}

	public static synchronized LaunchInfoStore getInstance(Context context) {
		if (instance == null) {
			// Keeps the application context, so the instance never holds on to a short-lived
			// Activity.
			instance = new LaunchInfoStore(context.getApplicationContext());
		}
		return instance;
	}

	public void save(String launchInfo) {
		prefs.edit().putString("launch_info", launchInfo).commit();
	}

	public String load() {
		return prefs.getString("launch_info", "");
	}

	public void clear() {
		prefs.edit().remove("launch_info").commit();
	}
}
