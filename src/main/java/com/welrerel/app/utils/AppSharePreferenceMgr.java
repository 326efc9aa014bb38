/*
 * Keeps login state in one private SharedPreferences file: the account, the user id and a
 * logged-in flag. The typed getters read their keys directly, while every setter goes through put,
 * which removes the key for null and otherwise writes with apply.
 */
package com.welrerel.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrerel.app.app.AppConstant;

/**
 * SharedPreferences存取工具，所有数据保存在同一个文件中
 */
public class AppSharePreferenceMgr {

    /**
     * 保存数据的文件名
     */
    public static final String FILE_NAME = "app_share_data";

    /**
     * 登录账户
     */
    private static final String KEY_USER_ACCOUNT = "account";

    /**
     * 用户id
     */
    private static final String KEY_USER_ID = "userId";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存字符串或布尔值，值为null时删除该键
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = getSp(context).edit();
        // Only null, Boolean and String are handled: any other type fails the String cast with a
        // ClassCastException.
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else {
            editor.putString(key, (String) object);
        }
        // apply updates the in-memory values at once and writes the file in the background, so a
        // read right after sees the new value.
        editor.apply();
    }

    /**
     * 读取字符串（本应用只按字符串读取）
     */
    public static Object get(Context context, String key, Object defaultObject) {
        // The default must be a String or null; a key stored as a Boolean, such as the logged-in
        // flag, cannot be read through this method.
        return getSp(context).getString(key, (String) defaultObject);
    }

    /**
     * 获取登录账户
     */
    public static String getSpUserAccount(Context context, String defValue) {
        return getSp(context).getString(KEY_USER_ACCOUNT, defValue);
    }

    /**
     * 保存登录账户，null为清除
     */
    public static void putSpUserAccount(Context context, String account) {
        put(context, KEY_USER_ACCOUNT, account);
    }

    /**
     * 获取是否已登录
     */
    public static boolean getSpUserLogined(Context context, boolean defValue) {
        return getSp(context).getBoolean(AppConstant.IS_LOAD_USER, defValue);
    }

    /**
     * 保存是否已登录
     */
    public static void putSpUserLogined(Context context, boolean logined) {
        put(context, AppConstant.IS_LOAD_USER, logined);
    }

    /**
     * 获取用户id
     */
    public static String getSpUserId(Context context, String defValue) {
        return getSp(context).getString(KEY_USER_ID, defValue);
    }

    /**
     * 保存用户id，null为清除
     */
    public static void putSpUserId(Context context, String userId) {
        put(context, KEY_USER_ID, userId);
    }
}
