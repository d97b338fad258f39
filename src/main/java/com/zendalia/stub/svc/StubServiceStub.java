/*
 * Both ends of IStubService over Binder. The service process extends this class, and onTransact
 * turns each incoming code into the matching interface call. A client gets a Proxy from
 * asInterface, which writes the token, then the arguments, and sends the transaction. Callback
 * arguments travel as binders and are rewrapped on arrival through their own stubs' asInterface,
 * so the service receives proxies it can call back on. Write order in Proxy and read order in
 * onTransact must match call for call.
 */
package com.zendalia.stub.svc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * IStubService的Binder实现（服务端继承它）与客户端代理，按AIDL的方式手写
 */
public abstract class StubServiceStub extends Binder implements IStubService {

	/**
	 * Positional codes shared by onTransact and Proxy; reordering or inserting one shifts every
	 * later call on both sides.
	 */
	static final int TRANSACTION_activate = IBinder.FIRST_CALL_TRANSACTION;
	static final int TRANSACTION_sendMonitorInfo = IBinder.FIRST_CALL_TRANSACTION + 1;
	static final int TRANSACTION_registerAppListListener = IBinder.FIRST_CALL_TRANSACTION + 2;
	static final int TRANSACTION_unregisterAppListListener = IBinder.FIRST_CALL_TRANSACTION + 3;

	public StubServiceStub() {
		// Lets queryLocalInterface return this object in-process, so asInterface below skips the
		// Proxy there.
		attachInterface(this, DESCRIPTOR);
	}

	/**
	 * Null stays null. A local IStubService is used directly; any other binder is assumed to be
	 * remote and gets a Proxy.
	 */
	public static IStubService asInterface(IBinder binder) {
		if (binder == null) {
			return null;
		}
		IInterface local = binder.queryLocalInterface(DESCRIPTOR);
		if (local instanceof IStubService) {
			return (IStubService) local;
		}
		return new Proxy(binder);
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
		switch (code) {
		case INTERFACE_TRANSACTION:
			reply.writeString(DESCRIPTOR);
			return true;
		case TRANSACTION_activate:
			data.enforceInterface(DESCRIPTOR);
			// Reads two strings, a long, then a binder, matching Proxy.activate's writes. A null
			// binder becomes a null callback through asInterface.
			activate(data.readString(), data.readString(), data.readLong(),
					ActiveCallbackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case TRANSACTION_sendMonitorInfo:
			data.enforceInterface(DESCRIPTOR);
			// Same order as Proxy.sendMonitorInfo: appId, config, launchInfo, then the callback
			// binder.
			sendMonitorInfo(data.readString(), data.readString(), data.readString(),
					MonitorCallbackStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case TRANSACTION_registerAppListListener:
			data.enforceInterface(DESCRIPTOR);
			// The listener binder is turned back into an IAppListListener through
			// AppListListenerStub before reaching the implementation.
			registerAppListListener(data.readString(), data.readString(),
					AppListListenerStub.asInterface(data.readStrongBinder()));
			reply.writeNoException();
			return true;
		case TRANSACTION_unregisterAppListListener:
			data.enforceInterface(DESCRIPTOR);
			// Only two strings arrive here, matching Proxy.unregisterAppListListener, which sends
			// no binder.
			unregisterAppListListener(data.readString(), data.readString());
			reply.writeNoException();
			return true;
		}
		// Unknown codes go to Binder's default handling.
		return super.onTransact(code, data, reply, flags);
	}

	private static class Proxy implements IStubService {
		private final IBinder remote;

		Proxy(IBinder remote) {
			this.remote = remote;
		}

		@Override
		public IBinder asBinder() {
			return remote;
		}

		/**
		 * Takes ownership of the data parcel built by begin and recycles it together with reply,
		 * even when transact or readException throws. Callers must not touch data afterwards.
		 */
		private void call(int code, Parcel data) throws RemoteException {
			Parcel reply = Parcel.obtain();
			try {
				remote.transact(code, data, reply, 0);
				reply.readException();
			} finally {
				reply.recycle();
				data.recycle();
			}
		}

		/**
		 * Every request starts with the token that onTransact checks with enforceInterface.
		 */
		private Parcel begin() {
			Parcel data = Parcel.obtain();
			data.writeInterfaceToken(DESCRIPTOR);
			return data;
		}

		@Override
		public void activate(String appId, String config, long startTime, IActiveCallback callback)
				throws RemoteException {
			Parcel data = begin();
			data.writeString(appId);
			data.writeString(config);
			data.writeLong(startTime);
			// A missing callback is sent as a null binder rather than failing, and arrives on the
			// service side as null.
			data.writeStrongBinder(callback != null ? callback.asBinder() : null);
			call(TRANSACTION_activate, data);
		}

		@Override
		public void sendMonitorInfo(String appId, String config, String launchInfo, IMonitorCallback callback)
				throws RemoteException {
			Parcel data = begin();
			data.writeString(appId);
			data.writeString(config);
			data.writeString(launchInfo);
			data.writeStrongBinder(callback != null ? callback.asBinder() : null);
			call(TRANSACTION_sendMonitorInfo, data);
		}

		@Override
		public void registerAppListListener(String appId, String config, IAppListListener listener)
				throws RemoteException {
			Parcel data = begin();
			data.writeString(appId);
			data.writeString(config);
			data.writeStrongBinder(listener != null ? listener.asBinder() : null);
			call(TRANSACTION_registerAppListListener, data);
		}

		@Override
		public void unregisterAppListListener(String appId, String config) throws RemoteException {
			Parcel data = begin();
			data.writeString(appId);
			data.writeString(config);
			// No binder is written, so the service side reads exactly the two strings.
			call(TRANSACTION_unregisterAppListListener, data);
		}
	}
}
