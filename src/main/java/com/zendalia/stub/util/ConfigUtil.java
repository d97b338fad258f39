/*
 * Reads the tnconfig.ini asset once, trims it and caches it in a static field shared by all
 * callers.
 */
package com.zendalia.stub.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class ConfigUtil {
	
	private static String cachedConfig;

	public static String getConfig(Context context) {
		// An empty cached value counts as unread, so an asset that is empty or only whitespace is
		// reread on every call.
		if (TextUtils.isEmpty(cachedConfig)) {
			cachedConfig = readConfig(context);
		}
		return cachedConfig;
	}


	private static String readConfig(Context context) {
		// Returned when the asset can't be opened or fully read. Because it is non-empty, it is
		// then cached just like real content.
		String configcontent = "30780a";
		InputStream in = null;
		ByteArrayOutputStream out = null;
		try {
			in = context.getAssets().open("tnconfig.ini");
			out = new ByteArrayOutputStream();
			int len = -1;
			byte[] buffer = new byte[1024];
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			byte[] configbuffer = out.toByteArray();
			configcontent = new String(configbuffer).trim();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {

			if (out != null) {
				try {
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
		return configcontent;
	}
}
