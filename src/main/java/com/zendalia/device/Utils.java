/*
 * Holds file and hashing helpers. getStorageFile resolves a file under internal or external
 * storage and creates it if needed. writeFile and readFile both go through getStorageFile, and
 * readFile drains the stream with readStream. writeLog appends timestamped text to a log file on
 * external storage, and md5 hex-encodes a digest via toHex.
 */
package com.zendalia.device;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Utils {

	private static final Logger log = Logger.getLogger("Utility");
	/**
	 * logDir is appended directly to the external storage path, so it needs its leading slash.
	 */
	public static String logDir = "/Fish/log";
	public static String logFileName = "crash";

	// 获得指定目录的文件,根据需要创建对应的文件夹，文件 backup代表是否在内部存储
	public static File getStorageFile(Context ctx, String folder, String name, boolean backup) {

		File rootDir = null;
		String finalFolder = null;
		// backup true selects the app's internal files directory; false selects the external
		// storage root.
		if (backup) {
			rootDir = ctx.getFilesDir();
		} else {
			rootDir = Environment.getExternalStorageDirectory();
		}

		// A null folder puts the file directly under the root.
		if (folder == null) {
			finalFolder = "";
		} else {
			finalFolder = folder;
		}

		File folderFile = new File(rootDir, finalFolder);
		File file = new File(folderFile.getPath(), name);
		// mkdirs failure is ignored and a createNewFile IOException is only printed, so the
		// returned File may not exist.
		if (!folderFile.exists()) {
			folderFile.mkdirs();
		}
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		return file;
	}

	private static String toHex(byte[] bytes, String separator, boolean upperCase) {
		final StringBuilder hex = new StringBuilder();
		final int len = bytes.length;
		for (int i = 0; i < len; i++) {
			// Masking with 0xFF gives 0..255; e.g. byte 0x0A becomes "a", and it is padded to "0a"
			// (or "0A").
			String result = Integer.toHexString(0xFF & bytes[i]);
			result = (upperCase ? result.toUpperCase() : result);
			if (result.length() == 1) {
				hex.append("0");
			}
			// The separator follows every byte, including the last one.
			hex.append(result).append(separator);
		}
		return hex.toString();
	}

	public static String md5(byte[] buffer, boolean upperCase) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			digest.reset();
			digest.update(buffer);
			// MD5 gives 16 bytes, so with an empty separator the result is 32 hex characters.
			return toHex(digest.digest(), "", upperCase);

		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	public static void killProcess() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void writeLog(String log) {
		// Each entry is a timestamp line, then the text, then a newline.
		log = currentTimestamp() + "\n" + log + "\n";
		StringBuilder sb = new StringBuilder();
		try {
			// If getCanonicalPath fails, the path is logDir alone.
			sb.append(Environment.getExternalStorageDirectory().getCanonicalPath());
			sb.append(logDir);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		File dir = new File(sb.toString());
		if (!dir.exists()) {
			dir.mkdirs();
		}

		File file = new File(dir, logFileName);
		//根据对象和文件名创建FileOutputStream
		try (FileOutputStream fos = new FileOutputStream(file, true)) {
			// This appends to the log file. I/O errors are printed, not thrown; the file is closed.
			fos.write(log.getBytes());
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// 失败返回false
	public static boolean writeFile(Context ctx, String folder, String name, byte[] content, boolean backup) {
		boolean result = true;
		FileOutputStream fos = null;

		// Null content still opens and truncates the file, leaving it empty.
		if (null == content) {
			content = new byte[0];
		}

		try {
			// Opened without append, so existing content is replaced.
			fos = new FileOutputStream(getStorageFile(ctx, folder, name, backup));
			fos.write(content);
			fos.flush();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			result = false;
		} catch (IOException e) {
			e.printStackTrace();
			result = false;
		} finally {
			// result stays true only if opening, writing and flushing all succeeded; a close
			// failure does not change it.
			if (fos != null) {
				try {
					fos.close();
					fos = null;
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return result;
	}

	// 输入为null时返回null
	public static byte[] readStream(InputStream is) {
		if (null == is) {
			return null;
		} else {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Reads in 128-byte chunks; a read error stops the loop and returns the bytes read so
			// far, and the stream is closed either way.
			byte[] buffer = new byte[128];
			int len = 0;

			try {
				while ((len = is.read(buffer)) != -1) {
					baos.write(buffer, 0, len);
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				if (is != null) {
					try {
						is.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}

			return baos.toByteArray();
		}
	}

	private static String currentTimestamp() {
		// A new formatter is made per call because SimpleDateFormat is not thread-safe.
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
		return fmt.format(new Date());
	}

	// 失败返回null
	public static byte[] readFile(Context ctx, String folder, String name, boolean backup) {
		byte[] content = null;

		// getStorageFile creates a missing file, so a missing file reads back as an empty array;
		// null comes only when opening fails.
		File f = Utils.getStorageFile(ctx, folder, name, backup);
		try {
			FileInputStream fis = new FileInputStream(f);
			content = Utils.readStream(fis);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

		return content;
	}

}
