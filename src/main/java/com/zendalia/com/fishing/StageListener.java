/*
 * Notified by ExitClickListener after the fishing stage removes itself.
 */
package com.zendalia.com.fishing;

/**
 * 关卡结束监听
 **/
public interface StageListener {

    void onStageEnd();
}
