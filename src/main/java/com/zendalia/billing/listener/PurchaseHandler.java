package com.zendalia.billing.listener;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class PurchaseHandler extends Handler {

	private Context context;
	
	public PurchaseHandler(Context context) {
		this.context = context;
	}
	
	@Override
	public void handleMessage(Message message) {
		
		super.handleMessage(message);
	}
	
}
