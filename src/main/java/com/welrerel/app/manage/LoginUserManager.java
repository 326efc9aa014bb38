/*
 * Keeps the signed-in account, a logged-in flag and the server user ID in shared preferences
 * behind one eagerly created singleton. Login and logout rewrite those values and broadcast a
 * login-state change. Login then looks up the user ID over HTTP, and mRequestCallUser holds at
 * most one such lookup at a time.
 */
package com.welrerel.app.manage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welrerel.app.app.AppApplication;
import com.welrerel.app.bean.PersonBean;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.utils.AppSharePreferenceMgr;

public class LoginUserManager {

    private static LoginUserManager mInstance = new LoginUserManager();

    private RequestCall<PersonBean> mRequestCallUser;

    private AppBroadcastManager mAppBroadcastManager;

    public static LoginUserManager getInstance() {
        return mInstance;
    }

    private LoginUserManager() {
        // Registers a receiver for the login_state_changed action on the application context; exit
        // unregisters it.
        mAppBroadcastManager = new AppBroadcastManager(AppApplication.getAppContext(), new AppBroadcastManager.AppBroadcastCallback() {
            @Override
            public void onReceive(Context context, Intent intent) {

            }
        }, "login_state_changed");
    }

    /**
     * 是否登录
     */
    public boolean isLogined() {
        // Both the stored account and the flag are required, so an account left behind with the
        // flag false still counts as logged out.
        return !TextUtils.isEmpty(AppSharePreferenceMgr.getSpUserAccount(AppApplication.getAppContext(), null))
                && AppSharePreferenceMgr.getSpUserLogined(AppApplication.getAppContext(), false);
    }

    /**
     * 获取登录用户的账户
     */
    public String getUserAccount() {
        return AppSharePreferenceMgr.getSpUserAccount(AppApplication.getAppContext(), null);
    }

    /**
     * 获取登录用户的用户ID，未获取到时返回空字符串
     */
    public String getUserId() {
        // Never returns null. A missing or empty ID, for example while the lookup after login is
        // still pending, comes back as an empty string.
        String userId = AppSharePreferenceMgr.getSpUserId(AppApplication.getAppContext(), null);
        if (TextUtils.isEmpty(userId)) {
            userId = "";
        }
        return userId;
    }

    /**
     * 更新用户状态为登录
     *
     * @param account 用户账户
     */
    public void updateStateToLogin(String account) {
        AppSharePreferenceMgr.putSpUserLogined(AppApplication.getAppContext(), true);
        AppSharePreferenceMgr.putSpUserAccount(AppApplication.getAppContext(), account);
        // The previous user's ID is cleared before the broadcast, so listeners never pair the new
        // account with it. The cancel must come before the request because requestUserId does
        // nothing while a call is held.
        AppSharePreferenceMgr.putSpUserId(AppApplication.getAppContext(), null);
        AppBroadcastManager.sendLoginStateChangedBroadcast(AppApplication.getAppContext());
        cancelRequestUserId();
        requestUserId();
    }

    /**
     * 更新用户状态为登出
     */
    public void updateStateToLogout() {
        cancelRequestUserId();
        AppSharePreferenceMgr.putSpUserLogined(AppApplication.getAppContext(), false);
        AppSharePreferenceMgr.putSpUserAccount(AppApplication.getAppContext(), null);
        AppSharePreferenceMgr.putSpUserId(AppApplication.getAppContext(), null);
        AppBroadcastManager.sendLoginStateChangedBroadcast(AppApplication.getAppContext());
    }

    /**
     * Unlike logout, this leaves the stored login data as it is. It only releases the receiver and
     * any pending lookup, and after it the singleton no longer receives broadcasts.
     */
    public void exit() {
        if (mAppBroadcastManager != null) {
            mAppBroadcastManager.unregisterReceiver();
            mAppBroadcastManager = null;
        }
        if (mRequestCallUser != null) {
            mRequestCallUser.cancel();
            mRequestCallUser = null;
        }
    }

    /**
     * A user ID request still pending belongs to the earlier login; it is dropped so that its late
     * reply stores nothing.
     */
    private void cancelRequestUserId() {
        if (mRequestCallUser != null) {
            mRequestCallUser.cancel();
            mRequestCallUser = null;
        }
    }

    private void requestUserId() {
        // This guard means repeated calls never start a second lookup while one is outstanding.
        if (mRequestCallUser == null) {
            mRequestCallUser = RequestCallBuilder.getUser().build();
            mRequestCallUser.post(PersonBean.class, new HttpReqCallBack<PersonBean>() {
                @Override
                public void onReqResponse(CallResponseInfo<PersonBean> callResponseInfo) {
                    // Each level of the reply is checked in turn; if any is missing, the stored ID
                    // stays empty.
                    if (callResponseInfo.data != null && callResponseInfo.data.getData() != null
                            && callResponseInfo.data.getData().getUser_info() != null) {
                        AppSharePreferenceMgr.putSpUserId(AppApplication.getAppContext(), callResponseInfo.data.getData().getUser_info().getId());
                    }
                    // Both outcomes clear the field so that a later login can start a fresh
                    // lookup.
                    mRequestCallUser = null;
                }

                @Override
                public void onReqFailure(CallFailureInfo callFailureInfo) {
                    mRequestCallUser = null;
                }
            });
        }
    }
}
