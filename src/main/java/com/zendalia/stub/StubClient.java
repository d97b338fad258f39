/*
 * Public entry point that owns at most one HttpServiceLocalProxy. open creates and starts a proxy
 * only if none exists, and close stops and drops it, so repeating either call does nothing extra.
 */
package com.zendalia.stub;

import android.content.Context;

import com.zendalia.stub.util.DebugSwitch;
import com.zendalia.stub.util.Logger;

public class StubClient {

    private static final Logger log = Logger.getLogger("StubClient");
    private Context context;
    private HttpServiceLocalProxy proxy;

    /**
     * Keeps only the application context and initializes DebugSwitch before any proxy is created.
     */
    public StubClient(Context context) {
        this.context = context.getApplicationContext();
        DebugSwitch.init(this.context);
    }

    /**
     * Each open after a close builds a new proxy, so a new start time is stamped and the service
     * is bound again.
     */
    public void open() {
        if (proxy == null) {
            log.debug("==========StubClient open==========");
            proxy = new HttpServiceLocalProxy(context);
            proxy.start();
        }
    }

    public void close() {
        if (proxy != null) {
            proxy.stop();
            proxy = null;
            log.debug("==========StubClient close==========");
        }
    }

}
