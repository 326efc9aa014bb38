package com.welrerel.app.base;

import android.os.Bundle;

/**
 * 懒加载Fragment基类，页面第一次对用户可见时才加载数据
 *
 * The visibility comes from setUserVisibleHint, which the pager adapters call for the page that
 * is shown (true) and the others (false).
 */
public abstract class BaseLazyFragment extends BaseFragment {

    private boolean isFirstResume = true;//是否第一次onResume
    private boolean isFirstVisible = true;//是否第一次可见
    private boolean isFirstInvisible = true;//是否第一次不可见
    /**
     * Set by the first of the two initPrepare calls; the second call sees it true and loads.
     */
    private boolean isPrepared;//视图是否已经绑定

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are bound by now.
        initPrepare();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows onFirstUserVisible, so it is not reported again.
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        // Only the page currently shown reports becoming visible again when the host resumes.
        if (getUserVisibleHint()) {
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the page currently shown reports going invisible when the host pauses.
        if (getUserVisibleHint()) {
            onUserInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                // The first true hint counts as one of the two initPrepare calls instead of
                // calling onUserVisible.
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            // The first false hint only clears the flag; only later false hints call
            // onUserInvisible.
            if (isFirstInvisible) {
                isFirstInvisible = false;
            } else {
                onUserInvisible();
            }
        }
    }

    /**
     * onFirstUserVisible runs on the second of the two calls: once the views are bound and once
     * the page is first shown, in either order.
     */
    private synchronized void initPrepare() {
        // Synchronized, so the check and the set of isPrepared happen as one step.
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }

    /**
     * 第一次对用户可见，在这里加载数据
     */
    public void onFirstUserVisible() {}

    /**
     * 再次对用户可见
     */
    public void onUserVisible() {}

    /**
     * 对用户不可见
     */
    public void onUserInvisible() {}
}
