/*
 * Measures and empties three cache places: the internal cache directory and, only while external
 * storage is mounted, the external cache directory and the app's own cache directory. Sizes are
 * summed recursively and formatted with one decimal in the largest unit that stays at least 1.
 * Clearing deletes what lies inside each directory but keeps the directories themselves.
 */
package com.welrerel.app.utils;

import android.content.Context;
import android.os.Environment;

import com.welrerel.app.app.AppConfig;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存工具：计算缓存大小、清除缓存
 */
public class CacheUtil {

    /**
     * 获取缓存总大小，如"0.0Byte"、"12.3KB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
            cacheSize += getFolderSize(new File(AppConfig.getAppCacheDirPath()));
        }
        return getFormatSize(cacheSize);
    }

    /**
     * 清除所有缓存
     */
    public static void clearAllCache(Context context) {
        deleteDirContent(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDirContent(context.getExternalCacheDir());
            deleteDirContent(new File(AppConfig.getAppCacheDirPath()));
        }
    }

    /**
     * 删除目录下的所有文件和子目录，目录本身保留
     */
    private static void deleteDirContent(File dir) {
        // A null directory, such as an absent external cache, or a plain file is left alone.
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children are emptied first because File.delete fails on a directory that is not
                // empty.
                deleteDirContent(child);
            }
            child.delete();
        }
    }

    /**
     * 文件或目录的大小（字节）
     */
    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles gives null when the directory cannot be read; it then counts as 0 bytes.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 格式化大小，保留一位小数
     */
    private static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            // Below 1024 bytes the double is printed as is, so 512 bytes gives 512.0Byte.
            return size + "Byte";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scale(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scale(megaByte) + "MB";
        }
        return scale(gigaByte) + "GB";
    }

    private static String scale(double value) {
        // Going through Double.toString keeps the short decimal form; for example 12600 bytes
        // gives 12.3046875 KB, rounded half up to 12.3.
        return new BigDecimal(Double.toString(value)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
