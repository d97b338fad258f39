// Stand-in for the stub service that another installed app serves (action
// com.zendalia.stub.action.common.REGIST); it is not part of this app and not in its manifest.
// No network: it answers every call on this device. activate and sendMonitorInfo answer "succ",
// registerAppListListener pushes the list of app ids that have activated with it. Every call
// it receives is kept in received() so that tests can see what the client sent.
package com.zendalia.stub.host;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.zendalia.stub.svc.AppList;
import com.zendalia.stub.svc.IActiveCallback;
import com.zendalia.stub.svc.IAppListListener;
import com.zendalia.stub.svc.IMonitorCallback;
import com.zendalia.stub.svc.StubServiceStub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StubHostService extends Service {

	public static final String ACTION = "com.zendalia.stub.action.common.REGIST";

	private static final List<String> received = new ArrayList<String>();
	private static final Set<String> activatedApps = new LinkedHashSet<String>();
	private static final Map<String, IAppListListener> listeners = new HashMap<String, IAppListListener>();

	private static void record(String call) {
		synchronized (received) {
			received.add(call);
		}
	}

	/** The calls received so far, oldest first. */
	public static List<String> received() {
		synchronized (received) {
			return new ArrayList<String>(received);
		}
	}

	private final StubServiceStub binder = new StubServiceStub() {

		@Override
		public void activate(String appId, String config, long startTime, IActiveCallback callback)
				throws RemoteException {
			record("activate " + appId + " " + config + " " + startTime);
			synchronized (activatedApps) {
				activatedApps.add(appId);
			}
			if (callback != null) {
				callback.onSuccess("succ");
			}
		}

		@Override
		public void sendMonitorInfo(String appId, String config, String launchInfo, IMonitorCallback callback)
				throws RemoteException {
			record("sendMonitorInfo " + appId + " " + config + " " + launchInfo);
			if (callback != null) {
				callback.onSuccess("succ");
			}
		}

		@Override
		public void registerAppListListener(String appId, String config, IAppListListener listener)
				throws RemoteException {
			record("registerAppListListener " + appId + " " + config);
			List<String> apps;
			synchronized (activatedApps) {
				listeners.put(appId, listener);
				apps = new ArrayList<String>(activatedApps);
			}
			if (listener != null) {
				listener.onReceived(new AppList(apps));
			}
		}

		@Override
		public void unregisterAppListListener(String appId, String config) throws RemoteException {
			record("unregisterAppListListener " + appId + " " + config);
			synchronized (activatedApps) {
				listeners.remove(appId);
			}
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		record("bind " + intent.getAction());
		return binder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		record("unbind");
		return false;
	}
}
