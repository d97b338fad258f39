/*
 * Callback the stub service calls with the outcome of activate: onSuccess or onFailure, each
 * carrying one message string.
 */
package com.zendalia.stub.svc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 激活结果回调
 */
public interface IActiveCallback extends IInterface {

	static final String DESCRIPTOR = "com.zendalia.stub.svc.IActiveCallback";

	public void onSuccess(String msg) throws RemoteException;

	public void onFailure(String msg) throws RemoteException;
}
