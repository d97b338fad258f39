// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): ends the shake
// watch: message 10 unregisters SensorMonitor's accelerometer listener.
package com.tendcloud.tenddata.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class SensorTimeoutHandler extends Handler {

	final SensorMonitor monitor;

	SensorTimeoutHandler(SensorMonitor monitor) {
		super(Looper.getMainLooper());
		this.monitor = monitor;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 10) {
			monitor.sensorManager.unregisterListener(monitor.sensorListener);
		}
	}
}
