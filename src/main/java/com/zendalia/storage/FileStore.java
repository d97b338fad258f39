/*
 * Implements CacheStore by passing save and load straight to the Utils file helpers, where backup
 * true means internal storage.
 */
package com.zendalia.storage;

import android.content.Context;

import com.zendalia.com.g.support.CacheStore;
import com.zendalia.device.Utils;

public class FileStore implements CacheStore {

	private Context context = null;

	public FileStore(Context context) {
		this.context = context;
	}

	@Override
	public boolean save(String folder, String fileName, byte[] data, boolean backup) {
		// Returns false on an I/O failure.
		return Utils.writeFile(context, folder, fileName, data, backup);
	}

	@Override
	public byte[] load(String folder, String fileName, boolean backup) {
		byte[] data = null;

		System.out.println("read File:" + fileName);
		// Null only when the file cannot be opened.
		data = Utils.readFile(context, folder, fileName, backup);

		return data;
	}

}
