/*
 * Notified with the tip dialog's item id when its confirm button is clicked.
 */
package com.zendalia.com.ui;

/**
 * 描述：TipActionCallback
 */
public interface TipActionCallback {

    void onConfirm(int itemId);

}
