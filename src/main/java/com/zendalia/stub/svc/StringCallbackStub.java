/*
 * Both sides of a callback whose only calls are onSuccess(String) and onFailure(String). The
 * receiver extends this Binder and implements the two abstract methods; onTransact unpacks each
 * call into them. A sender uses CallProxy, which packs the same calls into transactions. The
 * descriptor given at construction must be identical on both sides, because each transaction
 * starts with it and is checked against it.
 */
package com.zendalia.stub.svc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IActiveCallback和IMonitorCallback共用的Binder实现与代理：两者都只有onSuccess和onFailure，各带一个字符串，按AIDL的方式手写
 */
abstract class StringCallbackStub extends Binder implements IInterface {

	/**
	 * Codes are positional: the receiver's switch and CallProxy must use the same two values, or
	 * onSuccess and onFailure would be swapped or rejected.
	 */
	static final int TRANSACTION_onSuccess = IBinder.FIRST_CALL_TRANSACTION;
	static final int TRANSACTION_onFailure = IBinder.FIRST_CALL_TRANSACTION + 1;

	private final String descriptor;

	StringCallbackStub(String descriptor) {
		this.descriptor = descriptor;
		// Registering this object under the descriptor lets queryLocalInterface hand it back
		// directly when caller and callee share a process, skipping parcelling.
		attachInterface(this, descriptor);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	public abstract void onSuccess(String msg);

	public abstract void onFailure(String msg);

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		// Answers the framework's descriptor query with the token this instance was built with.
		case INTERFACE_TRANSACTION:
			reply.writeString(descriptor);
			return true;
		case TRANSACTION_onSuccess:
			// enforceInterface throws SecurityException when the leading token differs, so a
			// transaction meant for another interface never reaches onSuccess.
			data.enforceInterface(descriptor);
			onSuccess(data.readString());
			reply.writeNoException();
			return true;
		case TRANSACTION_onFailure:
			data.enforceInterface(descriptor);
			onFailure(data.readString());
			reply.writeNoException();
			return true;
		}
		// Codes not handled here fall through to Binder's default handling, which reports them as
		// not handled.
		return super.onTransact(code, data, reply, flags);
	}

	/** 服务端用的代理：每个调用经Binder发给回调方 */
	static class CallProxy {
		private final IBinder remote;
		private final String descriptor;

		CallProxy(IBinder remote, String descriptor) {
			this.remote = remote;
			this.descriptor = descriptor;
		}

		public IBinder asBinder() {
			return remote;
		}

		/**
		 * Writes the token, then the message, in the same order onTransact reads them.
		 * readException rethrows any exception the receiver wrote back. The finally block recycles
		 * both parcels even when transact or readException throws.
		 */
		private void call(int code, String msg) throws RemoteException {
			Parcel data = Parcel.obtain();
			Parcel reply = Parcel.obtain();
			try {
				data.writeInterfaceToken(descriptor);
				data.writeString(msg);
				remote.transact(code, data, reply, 0);
				reply.readException();
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		public void onSuccess(String msg) throws RemoteException {
			call(TRANSACTION_onSuccess, msg);
		}

		public void onFailure(String msg) throws RemoteException {
			call(TRANSACTION_onFailure, msg);
		}
	}
}
