/*
 * Application entry point that records itself as a static instance, then sets up MMKV storage and
 * the HTTP proxy cache, in that order, during onCreate. Under memory pressure it empties or trims
 * Glide's in-memory image cache.
 */
package com.galsalia.myjb;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.tencent.mmkv.MMKV;
import com.galsalia.myjb.common.util.HttpProxyCacheUtil;

public class MyJBApplication extends Application {

    /**
     * Set in onCreate, so Instance() returns null until the application has been created.
     */
    private static MyJBApplication mApp;

    public static MyJBApplication Instance() {
        return mApp;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mApp = this;
        //初始化MMKV
        initMMKV();

        //初始化缓存代理
        initProxy();
    }

    private void initProxy() {
        HttpProxyCacheUtil.Instance().init(this);
    }

    private void initMMKV() {
        MMKV.initialize(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // When the UI is hidden, the whole memory cache is cleared first; the level is still
        // passed on to Glide for its own trimming.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        Glide.get(this).trimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }
}
