/*
 * Handles the reply to sendMonitorInfo. A message containing "succ" clears the stored launch info.
 * Otherwise the info is kept, so the next start's buildLaunchInfo merges the new time into it.
 */
package com.zendalia.stub;

import com.zendalia.stub.svc.MonitorCallbackStub;

class MonitorInfoCallback extends MonitorCallbackStub {
    final HttpServiceLocalProxy proxy;

    MonitorInfoCallback(HttpServiceLocalProxy proxy) {
        this.proxy = proxy;
    }

	@Override
	public void onSuccess(String arg) {
		HttpServiceLocalProxy.log.debug("SendMonitorInfoSuccess, msg=" + arg);
		if(arg.contains("succ")){
			proxy.clearLaunchInfo();
		}else{
			HttpServiceLocalProxy.log.warn("not really sendmonitorsucc!!!maybe network respond error!!!");
		}
	}

	@Override
	public void onFailure(String arg) {
		HttpServiceLocalProxy.log.warn("SendMonitorInfoFailed, msg=" + arg);
	}
}
