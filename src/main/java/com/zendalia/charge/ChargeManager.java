/*
 * Keeps one price catalog per billing channel, routes purchases to a registered ChargeCallback,
 * and reports the outcome to a single pending ChargeListener. The one instance builds four maps
 * from product keys such as "diamond25" to ChargeItem objects, and getProduct picks a map by the
 * static channel each time it is called. pay passes the item's pay code, an order id and the
 * amount to the callback and stores the listener; notifySuccess or notifyCancel calls that
 * listener once and then clears it. Set channel and the callback before the first pay.
 */
package com.zendalia.charge;

import java.util.HashMap;
import java.util.Map;

import com.zendalia.com.g.support.ResourceVersion;

/**
 * 计费信息管理类，为单例。可配置渠道，可注册ChargeInterface，可注册支付的回调类
 *
 * 使用注意：
 * 1、请在应用初始化时请添加代码：ChargeManager.channel = XXX.渠道；
 * 2、请在应用初始化时请添加代码：ChargeManager.getInstance().setCallback(XXX)对接计费库；
 * 
 */
public class ChargeManager {

	/**
	 * Created on first getInstance call and reused after that, so the catalogs below are built
	 * only once.
	 */
	private static ChargeManager instance;

	/**
	 * 游戏使用的计费渠道
	 */
	public static Channel channel = Channel.YFT;

	/**
	 * 计费点的价格设置，单位为分
	 */
	private static int suitPackageAmount = 1500;// 商店装备大礼包
	/**
	 * These static prices feed only the MM and TGKJ items built in the constructor. The DW and YFT
	 * catalogs use their own literal amounts, and the MM fishblow, card and failure items are
	 * literals too, so editing fishblowAmount, cardAmount or failureAmount changes only the TGKJ
	 * price.
	 */
	private static int doublePackageAmount = 1000;// 商店双倍提升大礼包
	private static int happyPackageAmount = 600;// 商店畅玩大礼包
	private static int luckySpecialAmount = 1000;// 幸运转盘特等奖
	private static int luckyFirstAmount = 600;// 幸运转盘一等奖
	private static int luckySecondAmount = 200;// 幸运转盘二等奖
	private static int diamond25Amount = 200;// 钻石
	private static int diamond100Amount = 600;
	private static int diamond200Amount = 1000;
	private static int moneyAmount = 600;
	private static int fishblowAmount = 600;
	private static int cardAmount = 800;
	private static int failureAmount = 1000;
	
	/**
	 * 计费点信息
	 */
	private Map mmProducts = new HashMap();
	/**
	 * Like mmProducts, each map is raw-typed, with product-key strings as keys and ChargeItem
	 * values that getProduct casts back. All four maps hold the same thirteen keys.
	 */
	private Map tgkjProducts = new HashMap();
	private Map dwProducts = new HashMap();
	private Map yftProducts = new HashMap();

	/**
	 * 游戏回调计费的类，当需要计费时就会被调用
	 */
	private ChargeCallback callback;

	/**
	 * 计费监听
	 */
	private ChargeListener listener;

	/**
	 * Private, so the only way to get an instance is getInstance. The constructor fills all four
	 * catalogs whatever channel is set, because getProduct reads channel later at lookup time.
	 */
	private ChargeManager() {
		ChargeItem mmSuit = new ChargeItem("商店装备大礼包",
				"30000884095903", "suit_package", suitPackageAmount);
		ChargeItem mmDouble = new ChargeItem("商店双倍提升大礼包", "30000884095902",
				"double_package", doublePackageAmount);
		ChargeItem mmHappy = new ChargeItem("商店畅玩大礼包", "30000884095901",
				"happy_package", happyPackageAmount);
		ChargeItem mmLuckySpecial = new ChargeItem("幸运转盘特等奖",
				"30000884095907", "lucky_special", luckySpecialAmount);
		ChargeItem mmLuckyFirst = new ChargeItem("幸运转盘一等奖", "30000884095910",
				"lucky_first", luckyFirstAmount);
		ChargeItem mmLuckySecond = new ChargeItem("幸运转盘二等奖",
				"30000884095911", "lucky_second", luckySecondAmount);
		ChargeItem mmFishblow = new ChargeItem("购买鱼缸空间","30000884095909", "fishblow", 800);
		ChargeItem mmMoney = new ChargeItem("资金组合礼包","30000884095908", "money", moneyAmount);
		ChargeItem mmDiamond25 = new ChargeItem("25钻","30000884095904", "diamond25", diamond25Amount);
		ChargeItem mmDiamond100 = new ChargeItem("100钻","30000884095905", "diamond100", diamond100Amount);
		ChargeItem mmDiamond200 = new ChargeItem("200钻","30000884095906", "diamond200", diamond200Amount);
		ChargeItem mmCard = new ChargeItem("卡片金币大礼包","30000884095912", "card", 600);
		ChargeItem mmFailure = new ChargeItem("关卡失败礼包","30000884095913", "failure", 200);
		
		// Each key matches the third ChargeItem argument. getProduct looks items up by these
		// strings, so a key added to only one map returns null on the other channels.
		mmProducts.put("happy_package", mmHappy);
		mmProducts.put("double_package", mmDouble);
		mmProducts.put("suit_package", mmSuit);
		mmProducts.put("diamond25", mmDiamond25);
		mmProducts.put("diamond100", mmDiamond100);
		mmProducts.put("diamond200", mmDiamond200);
		mmProducts.put("lucky_special", mmLuckySpecial);
		mmProducts.put("lucky_first", mmLuckyFirst);
		mmProducts.put("lucky_second", mmLuckySecond);
		mmProducts.put("money", mmMoney);
		mmProducts.put("fishblow", mmFishblow);
		mmProducts.put("card", mmCard);
		mmProducts.put("failure", mmFailure);
		
		// TGKJ items reuse the same static price fields as the MM items but carry short numeric
		// codes.
		ChargeItem tgkjSuit = new ChargeItem("商店装备大礼包", "3", "suit_package",
				suitPackageAmount);
		ChargeItem tgkjDouble = new ChargeItem("商店双倍提升大礼包", "2", "double_package",
				doublePackageAmount);
		ChargeItem tgkjHappy = new ChargeItem("商店畅玩大礼包", "1", "happy_package",
				happyPackageAmount);
		ChargeItem tgkjLuckySpecial = new ChargeItem("幸运转盘特等奖", "7", "lucky_special",
				luckySpecialAmount);
		ChargeItem tgkjLuckyFirst = new ChargeItem("幸运转盘一等奖", "5",
				"lucky_first", luckyFirstAmount);
		ChargeItem tgkjLuckySecond = new ChargeItem("幸运转盘二等奖", "4",
				"lucky_second", luckySecondAmount);
		ChargeItem tgkjFishblow = new ChargeItem("购买鱼缸空间", "5",
				"fishblow", fishblowAmount);
		ChargeItem tgkjMoney = new ChargeItem("资金组合礼包", "5",
				"money", moneyAmount);
		ChargeItem tgkjDiamond25 = new ChargeItem("25钻", "4",
				"diamond25", diamond25Amount);
		ChargeItem tgkjDiamond100 = new ChargeItem("100钻", "5",
				"diamond100", diamond100Amount);
		ChargeItem tgkjDiamond200 = new ChargeItem("200钻", "7",
				"diamond200", diamond200Amount);
		ChargeItem tgkjCard = new ChargeItem("卡片金币大礼包", "6",
				"card", cardAmount);
		ChargeItem tgkjFailure = new ChargeItem("关卡失败礼包", "2",
				"failure", failureAmount);

		tgkjProducts.put("happy_package", tgkjHappy);
		tgkjProducts.put("double_package", tgkjDouble);
		tgkjProducts.put("suit_package", tgkjSuit);
		tgkjProducts.put("diamond25", tgkjDiamond25);
		tgkjProducts.put("diamond100", tgkjDiamond100);
		tgkjProducts.put("diamond200", tgkjDiamond200);
		tgkjProducts.put("lucky_special", tgkjLuckySpecial);
		tgkjProducts.put("lucky_first", tgkjLuckyFirst);
		tgkjProducts.put("lucky_second", tgkjLuckySecond);
		tgkjProducts.put("money", tgkjMoney);
		tgkjProducts.put("fishblow", tgkjFishblow);
		tgkjProducts.put("card", tgkjCard);
		tgkjProducts.put("failure", tgkjFailure);

		// The DW and YFT maps are independent of the two above, so the order of these two calls
		// does not matter.
		initDwProducts();
		
		initYftProducts();
	}

	/**
	 * 获取单例
	 * 
	 * @return
	 */
	public static ChargeManager getInstance() {
		// The int price fields are copied into the items as the constructor runs, so changing a
		// static price after the first call has no effect on the catalogs.
		if (null == instance) {
			instance = new ChargeManager();
		}
		return instance;
	}

	/**
	 * 获取订单号 生成规则：版本|当前时间毫秒数|productId
	 * 
	 * @param productId
	 * @return
	 */
	public static String buildOrderId(String productId) {
		// Static, so it needs no instance. With version V, a time of 1234 ms and the key
		// diamond25, the result is "V|1234|diamond25". Two calls in the same millisecond for the
		// same product give equal ids.
		StringBuilder orderId = new StringBuilder();
		orderId.append(ResourceVersion.getInstance().getVersion());
		orderId.append("|");
		orderId.append(System.currentTimeMillis());
		orderId.append("|");
		orderId.append(productId);

		return orderId.toString();
	}

	/**
	 * DW prices are literals and differ from the shared fields; for example, suit_package costs
	 * 2000 here against 1500 for MM and TGKJ.
	 */
	private void initDwProducts() {
		ChargeItem dwSuit = new ChargeItem("商店装备大礼包", "QY00031AY004",
				"suit_package", 2000);
		ChargeItem dwDouble = new ChargeItem("商店双倍提升大礼包", "QY00031AY005",
				"double_package", 1500);
		ChargeItem dwHappy = new ChargeItem("商店畅玩大礼包", "QY00031AY006",
				"happy_package", 1000);
		ChargeItem dwLuckySpecial = new ChargeItem("幸运转盘特等奖", "QY00031AY001",
				"lucky_special", 2000);
		ChargeItem dwLuckyFirst = new ChargeItem("幸运转盘一等奖", "QY00031AY002",
				"lucky_first", 1000);
		ChargeItem dwLuckySecond = new ChargeItem("幸运转盘二等奖", "QY00031AY003",
				"lucky_second", 600);
		ChargeItem dwFishblow = new ChargeItem("购买鱼缸空间", "QY00031AY012",
				"fishblow", 800);
		ChargeItem dwMoney = new ChargeItem("资金组合礼包", "QY00031AY010",
				"money", 1000);
		ChargeItem dwDiamond25 = new ChargeItem("25钻", "QY00031AY007",
				"diamond25", 200);
		ChargeItem dwDiamond100 = new ChargeItem("100钻", "QY00031AY008",
				"diamond100", 600);
		ChargeItem dwDiamond200 = new ChargeItem("200钻", "QY00031AY009",
				"diamond200", 1000);
		ChargeItem dwCard = new ChargeItem("卡片金币大礼包", "QY00031AY011",
				"card", 2000);
		ChargeItem dwFailure = new ChargeItem("关卡失败礼包", "QY00031AY013",
				"failure", 1000);

		dwProducts.put("happy_package", dwHappy);
		dwProducts.put("double_package", dwDouble);
		dwProducts.put("suit_package", dwSuit);
		dwProducts.put("diamond25", dwDiamond25);
		dwProducts.put("diamond100", dwDiamond100);
		dwProducts.put("diamond200", dwDiamond200);
		dwProducts.put("lucky_special", dwLuckySpecial);
		dwProducts.put("lucky_first", dwLuckyFirst);
		dwProducts.put("lucky_second", dwLuckySecond);
		dwProducts.put("money", dwMoney);
		dwProducts.put("fishblow", dwFishblow);
		dwProducts.put("card", dwCard);
		dwProducts.put("failure", dwFailure);
	}

	/**
	 * YFT is the default channel. Its codes match TGKJ's except that failure uses "9", and its
	 * amounts match the DW literals item for item.
	 */
	private void initYftProducts() {
		ChargeItem yftSuit = new ChargeItem("商店装备大礼包", "3", "suit_package",
				2000);
		ChargeItem yftDouble = new ChargeItem("商店双倍提升大礼包", "2", "double_package",
				1500);
		ChargeItem yftHappy = new ChargeItem("商店畅玩大礼包", "1", "happy_package",
				1000);
		ChargeItem yftLuckySpecial = new ChargeItem("幸运转盘特等奖", "7",
				"lucky_special", 2000);
		ChargeItem yftLuckyFirst = new ChargeItem("幸运转盘一等奖", "5",
				"lucky_first", 1000);
		ChargeItem yftLuckySecond = new ChargeItem("幸运转盘二等奖", "4",
				"lucky_second", 600);
		ChargeItem yftFishblow = new ChargeItem("购买鱼缸空间", "5",
				"fishblow", 800);
		ChargeItem yftMoney = new ChargeItem("资金组合礼包", "5",
				"money", 1000);
		ChargeItem yftDiamond25 = new ChargeItem("25钻", "4",
				"diamond25", 200);
		ChargeItem yftDiamond100 = new ChargeItem("100钻", "5",
				"diamond100", 600);
		ChargeItem yftDiamond200 = new ChargeItem("200钻", "7",
				"diamond200", 1000);
		ChargeItem yftCard = new ChargeItem("卡片金币大礼包", "6",
				"card", 2000);
		ChargeItem yftFailure = new ChargeItem("关卡失败礼包", "9",
				"failure", 1000);

		yftProducts.put("happy_package", yftHappy);
		yftProducts.put("double_package", yftDouble);
		yftProducts.put("suit_package", yftSuit);
		yftProducts.put("diamond25", yftDiamond25);
		yftProducts.put("diamond100", yftDiamond100);
		yftProducts.put("diamond200", yftDiamond200);
		yftProducts.put("lucky_special", yftLuckySpecial);
		yftProducts.put("lucky_first", yftLuckyFirst);
		yftProducts.put("lucky_second", yftLuckySecond);
		yftProducts.put("money", yftMoney);
		yftProducts.put("fishblow", yftFishblow);
		yftProducts.put("card", yftCard);
		yftProducts.put("failure", yftFailure);
	}

	/**
	 * 注册计费接口回调实例
	 * 
	 * @param callback
	 *            需要计费时调用的回调
	 */
	public void setCallback(ChargeCallback callback) {
		// Replaces any earlier callback. Passing null makes pay only print a message.
		this.callback = callback;
	}

	/**
	 * 根据计费item开始计费
	 * 
	 * @param product
	 * @param chargeListener
	 */
	public void pay(ChargeItem product, String orderId, ChargeListener chargeListener) {
		// product must not be null, yet getProduct returns null for an unknown key, so check its
		// result before calling pay.
		String payCode = product.getPayCode();
		int amount = product.getAmount();
		// When no callback is registered, nothing is requested, but the listener is still stored
		// below and a later notify will still reach it.
		if (null != callback) {
			callback.requestPayment(payCode, orderId, amount);
		} else
			System.out.println("ChargeInterface instance is null");

		// The listener is assigned after the request. A callback that reports its result
		// synchronously inside requestPayment therefore reaches the previous listener, or none.
		// Each pay also replaces any listener still waiting.
		this.listener = chargeListener;
	}

	/**
	 * 通知计费成功
	 */
	public void notifySuccess(String orderId) {
		// One-shot: the listener is cleared after use, so a second notify for the same purchase
		// only prints a message. The order id is passed through as cpparam.
		if (null != listener) {
			listener.onSuccess(orderId);
			listener = null;
		} else
			System.out.println("Charge instance is null");
	}

	/**
	 * 通知计费取消
	 */
	public void notifyCancel() {
		if (null != listener) {
			// Cancellation calls onFinished instead of onSuccess and clears the listener in the
			// same way.
			listener.onFinished();
			listener = null;
		} else
			System.out.println("Charge instance is null");
	}

	/**
	 * 根据计费点的key获取具体的计费信息
	 * 
	 * @param productName
	 * @return
	 */
	public ChargeItem getProduct(String productName) {
		ChargeItem p = null;
		// channel is read on every lookup, so changing it switches catalogs immediately without
		// rebuilding anything.
		switch (channel) {
		case TGKJ:
			if(tgkjProducts.get(productName) != null){
				p = (ChargeItem) tgkjProducts.get(productName);
			}
			break;
		case MM:
			if(mmProducts.get(productName) != null){
				p = (ChargeItem) mmProducts.get(productName);
			}
			break;
		case DW:
			if(dwProducts.get(productName) != null){
				p = (ChargeItem) dwProducts.get(productName);
			}
			break;
		case YFT:
			if(yftProducts.get(productName) != null){
				p = (ChargeItem) yftProducts.get(productName);
			}
			break;
		// The fallback to the MM catalog runs only if Channel gains a constant that has no case
		// here.
		default:
			if(mmProducts.get(productName) != null){
				p = (ChargeItem) mmProducts.get(productName);
			}
		}
		// Null when the key is absent from the selected channel's map.
		return p;
	}

}
