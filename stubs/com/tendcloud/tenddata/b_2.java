// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): the
// account call (a(String) picks the account by id, a(int) sets its level). Events are kept in
// memory by SdkContext; nothing is sent.
package com.tendcloud.tenddata;

import java.util.HashMap;
import java.util.Map;

public class b_2 extends GameUser {

	private static final Map<String, b_2> accounts = new HashMap<String, b_2>();

	private b_2(String userId) {
		this.userId = userId;
	}

	public static synchronized b_2 a(String accountId) {
		b_2 account = accounts.get(accountId);
		if (account == null) {
			account = new b_2(accountId);
			accounts.put(accountId, account);
		}
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("accountId", accountId);
		SdkContext.trackEvent("account", params);
		return account;
	}

	public void a(int level) {
		this.level = level;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("accountId", userId);
		params.put("level", level);
		SdkContext.trackEvent("level", params);
	}
}
