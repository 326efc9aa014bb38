/*
 * Starts app screens by class, optionally with one string, Serializable or Parcelable extra under
 * a key the caller chooses, opens in-app web pages through WebPageActivity and hands URLs to an
 * outside browser. The receiving screen must read the extra with the same key.
 */
package com.welrerel.app.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;

import com.welrerel.app.bean.local.WebPageInfo;
import com.welrerel.app.ui.activity.WebPageActivity;

import java.io.Serializable;

/**
 * 页面跳转工具类
 */
public class SystemIntentUtils {

    /**
     * 跳转到指定的Activity
     *
     * @param context 当前的上下文
     * @param cls     要跳转的Activity
     */
    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /**
     * 跳转到指定的Activity，并等待返回结果
     *
     * @param requestCode 请求码
     */
    public static void startActivityForResult(Activity activity, Class<?> cls, int requestCode) {
        // The started screen's result arrives in activity.onActivityResult with this requestCode.
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    /**
     * 跳转到指定的Activity，并传递一个字符串
     */
    public static void startActivityWithKeyString(Context context, Class<?> cls, String key, String value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    /**
     * 跳转到指定的Activity，并传递一个Serializable对象
     */
    public static void startActivityWithSerializable(Context context, Class<?> cls, String key, Serializable value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    /**
     * 跳转到指定的Activity，并传递一个Parcelable对象
     */
    public static void startActivityWithParcelable(Context context, Class<?> cls, String key, Parcelable value) {
        Intent intent = new Intent(context, cls);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    /**
     * 在应用内打开网页
     *
     * @param title 网页标题
     * @param url   网页地址
     */
    public static void startActivityWebPage(Context context, String title, String url) {
        Intent intent = new Intent(context, WebPageActivity.class);
        // Title and url travel together as one WebPageInfo under WebPageActivity's own key.
        intent.putExtra(WebPageActivity.KEY_INTENT_WEB_PAGE_INFO, new WebPageInfo(title, url));
        context.startActivity(intent);
    }

    /**
     * 使用系统浏览器打开网页
     *
     * @param url 网页地址
     */
    public static void openUrlWithSystemBrowser(Context context, String url) {
        // A null or empty url is refused with a toast before any Intent is built.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.showToast(context, "网页地址为空");
            return;
        }
        // Uri.parse does not validate the text; it is left to the system to find an app for it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(context, "未找到可以打开网页的浏览器");
        }
    }
}
