/*
 * Wraps in-process broadcasts. Building an instance registers its receiver at once, and each
 * matching Intent is then forwarded to the callback. The instance must later be released through
 * unregisterReceiver. The static sender posts the login-state change to every instance currently
 * listening for that action.
 */
package com.welrerel.app.manage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

/**
 * 应用内广播管理：创建时注册接收指定的广播，unregisterReceiver时注销
 */
public class AppBroadcastManager {

    /**
     * 登录状态改变的广播
     */
    public static final String ACTION_LOGIN_STATE_CHANGED = "login_state_changed";

    private final LocalBroadcastManager mLocalBroadcastManager;

    private final BroadcastReceiver mReceiver;

    /**
     * 注册广播接收
     *
     * @param context  上下文
     * @param callback 收到广播的回调
     * @param actions  接收的广播
     */
    public AppBroadcastManager(Context context, final AppBroadcastCallback callback, String... actions) {
        // The application context keeps the shared manager from holding on to an Activity or
        // another short-lived context.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context.getApplicationContext());
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                callback.onReceive(context, intent);
            }
        };
        IntentFilter filter = new IntentFilter();
        // With no actions the filter matches nothing, so the callback is never called.
        for (String action : actions) {
            filter.addAction(action);
        }
        mLocalBroadcastManager.registerReceiver(mReceiver, filter);
    }

    /**
     * 注销广播接收
     */
    public void unregisterReceiver() {
        // After this the callback gets no more broadcasts, and the instance has no way to register
        // again.
        mLocalBroadcastManager.unregisterReceiver(mReceiver);
    }

    /**
     * 发送登录状态改变的广播
     */
    public static void sendLoginStateChangedBroadcast(Context context) {
        LocalBroadcastManager.getInstance(context.getApplicationContext())
                .sendBroadcast(new Intent(ACTION_LOGIN_STATE_CHANGED));
    }

    /**
     * 收到广播的回调
     */
    public interface AppBroadcastCallback {
        void onReceive(Context context, Intent intent);
    }
}
