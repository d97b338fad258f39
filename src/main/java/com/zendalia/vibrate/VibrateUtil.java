/*
 * Vibrates the device for the given number of milliseconds, using the system vibrator service
 * obtained from the context.
 */
package com.zendalia.vibrate;

import android.content.Context;
import android.os.Vibrator;

public class VibrateUtil {

	public static void vibrate(Context context,long milliseconds) {
		Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
		vibrator.vibrate(milliseconds);
	}
}
