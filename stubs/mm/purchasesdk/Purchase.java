// Stand-in for the MM billing SDK (mm.purchasesdk, not served by any registry). No network and
// no payment: every order is answered unpaid (UNPAID) on the main thread, as the SDK answers on
// the UI thread. Only a test's own call to setResultCode can make it answer with another code.
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;

import java.util.HashMap;

public class Purchase {

	public static final int INIT_OK = 100;
	public static final int QUERY_OK = 101;
	public static final int ORDER_OK = 102;
	public static final int AUTH_OK = 104;
	public static final int ORDER_OK_WEAK_NETWORK = 1001;
	/** What every order gets unless a test sets another code: not paid. */
	public static final int UNPAID = 401;

	private static Purchase instance;
	private static int resultCode = UNPAID;
	private static int orderCount = 0;

	private String appId;
	private String appKey;

	private Purchase() {
	}

	public static synchronized Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	/** For tests only: the code the next orders are answered with (UNPAID by default). */
	public static synchronized void setResultCode(int code) {
		resultCode = code;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case QUERY_OK:
			return "查询成功";
		case ORDER_OK:
		case AUTH_OK:
		case ORDER_OK_WEAK_NETWORK:
			return "订购成功";
		case UNPAID:
			return "未支付";
		default:
			return "错误码：" + code;
		}
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void setTimeout(int connectTimeout, int readTimeout) {
	}

	public void init(Context context, final OnPurchaseListener listener) {
		new Handler(context.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onInitFinish(INIT_OK);
			}
		});
	}

	public String order(Context context, String payCode, final OnPurchaseListener listener) {
		final int code;
		final String tradeId;
		synchronized (Purchase.class) {
			code = resultCode;
			orderCount++;
			tradeId = appId + "-" + System.currentTimeMillis() + "-" + orderCount;
		}
		final HashMap resultMap = new HashMap();
		resultMap.put("Paycode", payCode);
		if (code == ORDER_OK || code == AUTH_OK || code == ORDER_OK_WEAK_NETWORK) {
			resultMap.put("OrderId", tradeId);
			resultMap.put("TradeID", tradeId);
		}
		new Handler(context.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onBillingFinish(code, resultMap);
			}
		});
		return tradeId;
	}
}
