// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): builds one
// upload from the stored events; a failed upload puts them back in the local store.
package com.tendcloud.tenddata.core;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class EventBuilder {

	String build(List records) {
		if (records == null || records.isEmpty()) {
			return null;
		}
		JSONArray events = new JSONArray();
		for (Object o : records) {
			events.put(((EventRecord) o).data);
		}
		try {
			JSONObject upload = new JSONObject();
			upload.put("device", new DeviceInfo().toJson());
			upload.put("events", events);
			return upload.toString();
		} catch (JSONException e) {
			return null;
		}
	}

	void onSuccess(List records) {
		Logger.debug("sent " + records.size() + " events");
	}

	void onFailure(List records) {
		try {
			for (Object o : records) {
				DataStorage.store.append(((EventRecord) o).data.getBytes(DataStorage.encoding));
			}
			DataStorage.store.commit();
		} catch (UnsupportedEncodingException e) {
		} catch (IOException e) {
		}
	}
}
