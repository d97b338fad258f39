package com.tendcloud.tenddata.core;

import android.content.Context;

public class DynamicUpdate implements com.tendcloud.tenddata.core.UpdateChecker {

	Context context;
	
	@Override
	public String getPartner() {
		return "";
	}

	@Override
	public void init(Context context, String apiKey) {
		this.context = context;
	}

	@Override
	public void saveUpdateTime(String partner) {
		PrefsUtils.putLong(context, "pref_file", "dyn_update_check_ts", System.currentTimeMillis());
	}

	@Override
	public boolean needUpdate() {
		long ts = PrefsUtils.getLong(context, "pref_file", "dyn_update_check_ts", System.currentTimeMillis());
		long diff = Math.abs((System.currentTimeMillis() - ts) / 86400000); // days
		return diff > 7
				|| diff * Math.random() > 2;
	}

	@Override
	public String getVersionUrl() {
		return "https://u.analytics.example/ota/b/android/dynamic/ver";
	}

	@Override
	public String getDownloadUrl() {
		return "https://u.analytics.example/ota/b/android/dynamic/sdk.zip";
	}

	@Override
	public void onUpdateStart() {
		
	}

	@Override
	public void onUpdateEnd() {
		
	}

}
