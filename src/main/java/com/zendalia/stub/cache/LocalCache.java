/*
 * Keeps an AppList and this app's registration in a private preferences file, with every key
 * prefixed by appId. A pushed list replaces the one in memory and is saved as comma-joined text.
 * start falls back to that saved text when nothing has been pushed yet.
 */
package com.zendalia.stub.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zendalia.stub.svc.AppList;
import com.zendalia.stub.svc.IStubService;
import com.zendalia.stub.util.Logger;

import java.util.Arrays;

/**
 * 本地缓存：服务推送的应用列表与本应用的注册信息，存于SharedPreferences
 */
public class LocalCache {

	private static final Logger log = Logger.getLogger("LocalCache");

	private SharedPreferences prefs;
	private String appId;
	private IStubService remoteService;
	private AppList appList;

	public LocalCache(Context context, String appId) {
		this.appId = appId;
		prefs = context.getSharedPreferences("stub_local_cache", Context.MODE_PRIVATE);
	}

	public void setRemoteService(IStubService remoteService) {
		this.remoteService = remoteService;
	}

	/**
	 * 连上服务后调用：还没有收到推送时，先用上次缓存的应用列表
	 */
	public void start() {
		if (appList == null) {
			String saved = prefs.getString(appId + ".applist", null);
			if (saved != null) {
				// The saved text is split on commas, e.g. a,b gives a list of two ids.
				appList = new AppList(Arrays.asList(TextUtils.split(saved, ",")));
			}
		}
		log.debug("LocalCache start, service=" + remoteService + ", applist=" + appList);
	}

	public void onAppListReceived(AppList list) {
		// A null push is ignored, keeping the previous list and the saved text.
		if (list == null) {
			return;
		}
		appList = list;
		prefs.edit().putString(appId + ".applist", TextUtils.join(",", list.apps)).commit();
	}

	void saveRegistration(String config) {
		// Also stamps the registration time in milliseconds, which clearRegistration removes
		// together with the config.
		prefs.edit().putString(appId + ".config", config)
				.putLong(appId + ".registered", System.currentTimeMillis()).commit();
	}

	void clearRegistration() {
		prefs.edit().remove(appId + ".config").remove(appId + ".registered").commit();
	}
}
