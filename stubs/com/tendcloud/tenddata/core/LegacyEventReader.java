// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): reads the events
// left in the SDK's old database (TDGAtcagentgame.db) through EventLoader.
package com.tendcloud.tenddata.core;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import com.tendcloud.tenddata.SdkContext;

final class LegacyEventReader {

	List read() {
		SQLiteDatabase database = null;
		try {
			database = SQLiteDatabase.openDatabase(
					SdkContext.appContext.getDatabasePath("TDGAtcagentgame.db").getPath(), null,
					SQLiteDatabase.OPEN_READONLY);
			EventLoader loader = new EventLoader();
			loader.database = database;
			loader.run();
			return loader.getEvents();
		} catch (Exception e) {
			Logger.error("read old events: " + e.getMessage());
			return null;
		} finally {
			if (database != null) {
				database.close();
			}
		}
	}
}
