package com.zendalia.com.utility;

/**
 * 描述：AppUtilityCallback
 *
 */
public interface AppUtilityCallback {


    /**
     * 清除游戏本次运行周期中的缓存
     *
     */
    public void clear();


}
