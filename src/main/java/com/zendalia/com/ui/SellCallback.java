package com.zendalia.com.ui;

import java.util.List;

/**
 * Receives the template id and the list of ids produced by a batch sale.
 */
public interface SellCallback {

    public void onSold(int templateId, List newIds);

}
