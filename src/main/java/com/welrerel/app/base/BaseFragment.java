/*
 * Runs each fragment's setup in a fixed order. onCreateView inflates the subclass layout, binds
 * ButterKnife to it, runs the title hook and then the subclass's initPage. onDestroyView releases
 * the binding.
 */
package com.welrerel.app.base;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Set in initPageContent and used in onDestroyView, so an override of initPageContent must
     * still assign it.
     */
    private Unbinder mUnbinder;//Butter Knife事件绑定解绑

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return initPageContent(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //取消事件的绑定
        mUnbinder.unbind();
    }

    /**
     * Binding comes before initPageAbove and initPage because subclasses read bound views there;
     * attachToRoot is false because Android adds the returned view to the container itself.
     */
    protected View initPageContent(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //获取当前Fragment的视图
        View pageContentView = inflater.inflate(getPageLayout(), container, false);
        //进行ButterKnife事件绑定
        mUnbinder = ButterKnife.bind(this, pageContentView);
        //初始化标题和功能
        initPageAbove();
        //初始化当前Fragment的控件和事件
        initPage(savedInstanceState, pageContentView);

        return pageContentView;
    }

    /**
     * 初始化标题和功能
     */
    protected void initPageAbove() {}

    /**
     * 初始化控件和事件
     */
    protected abstract void initPage(Bundle savedInstanceState, View pageContentView);

    /**
     * 获取布局文件ID
     */
    protected abstract int getPageLayout();
}
