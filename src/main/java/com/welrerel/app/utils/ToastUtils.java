package com.welrerel.app.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    /**
     * 使用默认方式显示Toast提示信息
     *
     * @param mContext    当前Activity的上下文
     * @param stringValue 当前Toast要提示的内容
     */
    public static void showToast(Context mContext, String stringValue) {
        // The default is the short duration.
        showShortToast(mContext, stringValue);
    }

    /**
     * 显示默认的Toast提示信息（显示时间较短）
     *
     * @param mContext    当前Activity的上下文
     * @param stringValue 当前Toast要提示的内容
     */
    public static void showShortToast(Context mContext, String stringValue) {
        // Must run on a thread with a Looper, usually the main thread.
        Toast.makeText(mContext, stringValue, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示默认的Toast提示信息（显示时间较长）
     *
     * @param mContext    当前Activity的上下文
     * @param stringValue 当前Toast要提示的内容
     */
    public static void showLongToast(Context mContext, String stringValue) {
        // Same as the short toast, but it stays up for the long duration.
        Toast.makeText(mContext, stringValue, Toast.LENGTH_LONG).show();
    }
}
