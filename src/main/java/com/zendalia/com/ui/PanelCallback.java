/*
 * Lets the owner of a GamePanel react once PanelCloseListener has removed the panel.
 */
package com.zendalia.com.ui;

public interface PanelCallback
{

    void onClose();
}
