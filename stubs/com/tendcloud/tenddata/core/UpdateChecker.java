// Stand-in for the analytics SDK (com.tendcloud.tenddata, not served by any registry): what the
// dynamic-update checker offers.
package com.tendcloud.tenddata.core;

import android.content.Context;

public interface UpdateChecker {

	String getPartner();

	void init(Context context, String apiKey);

	void saveUpdateTime(String partner);

	boolean needUpdate();

	String getVersionUrl();

	String getDownloadUrl();

	void onUpdateStart();

	void onUpdateEnd();
}
