// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): the SDK's
// shared state. No server: every event is kept in memory on this device (getEvents), and the
// worker threads the core classes post to are started by init.
package com.tendcloud.tenddata;

import android.content.Context;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class SdkContext {

	/** The most events kept; older ones are dropped first. */
	static final int MAX_EVENTS = 1000;

	public static Context appContext;
	public static HandlerThread handlerThread;
	public static HandlerThread receiveThread;
	public static int sdkType = 0;

	static String appId;
	static String partner;
	private static int sequence = 0;
	private static final List<String> events = new ArrayList<String>();

	static synchronized void init(Context context, String appId, String partner) {
		appContext = context.getApplicationContext();
		SdkContext.appId = appId;
		SdkContext.partner = partner;
		if (handlerThread == null || !handlerThread.isAlive()) {
			handlerThread = new HandlerThread("TDGA-send");
			handlerThread.start();
		}
		if (receiveThread == null || !receiveThread.isAlive()) {
			receiveThread = new HandlerThread("TDGA-receive");
			receiveThread.start();
		}
	}

	public static Context getContext() {
		return appContext;
	}

	public static String getPartner() {
		return partner;
	}

	public static synchronized String getSequenceNumber() {
		return String.valueOf(++sequence);
	}

	/** Keeps one event: its id and its parameters as JSON, in the order they came. */
	public static void trackEvent(String eventId, Map params) {
		Map<String, String> values = new TreeMap<String, String>();
		if (params != null) {
			for (Object key : params.keySet()) {
				values.put(String.valueOf(key), String.valueOf(params.get(key)));
			}
		}
		String record = eventId + " " + new JSONObject(values).toString();
		synchronized (events) {
			if (events.size() >= MAX_EVENTS) {
				events.remove(0);
			}
			events.add(record);
		}
	}

	/** The events kept so far, oldest first. */
	public static List<String> getEvents() {
		synchronized (events) {
			return new ArrayList<String>(events);
		}
	}
}
