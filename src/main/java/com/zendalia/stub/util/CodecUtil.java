/*
 * Encodes with NO_WRAP, so the text has no line breaks. decode takes the encoded text as bytes
 * with the same flag.
 */
package com.zendalia.stub.util;

import android.util.Base64;

/**
 * Base64编解码
 */
class CodecUtil {

	static String encode(byte[] data) {
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	static byte[] decode(byte[] data) {
		return Base64.decode(data, Base64.NO_WRAP);
	}
}
