/*
 * Measures and empties the app's internal and external cache directories by walking each tree
 * recursively. Size measurement and cleanup visit the same two roots.
 */
package com.pelraren.acupoint.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 缓存大小与清理（应用内部缓存目录 + 外部缓存目录）
 */
public class DataCleanManagerUtils {

    /**
     * 缓存总大小，如 “1.25MB”
     */
    public static String getTotalCacheSize(Context context) {
        // The byte count is divided by 1024 twice, so 1310720 bytes gives 1.25MB. Locale.US keeps
        // the decimal point a dot on every device.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return String.format(Locale.US, "%.2fMB", size / 1024f / 1024f);
    }

    /**
     * 清空缓存目录中的内容，目录本身保留
     */
    public static void clearAllCache(Context context) {
        deleteChildren(context.getCacheDir());
        deleteChildren(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // getExternalCacheDir can return null when external storage is unavailable; such a root
        // counts as 0 bytes.
        if (file == null) return 0;
        File[] children = file.listFiles();
        // listFiles returns null for a plain file, whose own length is then counted.
        if (children == null) return file.length();
        long size = 0;
        for (File child : children) size += getFolderSize(child);
        return size;
    }

    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Each child is emptied before delete is called, because File.delete fails on a
            // non-empty directory. Failed deletions are not reported.
            deleteChildren(child);
            child.delete();
        }
    }
}
