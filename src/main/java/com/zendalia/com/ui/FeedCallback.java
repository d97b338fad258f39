/*
 * One-method callback that FeedListener calls only when feeding returned at least one id.
 */
package com.zendalia.com.ui;

import java.util.List;

/**
 * Receives the template id and the ids of the fish that feeding moved from the fry into the bowl.
 */
public interface FeedCallback {

    public void onFed(int templateId, List newIds);

}
