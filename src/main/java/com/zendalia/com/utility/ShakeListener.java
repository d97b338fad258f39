package com.zendalia.com.utility;

/**
 * 描述：ShakeListener
 *
 */
public interface ShakeListener {

    /**
     * 触发震动
     */
    public void onShake(long time);

}
