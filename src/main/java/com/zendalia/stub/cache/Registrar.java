/*
 * Writes or removes this app's config in the LocalCache it was built with and logs each step.
 * Register also records the time, and unregister clears both.
 */
package com.zendalia.stub.cache;

import android.content.Context;

import com.zendalia.stub.util.Logger;

/**
 * 本应用（appId与渠道配置）在本地缓存中的注册：打开时注册，关闭时注销
 */
public class Registrar {

	private static final Logger log = Logger.getLogger("Registrar");

	private LocalCache localCache;
	private String appId;
	private String config;

	public Registrar(LocalCache localCache, String appId, String config) {
		this.localCache = localCache;
		this.appId = appId;
		this.config = config;
	}

	public void register(Context context) {
		// Calling register again overwrites the config and the time rather than adding a second
		// entry.
		localCache.saveRegistration(config);
		log.debug("register app:" + appId + " config:" + config);
	}

	public void unregister(Context context) {
		localCache.clearRegistration();
		log.debug("unregister app:" + appId);
	}
}
