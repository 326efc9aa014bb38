/*
 * Shows a pull-to-refresh, paged list of market pairs that loads only while a user is logged in,
 * and shows an inflated login prompt otherwise. Setup is split across three steps: initPage styles
 * the list and wires swipe-to-refresh, onFirstUserVisible registers a login-state broadcast and
 * creates the presenter, and setPresenter builds the adapter and starts the first load. The
 * presenter reports back through the load-completed, loadDataFinished and loadDataError callbacks,
 * and each one stops the spinner and sets the adapter's load-more state. The public static
 * needRefresh flag is shared by every instance and is acted on when a page becomes visible again.
 */
package com.welrerel.app.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseLazyFragment;
import com.welrerel.app.bean.response.CoinMarketOptionResp;
import com.welrerel.app.manage.AppBroadcastManager;
import com.welrerel.app.manage.LoginUserManager;
import com.welrerel.app.module.ViewInitModule;
import com.welrerel.app.presenter.CoinMarketOptionContract;
import com.welrerel.app.presenter.CoinMarketOptionPresenter;
import com.welrerel.app.ui.activity.CoinMarketDetailActivity;
import com.welrerel.app.ui.activity.LoginActivity;
import com.welrerel.app.ui.adapter.CoinMarketOptionAdapter;
import com.welrerel.app.utils.SystemIntentUtils;
import com.welrerel.app.utils.ToastUtils;
import com.welrerel.app.view.AdapterLoadMoreViewWhite;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

// 交易所行情自选
public class CoinMarketOptionFragment extends BaseLazyFragment implements CoinMarketOptionContract.View {

    /**
     * Static, so any code can request a reload; the first instance that next becomes visible
     * consumes it by resetting it to false.
     */
    public static boolean needRefresh;
    @BindView(R.id.srlCoinMarket)
    SwipeRefreshLayout srlCoinMarket;
    @BindView(R.id.rvCoinMarket)
    RecyclerView rvCoinMarket;

    /**
     * Holds the inflated login prompt, or null while it has not been inflated. A ViewStub can be
     * inflated only once, so later code checks this field before inflating again.
     */
    private View vsNeedLoginHint;

    private CoinMarketOptionAdapter mCoinMarketOptionAdapter;
    private CoinMarketOptionContract.Presenter mPresenter;

    private AppBroadcastManager appBroadcastManager;
    /**
     * Cached login state, re-read in setPresenter and on every login_state_changed broadcast.
     */
    private boolean mLoginAlready;

    /**
     * Kept in a field because setRefreshing(true) only shows the spinner and does not call the
     * listener. Programmatic refreshes call onRefresh on this object directly, so they take the
     * same path as a swipe.
     */
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;

    public CoinMarketOptionFragment() {
        // Required empty public constructor
    }

    /**
     * The argument bundle is empty, and onCreate reads nothing back from it.
     */
    public static CoinMarketOptionFragment newInstance() {
        CoinMarketOptionFragment fragment = new CoinMarketOptionFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    protected int getPageLayout() {
        return R.layout.fragment_coin_market;
    }

    @Override
    protected void initPage(Bundle savedInstanceState, View parentView) {
        ViewInitModule.initRecyclerViewWithLinear(getActivity(), rvCoinMarket);
        DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_recyclerview_item_divider));
        rvCoinMarket.addItemDecoration(divider);
        srlCoinMarket.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srlCoinMarket.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        // Every refresh, swiped or programmatic, asks the presenter for the first page. This needs
        // mPresenter, which is assigned only in setPresenter.
        mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadFirstData();
            }
        };
        srlCoinMarket.setOnRefreshListener(mOnRefreshListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (appBroadcastManager != null) {
            appBroadcastManager.unregisterReceiver();
            appBroadcastManager = null;
        }
        // cancelLoadData is called before the reference is dropped, because once it is nulled
        // there is no way to reach the presenter.
        if (mPresenter != null) {
            mPresenter.cancelLoadData();
            mPresenter = null;
        }
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // setPresenter does the initial load, so a refresh requested before the first show would
        // only duplicate it.
        needRefresh = false;
        // On each login-state broadcast the cached flag is re-read and the page switches between
        // list and login prompt. The receiver is removed in onDestroyView.
        appBroadcastManager = new AppBroadcastManager(getActivity(), new AppBroadcastManager.AppBroadcastCallback() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mLoginAlready = LoginUserManager.getInstance().isLogined();
                updatePageOnLoginStateChanged();
            }
        }, "login_state_changed");
        // The instance is not stored here; mPresenter is assigned when setPresenter is called with
        // it.
        new CoinMarketOptionPresenter(this);
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // On revisits a reload runs only if one was requested. It is skipped while a refresh is
        // already running, so two first-page loads don't overlap.
        if (needRefresh) {
            needRefresh = false;
            if (!srlCoinMarket.isRefreshing()) {
                srlCoinMarket.setRefreshing(true);
                mOnRefreshListener.onRefresh();
            }
        }
    }

    @Override
    public void setPresenter(CoinMarketOptionContract.Presenter presenter) {
        // Starts the presenter, then builds the adapter empty and hooks up item clicks and
        // load-more. Only after that does it decide from login state whether to load data or show
        // the login prompt.
        mPresenter = presenter;
        mPresenter.start();
        mCoinMarketOptionAdapter = new CoinMarketOptionAdapter(null);
        mCoinMarketOptionAdapter.setLoadMoreView(new AdapterLoadMoreViewWhite());
        mCoinMarketOptionAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mCoinMarketOptionAdapter.setUpFetchEnable(false);
        mCoinMarketOptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped pair, passing its symbol name, tcoin and
                // market as extras.
                CoinMarketOptionResp.DataBean.DataListBean.PairInfoBean listBean = mCoinMarketOptionAdapter.getData().get(position).getPair_info();
                Intent intent = new Intent(getActivity(), CoinMarketDetailActivity.class);
                intent.putExtra("coin_name", listBean.getSymbol_name());
                intent.putExtra("tcoin", listBean.getTcoin());
                intent.putExtra("market", listBean.getMarket());
                getActivity().startActivity(intent);
            }
        });
        rvCoinMarket.setAdapter(mCoinMarketOptionAdapter);
        mCoinMarketOptionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMoreData();
            }
        }, rvCoinMarket);
        // A preload number of 1 asks for the next page once the list is scrolled to within one row
        // of its end.
        mCoinMarketOptionAdapter.setPreLoadNumber(1);
        mLoginAlready = LoginUserManager.getInstance().isLogined();
        if (mLoginAlready) {
            vsNeedLoginHint = null;
            // Posted to the list's queue so the spinner and first load start after the current
            // setup pass.
            rvCoinMarket.post(new Runnable() {
                @Override
                public void run() {
                    srlCoinMarket.setRefreshing(true);
                    mOnRefreshListener.onRefresh();
                }
            });
        } else {
            // getView() is null if the fragment has no view yet. In that case no prompt is
            // inflated here, and updatePageOnLoginStateChanged inflates it later if needed.
            if (getView() != null) {
                vsNeedLoginHint = ((ViewStub) getView().findViewById(R.id.vsNeedLoginHint)).inflate();
                vsNeedLoginHint.findViewById(R.id.btnOperate).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemIntentUtils.startActivity(getActivity(), LoginActivity.class);
                    }
                });
            }
        }
    }

    @Override
    public void loadFirstDataCompleted(List<CoinMarketOptionResp.DataBean.DataListBean> dataList) {
        // Clears the list and then appends, so a first-page result replaces it.
        // setLoadComplete(false) keeps load-more armed for the next page.
        mCoinMarketOptionAdapter.setNewData(null);
        mCoinMarketOptionAdapter.addData(dataList);
        setLoadComplete(false);
    }

    @Override
    public void loadMoreDataCompleted(List<CoinMarketOptionResp.DataBean.DataListBean> dataList) {
        mCoinMarketOptionAdapter.addData(dataList);
        setLoadComplete(false);
    }

    @Override
    public void loadDataFinished() {
        // loadMoreEnd(true) stops further load-more requests and hides the footer instead of
        // showing an end-of-list row.
        setLoadComplete(true);
    }

    @Override
    public void loadDataError(String info) {
        ToastUtils.showToast(getActivity(), info);
        // After the toast, loadMoreFail puts the footer into its failed state.
        setLoadError();
    }

    @Override
    public List<CoinMarketOptionResp.DataBean.DataListBean> getDataList() {
        return mCoinMarketOptionAdapter.getData();
    }

    /**
     * Shared by the success callbacks. It always stops the pull-to-refresh spinner, then either
     * ends paging when finished or re-arms it.
     */
    private void setLoadComplete(boolean finished) {
        if (srlCoinMarket.isRefreshing()) {
            srlCoinMarket.setRefreshing(false);
        }
        if (finished) {
            mCoinMarketOptionAdapter.loadMoreEnd(true);
        } else {
            mCoinMarketOptionAdapter.loadMoreComplete();
        }
    }

    private void setLoadError() {
        if (srlCoinMarket.isRefreshing()) {
            srlCoinMarket.setRefreshing(false);
        }
        mCoinMarketOptionAdapter.loadMoreFail();
    }

    private void updatePageOnLoginStateChanged() {
        // Logged in: hide any prompt and start a first-page load unless one is already running.
        if (mLoginAlready) {
            if (vsNeedLoginHint != null) {
                vsNeedLoginHint.setVisibility(View.GONE);
            }
            if (!srlCoinMarket.isRefreshing()) {
                srlCoinMarket.setRefreshing(true);
                mOnRefreshListener.onRefresh();
            }
        } else {
            // Logged out: empty the list, inflate the prompt the first time it is needed, then
            // show it. The null check keeps the stub from being inflated twice.
            mCoinMarketOptionAdapter.setNewData(null);
            if (vsNeedLoginHint == null && getView() != null) {
                vsNeedLoginHint = ((ViewStub) getView().findViewById(R.id.vsNeedLoginHint)).inflate();
                vsNeedLoginHint.findViewById(R.id.btnOperate).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SystemIntentUtils.startActivity(getActivity(), LoginActivity.class);
                    }
                });
            }
            if (vsNeedLoginHint != null) {
                vsNeedLoginHint.setVisibility(View.VISIBLE);
            }
        }
    }
}
