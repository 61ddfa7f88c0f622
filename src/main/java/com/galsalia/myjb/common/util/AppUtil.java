/*
 * Exposes the app's version name as set at build time in BuildConfig.
 */
package com.galsalia.myjb.common.util;

import com.galsalia.myjb.BuildConfig;

public class AppUtil {

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }
}
