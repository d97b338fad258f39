/*
 * Binds to a service found by its action, then through LocalServiceConnection requests activation,
 * reports launch times and listens for app lists. The callbacks write back into this proxy's
 * shared state. start stamps the launch time, merges it into the stored launch JSON, registers the
 * Registrar and then binds. The connection reads startTime and launchInfo, so both must be set
 * before binding. stop undoes this by unregistering the listener, unbinding and unregistering the
 * Registrar. Stored launch info is cleared only when the monitor callback reports success.
 */
package com.zendalia.stub;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ResolveInfo;
import android.os.RemoteException;
import android.text.TextUtils;

import com.zendalia.stub.active.ActiveRecord;
import com.zendalia.stub.cache.LocalCache;
import com.zendalia.stub.cache.Registrar;
import com.zendalia.stub.store.LaunchInfoStore;
import com.zendalia.stub.svc.IActiveCallback;
import com.zendalia.stub.svc.IAppListListener;
import com.zendalia.stub.svc.IMonitorCallback;
import com.zendalia.stub.svc.IStubService;
import com.zendalia.stub.util.AppIdUtil;
import com.zendalia.stub.util.ConfigUtil;
import com.zendalia.stub.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

class HttpServiceLocalProxy  {

	static final Logger log = Logger.getLogger("HttpServiceLocalProxy");

	Context context;

	String appId;

	ActiveRecord activeRecord;

	LocalCache localCache;

	private Registrar registrar;

	/**
	 * Set on connect and cleared on disconnect or stop; it is null whenever no live binder is
	 * held.
	 */
	IStubService remoteService;
	
	/**
	 * Launch time in seconds. It stays 0 until start runs, and while it is 0 buildLaunchInfo adds
	 * nothing.
	 */
	long startTime = 0;
	
	String launchInfo = "";

	ServiceConnection connection = new LocalServiceConnection(this);

	/**
	 * True only after bindService accepted the request. stop unbinds only when this is set,
	 * because unbinding a connection that was never bound throws.
	 */
	boolean bound = false;
	
	IActiveCallback activeCallback = new ActiveCallback(this);
	
	IMonitorCallback monitorCallback = new MonitorInfoCallback(this);
	
	IAppListListener appListCallback = new HttpAppListListener(this);

	
	public HttpServiceLocalProxy(Context context) {
		this.context = context.getApplicationContext();
		appId = AppIdUtil.getInstance(this.context).getAppId();
		activeRecord = new ActiveRecord(this.context);
		localCache = new LocalCache(this.context, appId);
		registrar = new Registrar(localCache, appId, ConfigUtil.getConfig(this.context));
	}


	private void saveLaunchInfo(String launchInfo) {
		LaunchInfoStore.getInstance(context).save(launchInfo);
	}
	
	final boolean isActive() {
		return activeRecord.isActivated();
	}

	/**
	 * Parses the stored JSON, falling back to an empty object when nothing is stored or the text
	 * won't parse, and adds this start time under appId. accumulate turns a repeated key into an
	 * array: stored {"app":100} plus start 200 gives {"app":[100,200]}. Unsent launches therefore
	 * pile up until a successful send clears them.
	 */
	private String buildLaunchInfo() {
		String jsonstr = LaunchInfoStore.getInstance(context).load();
		JSONObject launchObject = null;
		if (!TextUtils.isEmpty(jsonstr)) {
			try {
				launchObject = new JSONObject(jsonstr);
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		}

		if (launchObject == null) {
			launchObject = new JSONObject();
		}

		if (startTime != 0) {
			try {
				launchObject.accumulate(appId, startTime);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		log.debug("buildAllLaunchInfoData===" + launchObject.toString());
		return launchObject.toString();

	}
	
	final void clearLaunchInfo() {
		log.debug("cleanLocalCache...");
		LaunchInfoStore.getInstance(context).clear();
	}

	public void start() {
		// 激活前
		startTime = System.currentTimeMillis()/1000;
		launchInfo = buildLaunchInfo();
		saveLaunchInfo(launchInfo);
		registrar.register(this.context);
		// 游戏激活
		Intent intent = new Intent();
		intent.setAction("com.zendalia.stub.action.common.REGIST");
		// 绑定服务须用显式Intent：按action找到提供服务的应用组件，没有则不绑定
		ResolveInfo service = context.getPackageManager().resolveService(intent, 0);
		if (service != null) {
			intent.setClassName(service.serviceInfo.packageName, service.serviceInfo.name);
			bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
		}
		
	}


	public void stop() {

		// Skipped when the service never connected or has since disconnected, because there is
		// then no binder to call.
		if (remoteService != null) {
			try {
				remoteService.unregisterAppListListener(appId, ConfigUtil.getConfig(context));
			} catch (RemoteException e) {
				log.error("app:" + appId + " unregisterApplistListener error.", e);
			}
		}
		// 未连上或已断开时绑定仍在，也须解绑
		if (bound) {
			bound = false;
			context.unbindService(connection);
			remoteService = null;
			log.debug("##########HttpServiceLocalProxy close##########");
		}
		registrar.unregister(this.context);

	}

}
