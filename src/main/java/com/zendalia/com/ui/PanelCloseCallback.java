/*
 * Hook that ItemPanelCloseListener runs after removing the item panel.
 */
package com.zendalia.com.ui;

public interface PanelCloseCallback {
    public void onClose();
}
