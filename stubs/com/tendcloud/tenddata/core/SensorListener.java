// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): counts shakes from
// the accelerometer and tells SensorMonitor's listener.
package com.tendcloud.tenddata.core;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

final class SensorListener implements SensorEventListener {

	/** Acceleration beyond gravity, in m/s², that counts as a shake. */
	static final float SHAKE_THRESHOLD = 1.5f * SensorManager.GRAVITY_EARTH;

	final SensorMonitor monitor;

	SensorListener(SensorMonitor monitor) {
		this.monitor = monitor;
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		float x = event.values[0];
		float y = event.values[1];
		float z = event.values[2];
		if (Math.sqrt(x * x + y * y + z * z) > SHAKE_THRESHOLD) {
			monitor.shakeCount++;
			if (monitor.listener != null) {
				monitor.listener.onShake();
			}
		}
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}
}
