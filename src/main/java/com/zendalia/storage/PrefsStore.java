/*
 * Implements ValueSwitch over a private SharedPreferences file of int values, where each set
 * commits synchronously.
 */
package com.zendalia.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.zendalia.com.g.support.ValueSwitch;

public class PrefsStore implements ValueSwitch {

	/**
	 * Read once in the constructor, so changing this field later does not switch the file.
	 */
	public String prefsName = "hjwk_game_fisher_settings";

	SharedPreferences prefs = null;
	SharedPreferences.Editor editor = null;

	public PrefsStore(Context context) {
		prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		// One editor is created here and reused for every write.
		editor = prefs.edit();
	}

	@Override
	public void setValue(String key, int val) {
		editor.putInt(key, val);
		editor.commit();
	}

	@Override
	public int getValue(String key, int defVal) {
		return prefs.getInt(key, defVal);
	}

}
