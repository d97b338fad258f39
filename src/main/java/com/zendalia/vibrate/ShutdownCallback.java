/*
 * Kills the app's process when the utility layer calls its clear hook.
 */
package com.zendalia.vibrate;

import com.zendalia.com.utility.AppUtilityCallback;
import com.zendalia.device.Utils;

public class ShutdownCallback implements AppUtilityCallback {

	@Override
	public void clear() {
		Utils.killProcess();
	}

}
