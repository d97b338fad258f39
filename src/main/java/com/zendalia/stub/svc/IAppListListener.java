/*
 * Listener the stub service calls with an AppList; it is registered and dropped through
 * IStubService by appId and config.
 */
package com.zendalia.stub.svc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 应用列表监听：服务推送应用列表
 */
public interface IAppListListener extends IInterface {

	static final String DESCRIPTOR = "com.zendalia.stub.svc.IAppListListener";

	public void onReceived(AppList appList) throws RemoteException;
}
