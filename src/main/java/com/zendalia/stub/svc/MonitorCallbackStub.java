package com.zendalia.stub.svc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 上报结果回调IMonitorCallback的Binder实现（客户端继承它）与服务端用的代理，按AIDL的方式手写
 */
public abstract class MonitorCallbackStub extends Binder implements IMonitorCallback {

	static final int TRANSACTION_onSuccess = IBinder.FIRST_CALL_TRANSACTION;
	static final int TRANSACTION_onFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

	public MonitorCallbackStub() {
		attachInterface(this, DESCRIPTOR);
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

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public abstract void onSuccess(String msg);

	@Override
	public abstract void onFailure(String msg);

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		case TRANSACTION_onSuccess:
			data.enforceInterface(DESCRIPTOR);
			onSuccess(data.readString());
			reply.writeNoException();
			return true;
		case TRANSACTION_onFailure:
			data.enforceInterface(DESCRIPTOR);
			onFailure(data.readString());
			reply.writeNoException();
			return true;
		}
		return super.onTransact(code, data, reply, flags);
	}

	private static class Proxy implements IMonitorCallback {
		private final IBinder remote;

		Proxy(IBinder remote) {
			this.remote = remote;
		}

		@Override
		public IBinder asBinder() {
			return remote;
		}

		private void call(int code, String msg) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				data.writeString(msg);
				remote.transact(code, data, reply, 0);
				reply.readException();
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		@Override
		public void onSuccess(String msg) throws RemoteException {
			call(TRANSACTION_onSuccess, msg);
		}

		@Override
		public void onFailure(String msg) throws RemoteException {
			call(TRANSACTION_onFailure, msg);
		}
	}
}
