/*
 * Builds the app's folder paths on external storage and creates the folders. The cache and
 * constant roots are each worked out on first request, created with mkdirs and kept in static
 * fields. The share, image and apk helpers add sub-folder names to those roots, so calling any of
 * them may create the root as a side effect.
 */
package com.welrerel.app.app;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 保存应用目录路径
 */
public class AppConfig {

    /**
     * app应用目录
     */
    public static final String APP_FOLDER_NAME = "Welrerel";

    /**
     * app应用缓存文件夹
     */
    public static final String APP_CACHE_FOLDER_NAME = "cache";

    /**
     * app应用常量文件夹
     */
    public static final String APP_CONSTANT_FOLDER_NAME = "constant";

    /**
     * Null until getAppCacheDirPath first runs; after that it holds the full cache root, ending in
     * a separator.
     */
    private static String appCacheDir; // 应用缓存路径 /sdcard/Welrerel/cache/

    private static String appConstantDir;//应用常量路径/sdcard/Welrerel/constant/


    /**
     * 获取分享图片缓存路径
     */
    public static String getSharePhotoTempSavePath(Context context) {
        // 判断目录文件是否存在
        File dirFile = new File(AppConfig.getAppCacheDirPath() + "share/");
        // mkdirs also creates the cache root and any other missing parents.
        if (!dirFile.exists()) dirFile.mkdirs();

        // The file name is fixed, so every call returns the same path and a new share image
        // replaces the last one, e.g. ".../Welrerel/cache/share/news_share.png".
        return AppConfig.getAppCacheDirPath() + "share/news_share" + AppConstant.SUFFIX_NEWS_SHARE_PHOTO;
    }

    /**
     * 获取分享图片保存路径
     */
    public static String getSharePhotoSavePath(Context context) {
        // 判断目录文件是否存在
        File dirFile = new File(AppConfig.getAppConstantDirPath() + "share/");
        if (!dirFile.exists()) dirFile.mkdirs();

        // The name is the current time in milliseconds plus ".png", so saves made in different
        // milliseconds get separate files.
        return AppConfig.getAppConstantDirPath() + "share/" +
                System.currentTimeMillis() + AppConstant.SUFFIX_NEWS_SHARE_PHOTO;
    }

    /**
     * app应用缓存文件夹路径
     */
    public static String getAppCacheDirPath() {
        if (null == appCacheDir) {
            // Always ends with a separator, so callers append sub-folder names directly, e.g.
            // ".../Welrerel/cache/" + "apk" + "/".
            appCacheDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + APP_FOLDER_NAME
                    + File.separator + APP_CACHE_FOLDER_NAME + File.separator;
            File file = new File(appCacheDir);
            // This check runs only on the first call; later calls return the cached string without
            // checking that the folder still exists.
            if (!file.exists()) file.mkdirs();
        }
        return appCacheDir;
    }

    /**
     * app应用图片缓存文件夹路径
     */
    public static String getImageCacheDirPath() {
        // Only builds the string; unlike the share helpers, it does not create the image_cache
        // folder.
        return getAppCacheDirPath() + "image_cache" + File.separator;
    }

    /**
     * app应用apk缓存文件夹路径
     */
    public static String getApkCacheDirPath() {
        return getAppCacheDirPath() + "apk" + File.separator;
    }

    /**
     * app应用常量文件夹路径
     */
    public static String getAppConstantDirPath() {
        if (null == appConstantDir) {
            appConstantDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + File.separator + APP_FOLDER_NAME
                    + File.separator + APP_CONSTANT_FOLDER_NAME + File.separator;
            File file = new File(appConstantDir);
            if (!file.exists()) file.mkdirs();
        }

        return appConstantDir;
    }

}
