/*
 * Ties the shared two-string callback Binder to IMonitorCallback. asInterface returns the object
 * itself when the binder lives in this process and otherwise wraps the binder in a Proxy. The
 * inherited CallProxy methods satisfy the interface by sending onSuccess/onFailure transactions.
 */
package com.zendalia.stub.svc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * 上报结果回调IMonitorCallback的Binder实现（客户端继承它）与服务端用的代理，按AIDL的方式手写
 */
public abstract class MonitorCallbackStub extends StringCallbackStub implements IMonitorCallback {

	public MonitorCallbackStub() {
		super(DESCRIPTOR);
	}

	public static IMonitorCallback asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface local = binder.queryLocalInterface(DESCRIPTOR);
		if (local instanceof IMonitorCallback) {
			return (IMonitorCallback) local;
		}
		return new Proxy(binder);
	}

	private static class Proxy extends CallProxy implements IMonitorCallback {
		Proxy(IBinder remote) {
			super(remote, DESCRIPTOR);
		}
	}
}
