/*
 * Shows a market list in a pull-to-refresh RecyclerView and relays user actions to a
 * CoinMarketContract presenter, whose results return through the View callbacks. initPage prepares
 * the list and refresh gesture, and first visibility creates a CoinMarketPresenter. Once
 * setPresenter receives it, it builds the adapter, wires clicks, scrolling and load-more, and
 * posts the first load. Visibility and scroll changes start or stop updates, and onDestroyView
 * cancels loading.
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
import com.welrerel.app.base.BaseLazyFragment;
import com.welrerel.app.bean.response.CoinMarketResp;
import com.welrerel.app.module.ViewInitModule;
import com.welrerel.app.presenter.CoinMarketContract;
import com.welrerel.app.presenter.CoinMarketPresenter;
import com.welrerel.app.ui.activity.CoinMarketDetailActivity;
import com.welrerel.app.ui.adapter.CoinMarketAdapter;
import com.welrerel.app.utils.ToastUtils;
import com.welrerel.app.view.AdapterLoadMoreViewWhite;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 行情的Fragment
 */
public class CoinMarketFragment extends BaseLazyFragment implements CoinMarketContract.View {
    public static String PARAM_PAGE_TYPE = "page_type";
    @BindView(R.id.srlCoinMarket)
    SwipeRefreshLayout srlCoinMarket;
    @BindView(R.id.rvCoinMarket)
    RecyclerView rvCoinMarket;

    /**
     * Stays 0 when the fragment was created without arguments.
     */
    private int mPageType;
    private CoinMarketContract.Presenter mPresenter;
    private CoinMarketAdapter mCoinMarketAdapter;
    /**
     * Kept as a field so the initial posted load can invoke it directly.
     */
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;

    public CoinMarketFragment() {
        // Required empty public constructor
    }

    public static CoinMarketFragment newInstance(int pageType) {
        CoinMarketFragment fragment = new CoinMarketFragment();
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
        return R.layout.fragment_coin_market;
    }

    @Override
    protected void initPage(Bundle savedInstanceState, View view) {
        //初始化recyclerView
        ViewInitModule.initRecyclerViewWithLinear(getActivity(), rvCoinMarket);
        //行线条
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_recyclerview_item_divider));
        rvCoinMarket.addItemDecoration(divider);
        //下拉刷新配置
        srlCoinMarket.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srlCoinMarket.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        // A user's pull and the initial load both go through here, so each refresh restarts from
        // the first page.
        mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadFirstData();
            }
        };
        srlCoinMarket.setOnRefreshListener(mOnRefreshListener);
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The instance is not stored here. mPresenter is assigned only in setPresenter, and until
        // then the visibility callbacks below skip it.
        new CoinMarketPresenter(this);
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // Updates resume only while the page is visible, and onUserInvisible pauses them while it
        // is hidden.
        if (mPresenter != null) {
            mPresenter.startUpdateData();
        }
    }

    @Override
    public void onUserInvisible() {
        super.onUserInvisible();
        if (mPresenter != null) {
            mPresenter.stopUpdateData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            // Outstanding loads are cancelled with the view, since their callbacks touch the list
            // and the refresh layout.
            mPresenter.cancelLoadData();
        }
    }

    @Override
    public void setPresenter(CoinMarketContract.Presenter presenter) {
        this.mPresenter = presenter;
        // The adapter and listeners are built here rather than in initPage because several
        // listeners call mPresenter directly.
        mPresenter.start();
        /***************行情列表配置****************/
        mCoinMarketAdapter = new CoinMarketAdapter(null);
        mCoinMarketAdapter.setLoadMoreView(new AdapterLoadMoreViewWhite());
        mCoinMarketAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mCoinMarketAdapter.setUpFetchEnable(false);
        mCoinMarketAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CoinMarketResp.DataBean.DataListBean dataListBean=mCoinMarketAdapter.getData().get(position);
                Intent intent=new Intent(getActivity(), CoinMarketDetailActivity.class);
                intent.putExtra("coin_name",dataListBean.getSymbol_name());
                intent.putExtra("tcoin",dataListBean.getTcoin());
                intent.putExtra("market",dataListBean.getMarket());
                getActivity().startActivity(intent);
            }
        });
        rvCoinMarket.setAdapter(mCoinMarketAdapter);
        rvCoinMarket.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Updates run only while the list is idle, and any drag or fling pauses them so
                // rows are not replaced under a scrolling user.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mPresenter.startUpdateData();
                } else {
                    mPresenter.stopUpdateData();
                }
            }
        });
        mCoinMarketAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMoreData();
            }
        }, rvCoinMarket);
        // Load-more is requested one item before the end of the list.
        mCoinMarketAdapter.setPreLoadNumber(1);
        //view绘制完成后，开始请求首数据
        rvCoinMarket.post(new Runnable() {
            @Override
            public void run() {
                srlCoinMarket.setRefreshing(true);
                mOnRefreshListener.onRefresh();
            }
        });
    }

    @Override
    public void loadFirstDataCompleted(List<CoinMarketResp.DataBean.DataListBean> dataList) {
        //清空数据之后再添加
        mCoinMarketAdapter.setNewData(null);
        mCoinMarketAdapter.addData(dataList);
        // Passing false marks this load-more round complete, so further pages can still be
        // requested.
        setLoadComplete(false);
    }

    @Override
    public void loadMoreDataCompleted(List<CoinMarketResp.DataBean.DataListBean> dataList) {
        //在原有数据基础上面添加数据
        mCoinMarketAdapter.addData(dataList);
        setLoadComplete(false);
    }

    @Override
    public void updateDataCompleted(List<CoinMarketResp.DataBean.DataListBean> dataList) {
        // A null update leaves the current rows in place. Otherwise the whole list is swapped for
        // the new one.
        if (dataList != null) {
            mCoinMarketAdapter.replaceData(dataList);
        }
    }

    @Override
    public void loadDataFinished() {
        // Passing true leads to loadMoreEnd, so no further pages are requested once the presenter
        // reports the last one.
        setLoadComplete(true);
    }

    @Override
    public void loadDataError(String info) {
        //通过Toast提示错误信息
        ToastUtils.showToast(getActivity(), info);
        setLoadError();
    }

    @Override
    public int getPageType() {
        return mPageType;
    }

    @Override
    public List<CoinMarketResp.DataBean.DataListBean> getDataList() {
        return mCoinMarketAdapter.getData();
    }

    /**
     * Shared by the completion paths. It stops the pull spinner, then either ends load-more for
     * good or re-arms it for the next page.
     */
    private void setLoadComplete(boolean finished) {
        if (srlCoinMarket.isRefreshing()) {
            srlCoinMarket.setRefreshing(false);
        }
        if (finished) {
            mCoinMarketAdapter.loadMoreEnd(true);
        } else {
            mCoinMarketAdapter.loadMoreComplete();
        }
    }

    private void setLoadError() {
        if (srlCoinMarket.isRefreshing()) {
            srlCoinMarket.setRefreshing(false);
        }
        mCoinMarketAdapter.loadMoreFail();
    }
}
