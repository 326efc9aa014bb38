/*
 * Shows a pull-to-refresh grid of navigation groups for the group id passed in the starting
 * intent; each group has child links. initPage sets up the refresh listener, the adapter and a
 * three-column grid, then creates CoinGuideMorePresenter with this view. setPresenter stores the
 * presenter, starts it and posts a first refresh. loadDataCompleted, showLayoutEmpty and
 * showLayoutError each stop the spinner. A click with a negative child position opens this same
 * activity for that group's id; any other click opens the child's URL as a web page under its
 * title.
 */
package com.welrerel.app.ui.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.response.PlatformGuideResp;
import com.welrerel.app.callback.AdapterItemGroupClickListener;
import com.welrerel.app.presenter.CoinGuideMoreContract;
import com.welrerel.app.presenter.CoinGuideMorePresenter;
import com.welrerel.app.ui.adapter.CoinGuideGroupAdapter;
import com.welrerel.app.utils.SystemIntentUtils;
import com.welrerel.app.utils.ToastUtils;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多导航
 */
public class CoinGuideMoreActivity extends WithTitleBaseActivity implements CoinGuideMoreContract.View {

    /**
     * Intent extra key for the group id. It is read on every refresh and is also set when a group
     * click reopens this activity for another group.
     */
    public static final String PARAM_GUIDE_KID = "guide_kid";

    @BindView(R.id.srlGuideList) SwipeRefreshLayout srlGuideList;
    @BindView(R.id.rvCoinGuide) RecyclerView rvCoinGuide;

    private CoinGuideGroupAdapter mCoinGuideAdapter;
    private CoinGuideMoreContract.Presenter mPresenter;

    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;

    @Override
    protected int getPageLayout() {
        return R.layout.activity_coin_guide_more;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        srlGuideList.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srlGuideList.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The extra is read again on each refresh rather than cached, so pull-to-refresh
                // always reloads the same group. If the extra is missing, null is passed to the
                // presenter.
                mPresenter.loadData(getIntent().getStringExtra(PARAM_GUIDE_KID));
            }
        };
        srlGuideList.setOnRefreshListener(mOnRefreshListener);

        // The adapter's own list is the backing data. loadDataCompleted clears and refills it in
        // place, and the click listener indexes into it by group and child position.
        mCoinGuideAdapter = new CoinGuideGroupAdapter(this, new ArrayList<PlatformGuideResp.DataBean.DataListBean>(), new AdapterItemGroupClickListener() {
            @Override
            public void onItemClicked(View view, int groupPosition, int childPosition) {
                if (childPosition < 0) {
                    SystemIntentUtils.startActivityWithKeyString(CoinGuideMoreActivity.this, CoinGuideMoreActivity.class,
                            PARAM_GUIDE_KID, mCoinGuideAdapter.getData().get(groupPosition).getId());
                } else {
                    SystemIntentUtils.startActivityWebPage(CoinGuideMoreActivity.this,
                            mCoinGuideAdapter.getData().get(groupPosition).get_child().get(childPosition).getTitle(),
                            mCoinGuideAdapter.getData().get(groupPosition).get_child().get(childPosition).getUrl());
                }
            }
        }, true);

        // Three columns. SectionedSpanSizeLookup asks the adapter how many columns each position
        // takes, so section rows can span the grid while children fill single cells.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(mCoinGuideAdapter, manager));
        rvCoinGuide.setLayoutManager(manager);
        rvCoinGuide.setAdapter(mCoinGuideAdapter);

        new CoinGuideMorePresenter(this);
    }

    @Override
    protected String getPageTitle() {
        return "导航";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mPresenter is only assigned in setPresenter, so this assumes setPresenter ran during
        // initPage.
        mPresenter.cancelLoad();
    }

    @Override
    public void setPresenter(CoinGuideMoreContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.start();
        // Posting waits until the RecyclerView has been laid out, so the spinner set here is
        // shown. onRefresh is called directly because setRefreshing(true) does not fire the
        // listener itself.
        rvCoinGuide.post(new Runnable() {
            @Override
            public void run() {
                srlGuideList.setRefreshing(true);
                mOnRefreshListener.onRefresh();
            }
        });
    }

    @Override
    public void showLayoutLoading() {
    }

    @Override
    public void loadDataCompleted(List<PlatformGuideResp.DataBean.DataListBean> dataList) {
        // Clearing first makes a refresh replace the list rather than append to it. A null list
        // leaves the grid empty.
        mCoinGuideAdapter.getData().clear();
        if (dataList != null) {
            mCoinGuideAdapter.getData().addAll(dataList);
        }
        mCoinGuideAdapter.notifyDataSetChanged();
        srlGuideList.setRefreshing(false);
    }

    @Override
    public void showLayoutEmpty() {
        srlGuideList.setRefreshing(false);
    }

    @Override
    public void showLayoutError(String info) {
        // A null or empty message skips the toast, but the spinner is stopped either way.
        if (!TextUtils.isEmpty(info)) {
            ToastUtils.showToast(this, info);
        }
        srlGuideList.setRefreshing(false);
    }
}
