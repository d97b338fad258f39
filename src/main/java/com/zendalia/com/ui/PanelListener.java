/*
 * Receives the gold panel's two background clicks: gold and exchange.
 */
package com.zendalia.com.ui;

public interface PanelListener {
    public void onGold();

    public void onExchange();
}
