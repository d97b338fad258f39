/*
 * Static helpers for reading whole streams, hex-encoding MD5 digests, closing streams quietly and
 * showing toasts from any thread.
 */
package com.zendalia.stub.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utility {

	private static final Logger log = Logger.getLogger("Utility");

	/**
	 * Decodes with the platform default charset and drops one leading byte-order mark. Returns
	 * null only when the stream is null.
	 */
	public static String readString(InputStream in) {
		String retString = null;
		byte[] buffer = readBytes(in);
		if (buffer != null) {
			retString = new String(buffer);
			if (retString != null) {
					if(retString.startsWith("\uFEFF")){
						retString = retString.substring(1);
					}
				}
			}
		return retString;
	}


	/**
	 * Integer.toHexString of b & 0xff gives one or two digits, so a single digit gets a leading
	 * zero: 0x0A becomes "0a", or "0A" when uc is set. sep follows every byte, including the last.
	 */
	private static String toHex(byte[] bytes, String sep, boolean uc) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) {
			String s = Integer.toHexString(b & 0xff);
			if (uc)
				s = s.toUpperCase();
			if (s.length() == 1) {
				sb.append("0");
			}
			sb.append(s).append(sep);
		}
		return sb.toString();
	}

	/**
	 * Java platforms are required to provide MD5, so the checked exception is rethrown unchecked
	 * instead of being passed on to callers.
	 */
	public static String md5Hex(byte[] data, boolean uc) {
		try {
			MessageDigest md = MessageDigest.getInstance("MD5");
			md.reset();
			md.update(data);
			byte[] buffer = md.digest();
			return toHex(buffer, "", uc);
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	public static void startToast(Context context, String message) {
		// Shown from the main thread's looper, so no thread with a looper of its own is left behind.
		new Handler(Looper.getMainLooper()).post(new ToastRunnable(context, message));
	}

	/**
	 * A null argument is ignored, and any failure on close is printed and swallowed.
	 */
	public static void close(Closeable closeable) {
		try {
			if (closeable != null) {
				closeable.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads in 1 KB chunks until the end of the stream. An IOException is treated as the end of
	 * the stream, so the bytes read so far are returned. A null stream gives null and an empty
	 * stream gives a zero-length array. The stream is not closed here.
	 */
	public static byte[] readBytes(InputStream in) {
		byte[] retBuffer = null;
		if (in != null) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len = 0;
			while (true) {
				try {
					len = in.read(buffer, 0, buffer.length);
				} catch (IOException e) {
					e.printStackTrace();
					len = -1;
				}
				if (len == -1) {
					break;
				}
				baos.write(buffer, 0, len);
			}
			retBuffer = baos.toByteArray();
			try {
				baos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return retBuffer;
	}
}
