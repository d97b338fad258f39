/*
 * Callback the stub service calls with the outcome of sendMonitorInfo: onSuccess or onFailure,
 * each carrying one message string.
 */
package com.zendalia.stub.svc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 启动记录上报结果回调
 */
public interface IMonitorCallback extends IInterface {

	static final String DESCRIPTOR = "com.zendalia.stub.svc.IMonitorCallback";

	public void onSuccess(String msg) throws RemoteException;

	public void onFailure(String msg) throws RemoteException;
}
