/*
 * File helpers for the app's own cache: measuring and emptying the internal and external cache
 * folders, and copying a picked video from a content Uri into a local cache file. Sizes are summed
 * recursively over the folder trees and shown in 1024-based units. Clearing walks the same trees
 * depth first.
 */
package com.galsalia.myjb.common.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class FileUtil {

    /**
     * Size of the internal and external cache folders together, e.g. "1.20MB".
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null when shared storage is unavailable, so it is checked
        // before use.
        if (context.getExternalCacheDir() != null) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    /**
     * Empties both cache folders; the folders themselves are kept.
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    /**
     * Copies the video behind a content Uri into the video cache folder, keeping its display name
     * where the provider gives one. Null on any failure.
     */
    public static File videoUriToFile(Context context, Uri uri) {
        if (uri == null) return null;
        try {
            File dir = new File(PathUtil.getCacheVideo(context));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            String name = null;
            // A failed name query is only logged; the copy still goes ahead with the fallback
            // name.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (name != null) {
                // getName drops any directory part of the provider's name, so "a/b.mp4" is saved
                // as "b.mp4" inside dir.
                name = new File(name).getName();
            }
            // Empty, "." or ".." names fall back to a timestamped .mp4 name, so the target is
            // always a file directly inside dir.
            if (TextUtils.isEmpty(name) || ".".equals(name) || "..".equals(name)) {
                name = "video_" + System.currentTimeMillis() + ".mp4";
            }
            InputStream input = context.getContentResolver().openInputStream(uri);
            if (input == null) return null;
            // An existing file with the same name is overwritten.
            File file = new File(dir, name);
            // Both streams are closed by try-with-resources even when the copy throws; data moves
            // 8 KB at a time.
            try (InputStream in = input; OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static long getFolderSize(File file) {
        long size = 0;
        if (file == null || !file.exists()) return 0;
        File[] files = file.listFiles();
        // listFiles gives null for a plain file, so a file passed here counts as its own length.
        if (files == null) return file.length();
        for (File f : files) {
            if (f.isDirectory()) {
                size += getFolderSize(f);
            } else {
                size += f.length();
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) {
                // Children are emptied first because File.delete removes a directory only when it
                // is empty.
                deleteContents(f);
            }
            f.delete();
        }
    }

    /**
     * 1024-based units with two decimals: 0 gives "0.00KB", 1258291 gives "1.20MB".
     */
    private static String getFormatSize(long size) {
        // Each step up divides by 1024 only once the value reaches 1024, e.g. 512 bytes is 0.5 KB
        // and gives "0.50KB".
        double kiloByte = size / 1024.0;
        if (kiloByte < 1024) {
            return String.format(Locale.US, "%.2fKB", kiloByte);
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1024) {
            return String.format(Locale.US, "%.2fMB", megaByte);
        }
        double gigaByte = megaByte / 1024;
        return String.format(Locale.US, "%.2fGB", gigaByte);
    }
}
