/*
 * Receives the multiplier that PassConfirmListener works out from the current bubble selection
 * when confirm is clicked.
 */
package com.zendalia.com.ui;

public interface MultiplierListener {
    void onSelected(int multiplier);
}
