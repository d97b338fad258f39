/*
 * Per-tag wrapper around android.util.Log that writes only while the shared static enabled flag is
 * true. getLogger caches one instance per name under synchronization, so every caller asking for a
 * name gets the same Logger. The flag is package-private, so only classes in this package can
 * change it.
 */
package com.zendalia.stub.util;

import android.content.Context;
import android.util.Log;

import java.util.Hashtable;

public class Logger {

	static boolean enabled = false;
	
	private static final Hashtable loggers = new Hashtable();
	private static NullLogger nullLogger = null;
	private String tag;

	protected Logger() {
		super();
	}

	private Logger(String tag) {
		this.tag = tag;
	}
	
	/**
	 * Only delegates to DebugSwitch.init.
	 */
	synchronized public static void init(Context context){
		DebugSwitch.init(context);
	}
	
	public static boolean isEnabled() {
		return enabled;
	}

	/**
	 * Example: the first call with "Utility" creates and stores a Logger, and later calls with
	 * "Utility" return that same object.
	 */
	synchronized public static Logger getLogger(String name) {
		if (!loggers.containsKey(name)) {
			loggers.put(name, new Logger(name));
			return (Logger) loggers.get(name);
		} else {
			if (loggers.containsKey(name)) {
				return (Logger) loggers.get(name);
			} else {
				if (nullLogger == null) {
					nullLogger = new NullLogger();
				}
				return nullLogger;
			}
		}
	}

	public void debug(String msg) {
		if (enabled) {
			Log.d(tag, msg);
		}
	}

	public void warn(String msg, Throwable error) {
		if (enabled) {
			Log.w(tag, msg, error);
		}
	}

	public void warn(String msg) {
		if (enabled) {
			Log.w(tag, msg);
		}
	}

	public void error(String msg, Throwable error) {
		if (enabled) {
			Log.e(tag, msg, error);
		}
	}

	public void error(String msg) {
		if (enabled) {
			Log.e(tag, msg);
		}
	}
	
	public void info(String msg) {
		if (enabled) {
			Log.i(tag, msg);
		}
	}
	
}
