/*
 * Singleton that forwards shake requests, with their time argument, to a registered ShakeListener.
 * getInstance is synchronized, and with no listener set shake only prints a message.
 */
package com.zendalia.com.utility;

/**
 * 描述：ShakeManager
 *
 */
public class ShakeManager {
    private static ShakeManager instance = null;
    /**
     * Public as well as set through setListener. Either path replaces the current listener.
     */
    public ShakeListener listener = null;

    private ShakeManager() {

    }

    public static synchronized ShakeManager getInstance() {
        if (instance == null) {
            instance = new ShakeManager();
        }
        return instance;
    }

    public void shake(long time) {
        if (listener != null) {
            listener.onShake(time);
        } else {
            System.out.println("未实现震动实例");
        }

    }

    public void setListener(ShakeListener listener) {
        this.listener = listener;
    }
}
