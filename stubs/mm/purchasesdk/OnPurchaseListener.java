// Stand-in for the MM billing SDK (mm.purchasesdk, not served by any registry): the listener
// interface the SDK calls back, with the members the game implements.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {

	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onBillingFinish(int code, HashMap resultMap);

	void onInitFinish(int code);

	void onQueryFinish(int code, HashMap resultMap);

	void onUnsubscribeFinish(int code);
}
