// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): the handler that
// registers push ids (message 16). There is no server: the id is only logged. (An SDK-internal
// class; not the game's com.zendalia.com.ui.CardActor.)
package com.tendcloud.tenddata.core;

import android.os.Handler;
import android.os.Message;

import com.tendcloud.tenddata.SdkContext;

final class CardActor {

	private static Handler handler;

	static synchronized Handler getHandler() {
		if (handler == null) {
			handler = new Handler(SdkContext.handlerThread.getLooper()) {
				@Override
				public void handleMessage(Message msg) {
					if (msg.what == 16) {
						PushMessage message = (PushMessage) msg.obj;
						Logger.debug(PushManager.tag, "push id " + message.platform + ":" + message.pushId);
					}
				}
			};
		}
		return handler;
	}
}
