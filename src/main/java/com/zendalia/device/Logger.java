/*
 * Hands out one named Logger per tag, cached in a static Hashtable, that writes to the Android log
 * only while the package-level enabled flag is true, which it is not by default.
 */
package com.zendalia.device;

import android.util.Log;

import java.util.Hashtable;

public class Logger {

	private String tag;
	static boolean enabled = false;

	/**
	 * Lets NullLogger subclass Logger; the tag stays null.
	 */
	protected Logger() {
	}

	private Logger(String tag) {
		this.tag = tag;
	}

	private final static Hashtable loggers = new Hashtable(); // all loggers
	private static NullLogger nullLogger = null; // 空 LOGGER

	/**
	 * The first call for a tag creates and stores its Logger, and later calls return that same
	 * instance.
	 */
	public static synchronized Logger getLogger(String tag) {
		if (!(loggers.containsKey(tag))) {
			loggers.put(tag, new Logger(tag));
			return (Logger) loggers.get(tag);
		} else if ((loggers.containsKey(tag))) {
			return (Logger) loggers.get(tag);
		} else {
			if (nullLogger == null) {
				nullLogger = new NullLogger();
			}
			return nullLogger;
		}
	}

	public void logError(String info, Throwable e) {
		if (enabled) {
			Log.e(tag, info, e);
		}
	}

	public void logDebug(String s) {
		if (enabled) {
			Log.d(tag, s);
		}
	}

}
