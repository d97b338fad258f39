/*
 * Hand-written Binder pair for IAppListListener. The abstract stub receives transactions and calls
 * onReceived, while Proxy packs an AppList into a Parcel and sends it to the remote binder.
 * asInterface picks the local stub when the binder lives in this process, and otherwise wraps the
 * binder in a Proxy.
 */
package com.zendalia.stub.svc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IAppListListener的Binder实现（客户端继承它）与服务端用的代理，按AIDL的方式手写
 */
public abstract class AppListListenerStub extends Binder implements IAppListListener {

	static final int TRANSACTION_onReceived = IBinder.FIRST_CALL_TRANSACTION;

	public AppListListenerStub() {
		attachInterface(this, DESCRIPTOR);
	}

	public static IAppListListener asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface local = binder.queryLocalInterface(DESCRIPTOR);
		if (local instanceof IAppListListener) {
			return (IAppListListener) local;
		}
		return new Proxy(binder);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public abstract void onReceived(AppList appList);

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		case TRANSACTION_onReceived:
			data.enforceInterface(DESCRIPTOR);
			// A leading int marks presence: 0 means null, and any other value is followed by the
			// list, matching what Proxy writes.
			onReceived(data.readInt() != 0 ? AppList.CREATOR.createFromParcel(data) : null);
			reply.writeNoException();
			return true;
		}
		return super.onTransact(code, data, reply, flags);
	}

	private static class Proxy implements IAppListListener {
		private final IBinder remote;

		Proxy(IBinder remote) {
			this.remote = remote;
		}

		@Override
		public IBinder asBinder() {
			return remote;
		}

		@Override
		public void onReceived(AppList appList) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(DESCRIPTOR);
				if (appList != null) {
					data.writeInt(1);
					appList.writeToParcel(data, 0);
				} else {
					data.writeInt(0);
				}
				remote.transact(TRANSACTION_onReceived, data, reply, 0);
				// Rethrows on this side any exception the receiver wrote, once the call returns.
				reply.readException();
			} finally {
				// Both parcels are recycled even when transact throws.
				reply.recycle();
				data.recycle();
			}
		}
	}
}
