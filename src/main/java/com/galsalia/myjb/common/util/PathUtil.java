/*
 * Builds cache paths for images, videos and a dicm folder, choosing the app's external cache
 * directory when external storage is mounted and the internal cache directory otherwise.
 */
package com.galsalia.myjb.common.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class PathUtil {
    private static final String IMAGE = "/image/";
    private static final String VIDEO = "/video/";
    private static final String DICM = "/dicm/";


    public static boolean hasSDCard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static File getCache(Context context) {
        if (hasSDCard()) {
            return context.getExternalCacheDir();
        } else {
            return context.getCacheDir();
        }
    }

    public static String getCacheImage(Context context) {
        String path;
        if (hasSDCard()) {
            // The returned path ends with a slash and the directory is not created here, so
            // callers must create it before writing into it.
            path = context.getExternalCacheDir().getPath() + IMAGE;
        } else {
            path = context.getCacheDir().getPath() + IMAGE;
        }
        return path;
    }

    public static String getCacheVideo(Context context) {
        String path;
        if (hasSDCard()) {
            path = context.getExternalCacheDir().getPath() + VIDEO;
        } else {
            path = context.getCacheDir().getPath() + VIDEO;
        }
        return path;
    }

    public static String getDicmImage(Context context) {
        String path;
        if (hasSDCard()) {
            path = context.getExternalCacheDir().getPath() + DICM;
        } else {
            path = context.getCacheDir().getPath() + DICM;
        }
        File file = new File(path);
        if (!file.exists()) {
            // mkdir creates only the last path level and relies on the cache directory above it to
            // exist; its result is not checked.
            file.mkdir();
        }
        return path;
    }
}
