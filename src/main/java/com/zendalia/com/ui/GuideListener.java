/*
 * Told by GuideHint when a hint is removed from its parent.
 */
package com.zendalia.com.ui;

public interface GuideListener {

    public void onHintComplete();

}
