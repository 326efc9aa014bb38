// Stand-in for BRVAH's LoadMoreView (BaseRecyclerViewAdapterHelper 2.9), written from this app's callers.
package com.chad.library.adapter.base.loadmore;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 加载更多的底部行：每个状态（加载中/失败）一个子 View，只显示当前状态的那个。
 */
public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    /**
     * There is no end state here, while BRVAH also has STATUS_END (4) with its own end view.
     */
    public static final int STATUS_FAIL = 3;

    private int mLoadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /**
     * Builds the footer row, by default from getLayoutId().
     */
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
    }

    /**
     * Shows the child of the current status and hides the others (all hidden while DEFAULT).
     */
    public void convert(BaseViewHolder holder) {
        showChild(holder, getLoadingViewId(), STATUS_LOADING);
        showChild(holder, getLoadFailViewId(), STATUS_FAIL);
    }

    private void showChild(BaseViewHolder holder, int viewId, int status) {
        holder.getView(viewId).setVisibility(mLoadMoreStatus == status ? View.VISIBLE : View.GONE);
    }

    public abstract @LayoutRes int getLayoutId();

    protected abstract @IdRes int getLoadingViewId();

    protected abstract @IdRes int getLoadFailViewId();
}
