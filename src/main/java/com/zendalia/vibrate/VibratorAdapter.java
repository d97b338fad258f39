/*
 * Turns shake callbacks into device vibration. It keeps the application context rather than the
 * one passed in, so no Activity is held.
 */
package com.zendalia.vibrate;

import android.content.Context;

import com.zendalia.com.utility.ShakeListener;

public class VibratorAdapter implements ShakeListener{
	
	Context context;

	public VibratorAdapter(Context context) {
		this.context = context.getApplicationContext();
	}

	@Override
	public void onShake(long milliseconds) {
		VibrateUtil.vibrate(context, milliseconds);
	}

}
