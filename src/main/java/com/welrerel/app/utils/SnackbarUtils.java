/*
 * Shows Snackbar prompts that have one action button with a fixed text colour, in a short or a
 * long duration. showSnackbarLogin builds on showLongSnackbar to show a login prompt whose button
 * opens the login screen.
 */
package com.welrerel.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.welrerel.app.R;
import com.welrerel.app.ui.activity.LoginActivity;

public class SnackbarUtils {

    /**
     * 显示短时间的Snackbar提示框
     *
     * @param parentLayout 当前页面的底部布局
     * @param hintInfo     提示的信息内容
     * @param actionButton 提示框操作按钮的文字
     * @param listener     点击操作按钮的监听对象
     */
    public static void showShortSnackbar(View parentLayout, String hintInfo, String actionButton,
                                         View.OnClickListener listener) {
        // make already receives LENGTH_SHORT, and setDuration sets the same value again.
        Snackbar.make(parentLayout, hintInfo, Snackbar.LENGTH_SHORT).setAction(actionButton, listener).
                setActionTextColor(Color.rgb(77, 182, 172)).setDuration(Snackbar.LENGTH_SHORT).show();
    }

    /**
     * 显示显示时间较长的Snackbar提示框
     *
     * @param parentLayout 当前页面的底部布局
     * @param hintInfo     提示的信息内容
     * @param actionButton 提示框操作按钮的文字
     * @param listener     点击操作按钮的监听对象
     */
    public static void showLongSnackbar(View parentLayout, String hintInfo, String actionButton,
                                        View.OnClickListener listener) {
        // The Snackbar is made with LENGTH_SHORT, but the later setDuration(LENGTH_LONG) overrides
        // it, so it is shown for the long duration.
        Snackbar.make(parentLayout, hintInfo, Snackbar.LENGTH_SHORT).setAction(actionButton, listener).
                setActionTextColor(Color.rgb(77, 182, 172)).setDuration(Snackbar.LENGTH_LONG).show();
    }
    /*显示登录Snackbar提示框*/
    public static void showSnackbarLogin(final Context context, View parentLayout) {
        // The message comes from a string resource; tapping the action starts LoginActivity
        // through the given context.
        showLongSnackbar(parentLayout, context.getString(R.string.info_need_login), "登录", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No FLAG_ACTIVITY_NEW_TASK is set here, so context is expected to be an Activity.
                context.startActivity(new Intent(context,LoginActivity.class));
            }
        });
    }
}
