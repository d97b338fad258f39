/*
 * Lazily created singleton that forwards clearCache to the AppUtilityCallback registered through
 * setCache. When none has been set, it only prints a message.
 */
package com.zendalia.com.utility;

/**该类中包括了游戏中的一些公共函数
 * 目前包括函数为：1.释放缓存函数
 */

public class AppUtility {
    private static AppUtility instance = null;
    private AppUtilityCallback cache = null;

    private AppUtility() {

    }

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static AppUtility getInstance() {
        if (instance == null) {
            instance = new AppUtility();
        }
        return instance;
    }

    /**
     * 设置缓存,设置一个实现了AppUtilityCallback的类的单例对象
     */
    public void setCache(AppUtilityCallback cache) {
        this.cache = cache;
    }

    /**
     * 清除游戏本次运行周期中的缓存
     */
    public void clearCache() {
        if (cache != null) {
            cache.clear();
        } else {
            System.out.println("AppUitilty cache is null");
        }
    }

}
