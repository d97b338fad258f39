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
	 * Without a store this returns false. resName is passed as the store's index and resVer as its
	 * resName, with isUnique always true.
	 */
	public boolean saveCache(final String resName, final String resVer,
			final byte resData[]) {
		boolean res = false;
		if (store != null)
			res = store.save(resName, resVer, resData, true);
		else
			System.out.println("cache interface is null!");
		return res;
	}

	/**
	 * Returns null when no store has been set.
	 */
	public byte[] loadCache(final String resName, final String resVer) {
		byte data[] = null;
		if (store != null)
			data = store.load(resName, resVer, true);
		else
			System.out.println("cache interface is null!");
		return data;
	}

	private CacheStore store;
	private static CacheManager instance = null;
}
