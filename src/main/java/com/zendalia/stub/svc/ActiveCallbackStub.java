/*
 * Binder base for IActiveCallback. The constructor registers the descriptor through
 * StringCallbackStub. asInterface returns the local object when the binder is in this process, or
 * else a Proxy that sends calls through CallProxy.
 */
package com.zendalia.stub.svc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * 激活结果回调IActiveCallback的Binder实现（客户端继承它）与服务端用的代理，按AIDL的方式手写
 */
public abstract class ActiveCallbackStub extends StringCallbackStub implements IActiveCallback {

	public ActiveCallbackStub() {
		super(DESCRIPTOR);
	}

	public static IActiveCallback asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface local = binder.queryLocalInterface(DESCRIPTOR);
		if (local instanceof IActiveCallback) {
			return (IActiveCallback) local;
		}
		return new Proxy(binder);
	}

	private static class Proxy extends CallProxy implements IActiveCallback {
		Proxy(IBinder remote) {
			super(remote, DESCRIPTOR);
		}
	}
}
