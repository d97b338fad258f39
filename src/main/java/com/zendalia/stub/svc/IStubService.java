/*
 * Binder interface of a service in another app. Every call carries appId and config. activate and
 * sendMonitorInfo return nothing and answer through the callback objects they are given.
 * unregisterAppListListener names no listener, so it can only drop by appId and config.
 */
package com.zendalia.stub.svc;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * 桩服务接口：由另一个应用提供的绑定服务（action com.zendalia.stub.action.common.REGIST）
 */
public interface IStubService extends IInterface {

	static final String DESCRIPTOR = "com.zendalia.stub.svc.IStubService";

	/**
	 * 激活本应用，结果由callback返回
	 */
	public void activate(String appId, String config, long startTime, IActiveCallback callback)
			throws RemoteException;

	/**
	 * 上报启动记录（JSON），结果由callback返回
	 */
	public void sendMonitorInfo(String appId, String config, String launchInfo, IMonitorCallback callback)
			throws RemoteException;

	public void registerAppListListener(String appId, String config, IAppListListener listener)
			throws RemoteException;

	public void unregisterAppListListener(String appId, String config) throws RemoteException;
}
