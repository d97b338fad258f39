/*
 * Forwards each app list pushed by the remote service to the proxy's LocalCache. The listener is
 * registered on connect and unregistered in stop.
 */
package com.zendalia.stub;

import com.zendalia.stub.svc.AppList;
import com.zendalia.stub.svc.AppListListenerStub;

class HttpAppListListener extends AppListListenerStub {
    final HttpServiceLocalProxy proxy;

    HttpAppListListener(HttpServiceLocalProxy proxy) {
        this.proxy = proxy;
    }

	@Override
	public void onReceived(AppList applist) {
		HttpServiceLocalProxy.log.debug("IAppListListener. onReceived:" + applist);
		proxy.localCache.onAppListReceived(applist);
	}

}
