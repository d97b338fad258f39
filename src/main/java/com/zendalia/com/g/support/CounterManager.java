/*
 * Hands out increasing integers per name, as used for new item ids. By default the value goes
 * through a ValueSwitch installed by setSwitcher. With useLocal set, it lives in the static
 * counters map and is lost when the process ends.
 */
package com.zendalia.com.g.support;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 计数器管理
 * 
 * 关联接口 ValueSwitch
 * 
 */
public class CounterManager {

	private CounterManager() {
	}

	public static synchronized CounterManager getInstance() {
		if (instance == null) {
			instance = new CounterManager();
		}
		return instance;
	}

	public static ConcurrentHashMap counters = new ConcurrentHashMap();
	public static boolean useLocal = false;

	/**
	 * key-value 存储，默认值为 1
	 * 
	 * @param name
	 *            key 名称
	 * @return 本次取得的计数值，计数随之加1
	 */
	public synchronized int increment(String name) {
		// Returns the current value and stores one more: a fresh name gives 1, then 2, then 3, in
		// either mode.
		int ctr = 1;
		if (!useLocal) {
			int defValue = 1;
			ctr = getInstance().loadValue(name, defValue);
			getInstance().storeValue(name, ctr + 1);
		} else {
			if (counters.get(name) != null) {
				ctr = ((Integer) counters.get(name)).intValue() + 1;
			}
			counters.put(name, ctr);
		}
		return ctr;

	}

	public void setSwitcher(final ValueSwitch sw) {
		this.switcher = sw;
	}

	public void storeValue(final String name, final int value) {
		if (switcher != null) {
			switcher.setValue(name, value);
		} else {
			System.out.println("switcher Interface is null!!!!");
		}

	}

	public int loadValue(final String name, final int defValue) {
		int rtn = 0;
		if (switcher != null) {
			rtn = switcher.getValue(name, defValue);
		} else {
			System.out.println("switcher Interface is null!!!!");
		}

		// A 0 read is treated as missing and replaced by defValue; with no switcher, increment
		// therefore returns 1 every time.
		return rtn == 0 ? defValue : rtn;
	}

	private ValueSwitch switcher;
	private static CounterManager instance = null;
}
