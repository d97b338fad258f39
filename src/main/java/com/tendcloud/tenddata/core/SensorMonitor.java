package com.tendcloud.tenddata.core;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;

public class SensorMonitor {
	private static SensorMonitor instance = null;

	Context context = null;
	SensorManager sensorManager;
	StateListener listener = null;
	int shakeCount = 0;
	private Handler handler = new SensorTimeoutHandler(this);
	SensorEventListener sensorListener = new SensorListener(this);
	
	private SensorMonitor(Context context) {
		this.context = context;
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		sensorManager.registerListener(sensorListener, 
					sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_GAME);
		handler.sendEmptyMessageDelayed(10, 10 * 1000);
	}

	public static SensorMonitor getInstance(Context context) {
		if (instance != null)
			return instance;

		if (instance == null) {
			createInstance(context);
		}

		return instance;
	}

	private static synchronized void createInstance(Context context) {
		if (instance == null)
			instance = new SensorMonitor(context);
	}
	
	public void setListener(StateListener listener) {
		this.listener = listener;
	}
	
}
