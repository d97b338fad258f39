package com.tendcloud.tenddata.core;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

import com.tendcloud.tenddata.SdkContext;

public class DeviceInfo {

	public static String lastInstanceId = null;

	String appPackageName = "";
	String appVersionName = "";
	String appDisplayName = "";

	String sdkVersion;
	
	long timestamp = 0;
	long installTime = 0;

	boolean isCracked = false;

	int purchaseTime = 0;

	String partner;
	String sdkType;
	String sequenceNumber;

	public DeviceInfo() {
		sdkVersion = "3.0.0.53";
		partner = SdkContext.getPartner();
		sdkType = "Android SDK";
		sequenceNumber = SdkContext.getSequenceNumber();

		appPackageName = AppInfo.getPackageName(SdkContext.getContext());
		appVersionName = AppInfo.getVersionName(SdkContext.getContext());

		timestamp = DeviceUtils.getTimestamp(SdkContext.getContext());
		installTime = AppInfo.getInstallTime(SdkContext.getContext());

		appDisplayName = AppInfo.getAppName(SdkContext.getContext());
		switch (SdkContext.sdkType) {
			case 1:
				this.sdkType = "Android_cocos2d-x_SDK";
				break;
			case 2:
				this.sdkType = "Android_Unity_SDK";
				break;
			case 3:
				this.sdkType = "Android_AIR_SDK";
				break;
			case 4:
				this.sdkType = "Android_PhoneGap_SDK";
				break;
			default:
				this.sdkType = "Android_Native_SDK";
		}
	}

	public String toJson() {
		Map map = new TreeMap();
		map.put("sequenceNumber", this.sequenceNumber);
		map.put("partner", this.partner);
		map.put("appPackageName", this.appPackageName);
		map.put("appVersionName", this.appVersionName);
		map.put("appDisplayName", this.appDisplayName);
		map.put("isCracked", Boolean.valueOf(this.isCracked));
		map.put("installationTime", Long.valueOf(this.installTime));
		map.put("purchaseTime", Integer.valueOf(this.purchaseTime));
		map.put("sdkVersion", this.sdkVersion);
		map.put("sdkType", this.sdkType);
		return new JSONObject(map).toString();
	}
}
