/*
 * Shows a paged, pull-to-refresh ranking list that is loaded only for a logged-in user, and a
 * login prompt otherwise. A presenter is created on first visibility. Once it reports back through
 * setPresenter, the adapter is built and either a first load starts or the prompt is inflated from
 * a ViewStub. The presenter then pushes results into the load callbacks, which add rows and settle
 * the refresh spinner and the adapter's load-more footer. A login-state broadcast and the static
 * needRefresh flag trigger later reloads, and onDestroyView unregisters the receiver and cancels
 * pending loads through the presenter.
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
import com.welrerel.app.base.BaseRankListFragment;
import com.welrerel.app.bean.response.CoinRankOptionResp;
import com.welrerel.app.manage.AppBroadcastManager;
import com.welrerel.app.manage.LoginUserManager;
import com.welrerel.app.module.ViewInitModule;
import com.welrerel.app.presenter.CoinRankOptionContract;
import com.welrerel.app.presenter.CoinRankOptionPresenter;
import com.welrerel.app.ui.activity.CoinRankDetailActivity;
import com.welrerel.app.ui.activity.LoginActivity;
import com.welrerel.app.ui.adapter.CoinRankOptionAdapter;
import com.welrerel.app.utils.SystemIntentUtils;
import com.welrerel.app.utils.ToastUtils;
import com.welrerel.app.view.AdapterLoadMoreViewWhite;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Use the {@link CoinRankOptionFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CoinRankOptionFragment extends BaseRankListFragment implements CoinRankOptionContract.View {

    public CoinRankOptionFragment() {
        // Required empty public constructor
    }

    /**
     * @return A new instance of fragment CoinRankOptionFragment.
     */
    public static CoinRankOptionFragment newInstance() {
        CoinRankOptionFragment fragment = new CoinRankOptionFragment();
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
        return R.layout.fragment_coin_rank;
    }

    @Override
    protected void initPage(Bundle savedInstanceState, View view) {
        ViewInitModule.initRecyclerViewWithLinear(getActivity(), rvRankType);

        DividerItemDecoration divider = new DividerItemDecoration(getActivity(),
                DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_recyclerview_item_divider));
        rvRankType.addItemDecoration(divider);

        srlRankType.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srlRankType.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        // The listener is kept in a field so that first visibility, the login broadcast and
        // needRefresh can start the same first-page load by calling onRefresh directly after
        // showing the spinner.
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
        // Unregistering here pairs with the registration in onFirstUserVisible, so login
        // broadcasts stop reaching views that have been torn down.
        if (appBroadcastManager != null) {
            appBroadcastManager.unregisterReceiver();
            appBroadcastManager = null;
        }
        if (mPresenter != null) {
            // Pending requests are cancelled through the presenter before the reference is
            // dropped.
            mPresenter.cancelLoadData();
            mPresenter = null;
        }
    }

    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // Cleared because the first load is started from setPresenter; a flag set earlier would
        // otherwise start a second refresh on the next onUserVisible.
        needRefresh = false;

        // The callback re-reads the login state on every "login_state_changed" broadcast and then
        // shows the list or the prompt to match.
        appBroadcastManager = new AppBroadcastManager(getActivity(), new AppBroadcastManager.AppBroadcastCallback() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mLoginAlready = LoginUserManager.getInstance().isLogined();
                updatePageOnLoginStateChanged();
            }
        }, "login_state_changed");
        // The instance is not kept here; mPresenter is assigned only in setPresenter, so the
        // adapter and the first load are set up only once that callback arrives.
        new CoinRankOptionPresenter(this);
    }

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        // The flag is consumed once, and the reload is skipped while a refresh is already running
        // so two first-page loads don't overlap.
        if (needRefresh) {
            needRefresh = false;
            if (! srlRankType.isRefreshing()) {
                srlRankType.setRefreshing(true);
                mOnRefreshListener.onRefresh();
            }
        }
    }

    @Override
    public void setPresenter(CoinRankOptionContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.start();

        // Starts with no data; rows arrive only through loadFirstDataCompleted and
        // loadMoreDataCompleted.
        mCoinRankOptionAdapter = new CoinRankOptionAdapter(null);
        mCoinRankOptionAdapter.setLoadMoreView(new AdapterLoadMoreViewWhite());
        mCoinRankOptionAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        mCoinRankOptionAdapter.setUpFetchEnable(false);
        mCoinRankOptionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data list, and the row's pair name is
                // passed to the detail screen under the "coin_name" key.
                SystemIntentUtils.startActivityWithKeyString(
                        getActivity(),
                        CoinRankDetailActivity.class,
                        "coin_name",
                        mCoinRankOptionAdapter.getData().get(position).getPair_info().getName()
                        );
            }
        });
        rvRankType.setAdapter(mCoinRankOptionAdapter);
        // Binding the listener to rvRankType lets the adapter ask the presenter for the next page
        // as the list nears its end; setPreLoadNumber(1) puts that threshold one item before the
        // end.
        mCoinRankOptionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.loadMoreData();
            }
        },rvRankType);
        mCoinRankOptionAdapter.setPreLoadNumber(1);

        mLoginAlready = LoginUserManager.getInstance().isLogined();
        if (mLoginAlready) {
            // No prompt is inflated while logged in, so the hint reference stays null until
            // updatePageOnLoginStateChanged needs one.
            vsNeedLoginHint = null;
            // Posted so the spinner and the first load start after the list has been laid out
            // rather than during setup.
            rvRankType.post(new Runnable() {
                @Override
                public void run() {
                    srlRankType.setRefreshing(true);
                    mOnRefreshListener.onRefresh();
                }
            });
        }
        else {
            // Without a root view there is no stub to inflate, and the prompt is left to
            // updatePageOnLoginStateChanged. The field keeps the inflated layout, because a
            // ViewStub can be inflated only once.
            if (getView() != null) {
                vsNeedLoginHint = ((ViewStub) getView().findViewById(R.id.vsNeedLoginHint)).inflate();
                vsNeedLoginHint.findViewById(R.id.btnOperate).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SystemIntentUtils.startActivity(getActivity(), LoginActivity.class);
                    }
                });
            }
        }
    }

    @Override
    public void loadFirstDataCompleted(List<CoinRankOptionResp.DataBean.DataListBean> dataList) {
        if (vsNeedLoginHint != null) {
            if (vsNeedLoginHint.getVisibility() == View.VISIBLE) {
                vsNeedLoginHint.setVisibility(View.GONE);
            }
        }

        // Clearing with setNewData(null) before addData makes a first-page result replace the list
        // instead of appending to earlier rows.
        mCoinRankOptionAdapter.setNewData(null);
        mCoinRankOptionAdapter.addData(dataList);
        // Passing false keeps load-more enabled, so scrolling down can request the next page.
        setLoadComplete(false);
    }

    @Override
    public void loadMoreDataCompleted(List<CoinRankOptionResp.DataBean.DataListBean> dataList) {
        // Appends the next page as it arrives; nothing here sorts or deduplicates rows.
        mCoinRankOptionAdapter.addData(dataList);
        setLoadComplete(false);
    }

    @Override
    public void loadDataFinished() {
        // Called when there are no more pages; loadMoreEnd(true) ends paging with the end footer
        // hidden.
        setLoadComplete(true);
    }

    @Override
    public void loadDataError(String info) {
        ToastUtils.showToast(getActivity(), info);
        // loadMoreFail puts the footer into its failed state, from which the next page can be
        // requested again.
        setLoadError();
    }

    @Override
    public List<CoinRankOptionResp.DataBean.DataListBean> getDataList() {
        return null;
    }

    /**
     * Shared by every successful result. It always stops the spinner, then either closes paging
     * (finished true) or marks the current page done so another can be requested. Example: page 1
     * arrives, loadFirstDataCompleted calls this with false; after the last page, loadDataFinished
     * calls it with true.
     */
    private void setLoadComplete(boolean finished) {
        if (srlRankType.isRefreshing()) {
            srlRankType.setRefreshing(false);
        }
        if (finished) {
            mCoinRankOptionAdapter.loadMoreEnd(true);
        }
        else {
            mCoinRankOptionAdapter.loadMoreComplete();
        }
    }
    private void setLoadError() {
        if (srlRankType.isRefreshing()) {
            srlRankType.setRefreshing(false);
        }
        mCoinRankOptionAdapter.loadMoreFail();
    }
    /**
     * When logged in, hides the prompt and starts a refresh unless one is running. When logged
     * out, empties the list and shows the prompt, inflating the stub only if it was never
     * inflated, since the same ViewStub cannot be inflated twice.
     */
    private void updatePageOnLoginStateChanged() {
        if (mLoginAlready) {
            if (vsNeedLoginHint != null) {
                vsNeedLoginHint.setVisibility(View.GONE);
            }
            if (! srlRankType.isRefreshing()) {
                srlRankType.setRefreshing(true);
                mOnRefreshListener.onRefresh();
            }
        }
        else {
            // Rows loaded for the previous login are dropped so they don't stay visible behind the
            // prompt.
            mCoinRankOptionAdapter.setNewData(null);
            if (vsNeedLoginHint == null && getView() != null) {
                vsNeedLoginHint = ((ViewStub) getView().findViewById(R.id.vsNeedLoginHint)).inflate();
                vsNeedLoginHint.findViewById(R.id.btnOperate).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SystemIntentUtils.startActivity(getActivity(), LoginActivity.class);
                    }
                });
            }
            if (vsNeedLoginHint != null) {
                vsNeedLoginHint.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Static, so its value is shared by every instance of this fragment and outlives any one view.
     */
    public static boolean needRefresh;

    @BindView(R.id.rvRankType)
    RecyclerView rvRankType;
    @BindView(R.id.srlRankType)
    SwipeRefreshLayout srlRankType;

    /**
     * Holds the inflated prompt layout. It is null when the stub was never inflated or the user
     * was logged in at setup.
     */
    private View vsNeedLoginHint;

    private CoinRankOptionContract.Presenter mPresenter;

    private CoinRankOptionAdapter mCoinRankOptionAdapter;

    private AppBroadcastManager appBroadcastManager;
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;
    /**
     * Cached login state, refreshed in setPresenter and on each login broadcast;
     * updatePageOnLoginStateChanged branches on it.
     */
    private boolean mLoginAlready;
}
