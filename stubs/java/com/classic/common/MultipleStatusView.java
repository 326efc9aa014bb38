// Stand-in for qyxxjd's MultipleStatusView (com.classic.common), written from the search activities' calls.
package com.classic.common;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 多状态布局：XML中的子控件为内容，加载中、空数据、加载失败的视图在代码中创建，显示时替换内容
 */
public class MultipleStatusView extends RelativeLayout {

    private static final int STATUS_CONTENT = 0x00;
    public static final int STATUS_LOADING = 0x01;
    private static final int STATUS_EMPTY = 0x02;
    private static final int STATUS_ERROR = 0x03;

    private int mViewStatus = STATUS_CONTENT;
    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;

    /**
     * Custom XML attributes are not read in this stub, unlike MultipleStatusView, which takes its
     * loading, empty and error layouts from them; here those views are built in code the first
     * time they are shown.
     */
    public MultipleStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 最近一次显示的状态，初始为内容
     */
    public int getViewStatus() {
        return mViewStatus;
    }

    public final void showLoading() {
        if (mLoadingView == null) {
            mLoadingView = addStatusView(new ProgressBar(getContext()));
        }
        showStatusView(mLoadingView, STATUS_LOADING);
    }

    public final void showEmpty() {
        if (mEmptyView == null) {
            mEmptyView = addStatusView(createText("暂无数据"));
        }
        showStatusView(mEmptyView, STATUS_EMPTY);
    }

    public final void showError() {
        if (mErrorView == null) {
            mErrorView = addStatusView(createText("加载失败"));
        }
        showStatusView(mErrorView, STATUS_ERROR);
    }

    /**
     * 隐藏状态视图，显示XML中的内容
     */
    public final void showContent() {
        mViewStatus = STATUS_CONTENT;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean statusView = child == mLoadingView || child == mEmptyView || child == mErrorView;
            child.setVisibility(statusView ? View.GONE : View.VISIBLE);
        }
    }

    private TextView createText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.GRAY);
        return textView;
    }

    private View addStatusView(View view) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(view, params);
        return view;
    }

    // 只显示指定的状态视图
    private void showStatusView(View statusView, int status) {
        mViewStatus = status;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == statusView ? View.VISIBLE : View.GONE);
        }
    }
}
