/*
 * Holds one app-wide HttpProxyCacheServer, the video caching proxy, behind a lazily created
 * singleton.
 */
package com.galsalia.myjb.common.util;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class HttpProxyCacheUtil {

    private static HttpProxyCacheUtil mInstance;
    private HttpProxyCacheServer mProxy;

    private HttpProxyCacheUtil() {
    }

    public static HttpProxyCacheUtil Instance() {
        // Double-checked creation: the lock is taken only while no instance exists yet.
        if (mInstance == null) {
            synchronized (HttpProxyCacheUtil.class) {
                if (mInstance == null) {
                    mInstance = new HttpProxyCacheUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * Called once from the Application; getProxy returns null before this.
     */
    public void init(Context context) {
        // The application context is used so the proxy does not hold on to an activity; a second
        // call replaces the held proxy.
        mProxy = new HttpProxyCacheServer(context.getApplicationContext());
    }

    public HttpProxyCacheServer getProxy() {
        return mProxy;
    }
}
