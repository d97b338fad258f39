/*
 * Handles the remote service's reply to an activation request. A reply containing "succ" marks the
 * proxy's ActiveRecord, which is the state isActive reads.
 */
package com.zendalia.stub;

import com.zendalia.stub.svc.ActiveCallbackStub;

class ActiveCallback extends ActiveCallbackStub {
    final HttpServiceLocalProxy proxy;

    ActiveCallback(HttpServiceLocalProxy proxy) {
        this.proxy = proxy;
    }

	@Override
	public void onSuccess(String arg) {
		HttpServiceLocalProxy.log.debug("ActiveSuccess, msg=" + arg);
		// Success is judged by substring, so any message containing "succ" counts. Otherwise the
		// record stays unmarked, and activation is requested again on the next connection.
		if(arg.contains("succ")){
			HttpServiceLocalProxy.log.debug("record ActiveFlag");
			proxy.activeRecord.markActivated();
		}else{
			HttpServiceLocalProxy.log.warn("not really active!!!maybe network respond error!!!");
		}
	}

	@Override
	public void onFailure(String arg) {
		HttpServiceLocalProxy.log.warn("ActiveFailed, msg=" + arg);
	}

}
