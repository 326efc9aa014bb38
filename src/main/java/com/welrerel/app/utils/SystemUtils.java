/*
 * Reads the app's version name from the package manager, giving an empty string when the package
 * is not found.
 */
package com.welrerel.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 系统信息工具
 */
public class SystemUtils {

    /**
     * 获取应用版本名称，获取不到时返回空字符串
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }
}
