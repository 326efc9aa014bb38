/*
 * Shows one paged, pull-to-refresh ranking list whose kind is fixed by a page type argument. The
 * presenter is created on first show, and setPresenter builds the adapter and immediately posts
 * the first load, with no login check. The presenter can read the page type through getPageType
 * and reports results through load callbacks that stop the spinner and update the adapter's
 * load-more state. Tapping a row opens the rank detail screen in a variant chosen from the page
 * type.
 */
package com.welrerel.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseRankListFragment;
import com.welrerel.app.bean.response.CoinRankResp;
import com.welrerel.app.manage.AppBroadcastManager;
import com.welrerel.app.module.ViewInitModule;
import com.welrerel.app.presenter.CoinRankContract;
import com.welrerel.app.presenter.CoinRankPresenter;
import com.welrerel.app.ui.activity.CoinRankDetailActivity;
import com.welrerel.app.ui.adapter.CoinRankAdapter;
import com.welrerel.app.utils.ToastUtils;
import com.welrerel.app.view.AdapterLoadMoreViewWhite;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class CoinRankFragment extends BaseRankListFragment implements CoinRankContract.View{

    @BindView(R.id.srlRankType)
    SwipeRefreshLayout srlRankType;
    @BindView(R.id.rvRankType)
    RecyclerView rvRankType;

    public static String PARAM_PAGE_TYPE = "page_type";

    private CoinRankAdapter mCoinRankAdapter;
    private CoinRankContract.Presenter mPresenter;

    /**
     * Defaults to 0 when no arguments were supplied.
     */
    private int mPageType;

    private AppBroadcastManager appBroadcastManager;
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;

    public CoinRankFragment() {
        // Required empty public constructor
    }

    public static CoinRankFragment newInstance(int pageType) {
        CoinRankFragment fragment = new CoinRankFragment();
        Bundle args = new Bundle();
        args.putInt(PARAM_PAGE_TYPE, pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPageType = getArguments().getInt(PARAM_PAGE_TYPE);
        }
    }

    @Override
    protected int getPageLayout() {
        return R.layout.fragment_coin_rank;
    }

    @Override
    protected void initPage(Bundle savedInstanceState, View parentView) {
        ViewInitModule.initRecyclerViewWithLinear(getActivity(), rvRankType);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_recyclerview_item_divider));
        rvRankType.addItemDecoration(divider);
        srlRankType.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srlRankType.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        // Swipes and the posted initial load both go through this listener to the presenter's
        // first-page load, which needs mPresenter to have been set.
        mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadFirstData();
            }
        };
        srlRankType.setOnRefreshListener(mOnRefreshListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (appBroadcastManager != null) {
            appBroadcastManager.unregisterReceiver();
            appBroadcastManager = null;
        }
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Creating the presenter here defers all loading until the page is first shown; the
        // reference arrives through setPresenter.
        new CoinRankPresenter(this);
    }

    @Override
    public void setPresenter(CoinRankContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.start();
        mCoinRankAdapter = new CoinRankAdapter(null);
        mCoinRankAdapter.setLoadMoreView(new AdapterLoadMoreViewWhite());
        mCoinRankAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mCoinRankAdapter.setUpFetchEnable(false);
        mCoinRankAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), CoinRankDetailActivity.class);
                intent.putExtra("coin_name", mCoinRankAdapter.getData().get(position).getName());
                // Maps this page's type to a detail variant: excellent to PAGE_TYPE_JI_YOU,
                // potential to PAGE_TYPE_QIAN_LI, and any other value to PAGE_TYPE_DEFAULT.
                if (mPageType == CoinRankContract.PAGE_TYPE_RANK_EXCELLENT) {
                    intent.putExtra("page_type", CoinRankDetailActivity.PAGE_TYPE_JI_YOU);
                } else if (mPageType == CoinRankContract.PAGE_TYPE_RANK_POTENTIAL) {
                    intent.putExtra("page_type", CoinRankDetailActivity.PAGE_TYPE_QIAN_LI);
                } else {
                    intent.putExtra("page_type", CoinRankDetailActivity.PAGE_TYPE_DEFAULT);
                }
                startActivity(intent);
            }
        });
        rvRankType.setAdapter(mCoinRankAdapter);
        mCoinRankAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMoreData();
            }
        }, rvRankType);
        // With a preload number of 1, the next page is requested once scrolling reaches within one
        // row of the end.
        mCoinRankAdapter.setPreLoadNumber(1);
        // Posted so the spinner and first load start after setup. setRefreshing(true) alone would
        // not call the listener, so onRefresh is called directly.
        rvRankType.post(new Runnable() {
            @Override
            public void run() {
                srlRankType.setRefreshing(true);
                mOnRefreshListener.onRefresh();
            }
        });
    }

    @Override
    public void loadFirstDataCompleted(List<CoinRankResp.DataBean.DataListBean> dataList) {
        // Replaces the list with the first page and leaves paging armed.
        mCoinRankAdapter.setNewData(null);
        mCoinRankAdapter.addData(dataList);
        setLoadComplete(false);
    }

    @Override
    public void loadMoreDataCompleted(List<CoinRankResp.DataBean.DataListBean> dataList) {
        mCoinRankAdapter.addData(dataList);
        setLoadComplete(false);
    }

    @Override
    public void loadDataFinished() {
        // No more pages: stop load-more and hide its footer.
        setLoadComplete(true);
    }

    @Override
    public void loadDataError(String info) {
        ToastUtils.showToast(getActivity(), info);
        setLoadError();
    }

    @Override
    public int getPageType() {
        return mPageType;
    }

    @Override
    public List<CoinRankResp.DataBean.DataListBean> getDataList() {
        return mCoinRankAdapter.getData();
    }

    /**
     * Always stops the spinner first, then either ends paging when finished or re-arms it for the
     * next page.
     */
    private void setLoadComplete(boolean finished) {
        if (srlRankType.isRefreshing()) {
            srlRankType.setRefreshing(false);
        }
        if (finished) {
            mCoinRankAdapter.loadMoreEnd(true);
        } else {
            mCoinRankAdapter.loadMoreComplete();
        }
    }

    /**
     * Stops the spinner and marks the load-more footer as failed.
     */
    private void setLoadError() {
        if (srlRankType.isRefreshing()) {
            srlRankType.setRefreshing(false);
        }
        mCoinRankAdapter.loadMoreFail();
    }
}
