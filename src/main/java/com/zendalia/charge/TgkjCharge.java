/*
 * Payment hook that MmCharge uses for the TGKJ channel; its body does nothing.
 */
package com.zendalia.charge;

import android.app.Activity;

/**
 * TGKJ渠道支付
 * 
 *
 */
public class TgkjCharge {
	
	public static void charge(Activity activity, String productId,String orderId, int amount){
		// TGKJ渠道不发起计费
	}

}
