// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): PushManager's
// handler: 1 asks for in-app messages, 2 hands over an event. There is no server, so no message
// is asked for; events are only logged here (DataStorage keeps them).
package com.tendcloud.tenddata.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class EventHandler extends Handler {

	EventHandler(Looper looper) {
		super(looper);
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			Logger.debug(PushManager.tag, "no message server");
			break;
		case 2:
			Logger.debug(PushManager.tag, "event " + ((BaseEvent) msg.obj).toJson());
			break;
		}
	}
}
