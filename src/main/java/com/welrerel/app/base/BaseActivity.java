package com.welrerel.app.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Null until initPageContent binds, which is why onDestroy checks it before unbinding.
     */
    protected Unbinder mUnbinder;//Butter Knife事件绑定解绑

    private ProgressDialog mLoadingDialog;//加载提示框

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so the layout and the ButterKnife bindings exist before
        // initPage touches any view.
        initPageContent(savedInstanceState);
    }

    /**
     * 初始化当前Activity内容
     */
    protected void initPageContent(Bundle savedInstanceState) {
        //初始化当前Activity的布局文件
        initPageContentView();
        //使用ButterKnife绑定事件
        mUnbinder = ButterKnife.bind(this);
        //初始化页面的控件和事件
        initPage(savedInstanceState);
    }

    /**
     * 初始化当前Activity的布局文件
     */
    protected void initPageContentView() {
        // getPageLayout runs before setContentView, so subclasses may request window features or
        // set fields inside it.
        setContentView(getPageLayout());
    }

    /**
     * 显示加载提示框
     *
     * @param message 提示内容
     */
    protected void showLoadingDialog(String message) {
        // One dialog per page: a second call only changes the message of the one already shown.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setIndeterminate(true);
            // Not cancelable: the back key leaves it up, and only dismissLoadingDialog or
            // onDestroy closes it.
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.setMessage(message);
        // A page that is already finishing gets no dialog, since its window is about to go away.
        if (!mLoadingDialog.isShowing() && !isFinishing()) {
            mLoadingDialog.show();
        }
    }

    /**
     * 关闭加载提示框
     */
    protected void dismissLoadingDialog() {
        // Safe to call when nothing is shown, e.g. from a request callback after the page closed.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is destroyed so the dialog's window does not outlive it.
        dismissLoadingDialog();
        //取消事件的绑定
        if (mUnbinder != null) {
            // Released before super.onDestroy while the bound views still exist.
            mUnbinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 获取布局文件ID
     */
    protected abstract int getPageLayout();

    /**
     * 初始化控件和事件
     */
    protected abstract void initPage(Bundle savedInstanceState);
}
