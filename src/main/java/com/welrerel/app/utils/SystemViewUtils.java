package com.welrerel.app.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 系统控件工具类
 */
public class SystemViewUtils {

    /**
     * 显示软键盘
     *
     * @param view 接收输入的控件
     */
    public static void showKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The view takes focus first, since the keyboard only opens for a focused view.
        view.requestFocus();
        // SHOW_IMPLICIT is a soft request; the system may decline it because the user did not
        // explicitly ask for the keyboard.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * 隐藏软键盘
     *
     * @param view 当前接收输入的控件
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the view's window token is used, so the view must be attached; otherwise the token
        // is null and nothing is hidden.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
