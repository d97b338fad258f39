/*
 * Connects ChargeManager payment requests to the mm.purchasesdk Purchase singleton. The
 * constructor sets up a PurchaseHandler on the activity and a PurchaseListener on the application
 * context, sets the app info and timeouts, then calls init. Each failure is printed and swallowed,
 * so construction always succeeds. requestPayment branches on ChargeManager.channel: TGKJ goes to
 * TgkjCharge.charge, and every other channel orders productId through the SDK, with results
 * delivered to purchaseHelper.
 */
package com.zendalia.charge;

import android.app.Activity;
import android.content.Context;

import com.zendalia.billing.listener.PurchaseHandler;
import com.zendalia.billing.listener.PurchaseListener;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/**
 * 移动MM短代计费
 * 
 */
public class MmCharge implements ChargeCallback {

	PurchaseListener purchaseHelper;
	Purchase purchase;

	Activity activity;

	public MmCharge(Activity activity) {
		this.activity = activity;

		// 初始化计费相关对象
		PurchaseHandler handler = new PurchaseHandler(activity);

		purchaseHelper = new PurchaseListener(activity.getApplicationContext(),handler);

		// Purchase对象
		purchase = Purchase.getInstance();

		// 设置appid, appkey 和超时
		try {
			purchase.setAppInfo("YOUR_MM_APP_ID", "YOUR_MM_APP_KEY");
			// Both timeouts are 20 * 1000 = 20000 ms.
			purchase.setTimeout(20* 1000,20* 1000);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 初始化业务代码
		try {
			// Runs after setAppInfo so the SDK is configured before init.
			purchase.init(activity, purchaseHelper);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}

	/**
	 * 调用mm计费接口
	 * @param payCode
	 * @param orderListener
	 */
	private void orderProduct(Context context,String payCode, OnPurchaseListener orderListener) {
		try {
			// 调用应用计费
			purchase.order(context, payCode, orderListener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void requestPayment(String productId, String orderId, int amount) {
		// DW and YFT take the default branch and order through the SDK just as MM does.
		switch(ChargeManager.channel){
			case TGKJ:
				TgkjCharge.charge(activity, productId,orderId, amount);
				break;
			case MM:
				orderProduct(activity, productId, purchaseHelper);
				break;
			default:
				orderProduct(activity, productId, purchaseHelper);
				break;
		}
		
	}
}
