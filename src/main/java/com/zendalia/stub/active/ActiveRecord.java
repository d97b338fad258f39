/*
 * Stores one boolean in its own private preferences file. It reads false until markActivated
 * writes true.
 */
package com.zendalia.stub.active;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 激活记录：服务确认激活（回复含"succ"）后记下，之后不再发激活请求
 */
public class ActiveRecord {

	private SharedPreferences prefs;

	public ActiveRecord(Context context) {
		prefs = context.getSharedPreferences("stub_active_record", Context.MODE_PRIVATE);
	}

	public boolean isActivated() {
		return prefs.getBoolean("activated", false);
	}

	public void markActivated() {
		// commit writes synchronously, so the flag is stored when this returns.
		prefs.edit().putBoolean("activated", true).commit();
	}
}
