// Stand-in for BRVAH's default footer SimpleLoadMoreView (BaseRecyclerViewAdapterHelper 2.9): built in code,
// as a stand-in has no resources of its own.
package com.chad.library.adapter.base.loadmore;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 默认的加载更多底部：加载中显示一个小圆圈，失败时显示可点击重试的文字。
 */
public class SimpleLoadMoreView extends LoadMoreView {
    /**
     * In this stub the loading and fail children get ids generated at runtime, and there is no
     * load-end child.
     */
    private final int mLoadingViewId = View.generateViewId();
    private final int mLoadFailViewId = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        FrameLayout footer = new FrameLayout(context);
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setPadding(0, padding, 0, padding);
        ProgressBar pbLoading = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        pbLoading.setId(mLoadingViewId);
        footer.addView(pbLoading, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView tvLoadFail = new TextView(context);
        tvLoadFail.setId(mLoadFailViewId);
        tvLoadFail.setText("加载失败，点击重试");
        footer.addView(tvLoadFail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return footer;
    }

    /**
     * No layout resource: createView builds the footer.
     */
    @Override
    public int getLayoutId() {
        // Gives 0 in this stub, unlike BRVAH's SimpleLoadMoreView, which returns its own footer
        // layout resource; here createView builds the footer in code instead.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return mLoadingViewId;
    }

    @Override
    protected int getLoadFailViewId() {
        return mLoadFailViewId;
    }
}
