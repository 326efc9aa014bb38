/*
 * Asks the server whether a newer app version exists and, if so, shows a dialog whose confirm
 * button opens the download link. checkUpdate cancels any earlier call, issues a GET, compares the
 * dotted version strings with hasNewVersion, and then either shows the dialog or, when
 * needHintToast is set, a toast saying the app is up to date or the server cannot be reached. The
 * instance holds at most one pending call, which cancel drops.
 */
package com.welrerel.app.manage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrerel.app.bean.response.CheckUpdateResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.utils.ToastUtils;

public class VersionUpdateManager {

    private RequestCall<CheckUpdateResp> mRequestCall;

    public void checkUpdate(final Activity activity, final String currentVersionName, final boolean needHintToast) {

        // An earlier check still pending is cancelled, so only the latest one can answer.
        cancel();
        mRequestCall = RequestCallBuilder.checkUpdate(currentVersionName).build();
        mRequestCall.get(CheckUpdateResp.class, new HttpReqCallBack<CheckUpdateResp>() {

            @Override
            public void onReqResponse(CallResponseInfo<CheckUpdateResp> callResponseInfo) {
                // A reply that lacks a version or URL is handled like being up to date, not as an
                // error.
                if (callResponseInfo != null && callResponseInfo.data != null &&
                        !TextUtils.isEmpty(callResponseInfo.data.getVersion()) &&
                        !TextUtils.isEmpty(callResponseInfo.data.getUrl())) {
                    // needHintToast governs only the toasts; the dialog appears whenever a newer
                    // version is found.
                    if (hasNewVersion(currentVersionName, callResponseInfo.data.getVersion())) {
                        showUpdateDialog(activity, callResponseInfo.data.getInfo(),
                                callResponseInfo.data.getUrl());
                    } else if (needHintToast) {
                        ToastUtils.showShortToast(activity, "已是最新版本！");
                    }
                } else if (needHintToast) {
                    ToastUtils.showShortToast(activity, "已是最新版本！");
                }
            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {
                if (needHintToast) {
                    ToastUtils.showShortToast(activity, "无法连接服务器！");
                }
            }
        });
    }

    public void cancel() {
        if (mRequestCall != null) {
            mRequestCall.cancel();
            mRequestCall = null;
        }
    }

    /**
     * Compares segments as integers over the shorter length, so 1.10 is newer than 1.2 (10 > 2).
     * With an equal prefix, a longer current name means no update (current 1.2.0 against new 1.2),
     * while a longer new name means an update, so 1.2.0 counts as newer than 1.2.
     */
    public boolean hasNewVersion(String curVersionName, String newVersionName) {

        if (TextUtils.isEmpty(curVersionName) || TextUtils.isEmpty(newVersionName)) {
            return false;
        }

        String[] currentVersionNumber = curVersionName.split("\\.");
        String[] newVersionNumber = newVersionName.split("\\.");

        try {
            if (currentVersionNumber.length >= newVersionNumber.length) {
                for (int i = 0; i < newVersionNumber.length; i++) {
                    if (Integer.parseInt(newVersionNumber[i]) > Integer.parseInt(currentVersionNumber[i])) {
                        return true;
                    } else if (Integer.parseInt(newVersionNumber[i])
                            != Integer.parseInt(currentVersionNumber[i])) {
                        return false;
                    }
                }
                return false;
            } else {
                for (int i = 0; i < currentVersionNumber.length; i++) {
                    if (Integer.parseInt(newVersionNumber[i]) > Integer.parseInt(currentVersionNumber[i])) {
                        return true;
                    } else if (Integer.parseInt(newVersionNumber[i])
                            != Integer.parseInt(currentVersionNumber[i])) {
                        return false;
                    }
                }
                // same prefix but the new version has more segments
                return true;
            }
        } catch (Exception e) {
            // A segment that is not an integer, e.g. "2-beta" in 1.2-beta, throws
            // NumberFormatException and lands here, so the result is false.
            e.printStackTrace();
        }

        return false;
    }

    private void showUpdateDialog(final Activity activity, String info, final String url) {

        // Empty release notes fall back to a default message.
        new MaterialDialog.Builder(activity)
                .title("更新提示")
                .content(TextUtils.isEmpty(info) ? "新版本发布啦！" : info)
                .positiveText("立即更新")
                .negativeText("稍后再说")
                .negativeColor(Color.rgb(120, 120, 120))
                .widgetColor(Color.BLUE)
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the confirm button acts, handing the URL to whatever app handles
                        // ACTION_VIEW; the other button starts nothing here.
                        if (which == DialogAction.POSITIVE) {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        }
                    }
                })
                .show();
    }

}
