/*
 * Points the list adapter's load-more footer at the white-text layout view_load_more_white and at
 * the ids of its loading and failure views, which must exist in that layout.
 */
package com.welrerel.app.view;

import com.welrerel.app.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * 列表加载更多的底部布局，白色文字，用于深色背景的列表
 */
public class AdapterLoadMoreViewWhite extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.view_load_more_white;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }
}
