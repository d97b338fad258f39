/*
 * Drives the session once the bound service connects. It wraps the binder and asks for activation
 * unless the record is already activated. It then sends the launch info built in start and
 * registers the app list listener. Last, it hands the service to LocalCache and starts it.
 */
package com.zendalia.stub;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.zendalia.stub.svc.StubServiceStub;
import com.zendalia.stub.util.AppIdUtil;
import com.zendalia.stub.util.ConfigUtil;

class LocalServiceConnection implements ServiceConnection {
    final HttpServiceLocalProxy proxy;

    LocalServiceConnection(HttpServiceLocalProxy proxy) {
        this.proxy = proxy;
    }

	@Override
	public void onServiceConnected(ComponentName name, IBinder service) {
		HttpServiceLocalProxy.log.debug("onServiceConnected. app:" + proxy.appId);
		proxy.remoteService = StubServiceStub.asInterface(service);
		if(!proxy.isActive()){
			try {
				//激活前组装好激活信息传入，获得服务端回馈
				proxy.remoteService.activate(AppIdUtil.getInstance(proxy.context).getAppId(), ConfigUtil.getConfig(proxy.context),proxy.startTime,proxy.activeCallback);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}


		// Each remote call sits in its own try, so a RemoteException from one still lets the later
		// calls run and LocalCache start.
		try {
			proxy.remoteService.sendMonitorInfo(proxy.appId, ConfigUtil.getConfig(proxy.context), proxy.launchInfo,proxy.monitorCallback);
		} catch (RemoteException e1) {
			e1.printStackTrace();
		}
		try {
			proxy.remoteService.registerAppListListener(proxy.appId, ConfigUtil.getConfig(proxy.context), proxy.appListCallback);
		} catch (RemoteException e) {
			HttpServiceLocalProxy.log.error("app:" + proxy.appId + " registerApplistListener error.", e);
		}

		proxy.localCache.setRemoteService(proxy.remoteService);
		proxy.localCache.start();
	}

	@Override
	public void onServiceDisconnected(ComponentName name) {
		HttpServiceLocalProxy.log.debug("onServiceDisconnected. app:" + proxy.appId);
		// Only the reference is dropped here; the binding itself stays until stop unbinds it.
		proxy.remoteService = null;
	}
}
