/*
 * Collects device identity once per process: the IMEI, the build model and manufacturer, a
 * "manufacturer_model" signature and a CUID. getInstance builds the single instance, and its
 * constructor runs init. init reads the IMEI and normalizes the build fields. It then takes the
 * CUID from a private SharedPreferences cache, or else calls createCuid and stores the result
 * there. createCuid reuses a value kept under a fixed system-settings key, or hashes the IMEI,
 * Android ID and a random UUID and tries to write that hash back to system settings.
 */
package com.zendalia.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

public class CommonInfo {

	private static final Logger log = Logger.getLogger("CommonInfoProducer");

	private static CommonInfo instance = null;
	/**
	 * Only the context from the first getInstance call is kept; contexts passed to later calls are
	 * ignored.
	 */
	private Context context = null;

	private String model; // 来自手机厂商，指出手机型号
	private String manufacturer; //来自手机厂商 手机生产厂商 LGE motorola HTC
	private String imei = "";
	private String deviceSignature = "";
	private String cuid = ""; //唯一的ID

	private CommonInfo(Context context) {
		this.context = context;
		this.init();
	}

	/**
	 * Synchronized so that concurrent first callers share one instance and init runs only once.
	 */
	public synchronized static CommonInfo getInstance(Context context) {
		if (instance == null) {
			instance = new CommonInfo(context);
		}
		return instance;
	}

	/**
	 * Any value containing a colon becomes empty; null passes through unchanged, and readImei then
	 * maps both to "".
	 */
	private String sanitizeImei(String imei) {
		if (imei != null && imei.contains(":")) {
			imei = "";
		}
		return imei;
	}

	private void writeSystemSetting(String name, String value) {
		// The write happens only when WRITE_SETTINGS is granted; otherwise it is skipped silently,
		// and a failing put is only logged.
		if (hasPermission(context, "android.permission.WRITE_SETTINGS")) {
			try {
				Settings.System.putString(context.getContentResolver(), name, value);
			} catch (Exception e) {
				log.logError("Settings.System.getString or putString failed", e);
			}
		}
	}

	private static String getAndroidId(Context context) {
		String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// A null or empty Android ID becomes "", so the hashed input never contains "null".
		return TextUtils.isEmpty(android_id) ? "" : android_id;
	}

	private static boolean hasPermission(Context context, String permission) {
		return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * 初始化 imei、手机型号、手机厂商及CUID
	 */
	private synchronized void init() {

		//获取 IMEI
		imei = readImei();
		// readImei returns "" on any failure, so the field falls back to "0" and is never empty.
		if (TextUtils.isEmpty(imei)) {
			imei = "0";
		}

		//获取手机型号
		model = android.os.Build.MODEL; //如 GT_I9188

		if (TextUtils.isEmpty(model)) {
			model = "NUL";
		} else {
			// Underscores become hyphens so the "_" in deviceSignature separates the two parts
			// unambiguously, e.g. GT_I9188 becomes GT-I9188 and the signature becomes
			// "samsung_GT-I9188".
			model = model.replace("_", "-");
		}

		//获取手机厂商
		manufacturer = android.os.Build.MANUFACTURER;//如 samsung

		if (TextUtils.isEmpty(manufacturer)) {
			manufacturer = "NUL";
		} else {
			manufacturer = manufacturer.replace("_", "-");
		}

		deviceSignature = manufacturer + "_" + model;

		// 首先读共享配置文件，看是否保存有CUID
		SharedPreferences sp = context.getSharedPreferences("wkhj_game_fisher_settings", Context.MODE_PRIVATE);
		String tempcuid = sp.getString("fisher_cuid_cache", "");
		// A non-empty cached CUID wins, so createCuid and its settings lookup run only when the
		// cache is empty.
		if (!TextUtils.isEmpty(tempcuid)) {
			cuid = tempcuid;
		} else {
			// createCuid needs no READ_PHONE_STATE: without it the IMEI part is empty.
			this.cuid = this.createCuid();
			// 再将CUID记录到共享配置文件中
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("fisher_cuid_cache", cuid);
			// commit writes synchronously, so the value is on disk before init returns.
			editor.commit();
		}
	}

	/**
	 * 读IMEI
	 * 
	 * @return IMEI，读取失败时为空串
	 */
	private String readImei() {
		String imei = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// A missing TelephonyManager gives null, and any exception from getDeviceId is caught
			// and logged.
			imei = (tm != null ? tm.getDeviceId() : null);
		} catch (Exception e) {
			log.logError("Read IMEI failed", e);
		}
		imei = sanitizeImei(imei);
		// Returns "" rather than null for every failure or rejected value.
		return TextUtils.isEmpty(imei) ? "" : imei;
	}

	/**
	 * 创建CUID：优先读取系统设置中已存在的CUID，否则由 imei、androidId 与随机 UUID 生成
	 * 
	 * @return CUID
	 */
	public String createCuid() {
		// Reads the IMEI again on its own, so here it may be "" where the imei field holds "0".
		log.logDebug("**** createCuid ****");

		// 获取 IMEI，AndroidId
		String imei = readImei();
		String androidId = getAndroidId(context);
		log.logDebug("imei " + imei);
		log.logDebug("android id = " + androidId);

		String cuidStr = "";
		boolean isNew = false;

		// 首先尝试从系统设置中获取已存在的CUID
		try {
			// An absent key yields null and a thrown exception leaves "", so both lead to a new
			// CUID below.
			cuidStr = Settings.System.getString(context.getContentResolver(), "com.zendalia.game.fisher.cuid.20141118.v1");
			log.logDebug("<<< Try to get CUID from sys : " + cuidStr);
		} catch (Exception e) {
			log.logError("Settings.System.getString or putString failed", e);
		}

		if (TextUtils.isEmpty(cuidStr)) {
			isNew = true;
		}

		if (isNew) { // 产生新的CUID
			String uuid = UUID.randomUUID().toString();
			log.logDebug("uuid: " + uuid);
			// The result is 32 upper-case hex digits of MD5 over imei|androidId|uuid. The random UUID
			// keeps new CUIDs distinct even when the device IDs are equal.
			cuidStr = Utils.md5((imei + '|' + androidId + '|' + uuid).getBytes(), true); // CUID
			log.logDebug("CUID-generated: " + cuidStr);

			// 得到新的CUID后，将其保存到系统设置中备用
			writeSystemSetting("com.zendalia.game.fisher.cuid.20141118.v1", cuidStr);
		}

		return cuidStr;
	}

	/**
	 * Returns the value fixed during init; it is not regenerated per call.
	 */
	public String getCuid() {
		return cuid;
	}
}
