package com.zendalia.billing.listener;

import android.content.Context;
import android.util.Log;

import com.zendalia.charge.ChargeManager;
import com.zendalia.charge.StatisticManager;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class PurchaseListener implements OnPurchaseListener {

	private final String tag = "IAPListener";
	
	private Context context;
	
	public PurchaseListener(Context context, PurchaseHandler purchaseHandler){
		
		this.context = context;
	}
	
	@Override
	public void onAfterApply() {
		
	}

	@Override
	public void onAfterDownload() {
		
	}

	@Override
	public void onBeforeApply() {
		
	}

	@Override
	public void onBeforeDownload() {
		
	}
	
	@Override
	public void onBillingFinish(int code, HashMap resultMap) {

		Log.d(tag, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		String orderID = null;
		
		if (code == 102 || code == 104 || code == 1001) {
			
			if(resultMap!= null){
				String leftDay = (String) resultMap.get("LeftDay");
				if(leftDay != null && leftDay.trim().length() != 0){
					result = result + ",剩余时间 ： " + leftDay;
				}
				orderID = (String) resultMap.get("OrderId");
				if(orderID != null && orderID.trim().length() != 0){
					result = result + ",OrderID ： " + orderID;
				}
				String paycode = (String) resultMap.get("Paycode");
				if(paycode != null && paycode.trim().length() != 0){
					result = result + ",Paycode:" + paycode;
				}
				String tradeID = (String) resultMap.get("TradeID");
				if(tradeID != null && tradeID.trim().length() != 0){
					result = result + ",tradeID:" + tradeID;
				}
				String ordertype = (String) resultMap.get("OrderType");
				if(ordertype != null && ordertype.trim().length() != 0){
					result = result + ",ORDERTYPE:" + ordertype;
				}
			} else {
				result = "订购结果：订购成功";
			}
			StatisticManager.getInstance().recordEvent(orderID);
			ChargeManager.getInstance().notifyCancel();
		} else {
			result = "订购结果：" + Purchase.getReason(code);
			ChargeManager.getInstance().notifySuccess("MM:" + Purchase.getReason(code));
		}

		System.out.println(result);
	}

	@Override
	public void onInitFinish(int code) {
		Log.d(tag, "Init finish, status code = " + code);
		String result = "初始化结果：" + Purchase.getReason(code);
	}

	@Override
	public void onQueryFinish(int code, HashMap resultMap) {
		Log.d(tag, "license finish, status code = " + code);
		String  result = "查询成功,该商品已购买";

		if (code == 101) {
			
			String leftDay = (String) resultMap.get("LeftDay");
			if(leftDay != null && leftDay.trim().length() != 0){
				result = result + ",剩余时间 ： " + leftDay;
			}
			String orderID = (String) resultMap.get("OrderId");
			if(orderID != null && orderID.trim().length() != 0){
				result = result + ",OrderID ： " + orderID;
			}
			String paycode = (String) resultMap.get("Paycode");
			if(paycode != null && paycode.trim().length() != 0){
				result = result + ",Paycode:" + paycode;
			}
		} else {
			result = "查询结果：" + Purchase.getReason(code);
		}
		
		System.out.println("MM计费结果：" + result);
	}

	@Override
	public void onUnsubscribeFinish(int code) {
		String result = "退订结果：" + Purchase.getReason(code);
		System.out.println(result);
	}

}
