/*
 * Lazily created singleton that forwards cache saves and loads to a CacheStore installed by
 * setStore, always asking for unique storage; until a store is set, calls print a notice and do
 * nothing.
 */
package com.zendalia.com.g.support;

public class CacheManager {
	private CacheManager() {
	}

	public static synchronized CacheManager getInstance() {
		if (instance == null)
			instance = new CacheManager();
		return instance;
	}

	public void setStore(final CacheStore st) {
		store = st;
	}

	/**
	 * Without a store this returns false. isUnique is always true.
	 */
	public boolean saveCache(final String index, final String resName,
			final byte resData[]) {
		boolean res = false;
		if (store != null)
			res = store.save(index, resName, resData, true);
		else
			System.out.println("cache interface is null!");
		return res;
	}

	/**
	 * Returns null when no store is set.
	 */
	public byte[] loadCache(final String index, final String resName) {
		byte data[] = null;
		if (store != null)
			data = store.load(index, resName, true);
		else
			System.out.println("cache interface is null!");
		return data;
	}

	private CacheStore store;
	private static CacheManager instance = null;
}
