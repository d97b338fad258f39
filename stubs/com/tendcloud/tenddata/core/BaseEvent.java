// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): the base
// of the events the core package builds; toJson gives the event as the local store keeps it.
package com.tendcloud.tenddata.core;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public abstract class BaseEvent {

	private final String eventType;
	private final long timestamp = System.currentTimeMillis();
	private Map<String, Object> params;

	protected BaseEvent(String eventType) {
		this.eventType = eventType;
	}

	protected abstract void buildParams();

	BaseEvent addParam(String key, String value) {
		params.put(key, value);
		return this;
	}

	BaseEvent addParam(String key, int value) {
		params.put(key, value);
		return this;
	}

	BaseEvent addParam(String key, long value) {
		params.put(key, value);
		return this;
	}

	public String toJson() {
		params = new TreeMap<String, Object>();
		buildParams();
		Map<String, Object> event = new TreeMap<String, Object>();
		event.put("type", eventType);
		event.put("ts", timestamp);
		event.put("params", new JSONObject(params));
		return new JSONObject(event).toString();
	}
}
