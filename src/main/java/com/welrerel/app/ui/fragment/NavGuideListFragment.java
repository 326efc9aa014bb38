/*
 * Shows guide links grouped into sections in a three-column grid, loaded by a presenter on
 * pull-to-refresh. On first visibility a presenter is created. When it reports back through
 * setPresenter, a refresh starts, and its results replace the adapter's list in place. Tapping a
 * group's "more" entry opens a screen for that group, and tapping a single entry opens its title
 * and URL as a web page.
 */
package com.welrerel.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseHomeNavFragment;
import com.welrerel.app.bean.response.PlatformGuideResp;
import com.welrerel.app.callback.AdapterItemGroupClickListener;
import com.welrerel.app.presenter.CoinGuideContract;
import com.welrerel.app.presenter.CoinGuidePresenter;
import com.welrerel.app.ui.activity.CoinGuideMoreActivity;
import com.welrerel.app.ui.adapter.CoinGuideGroupAdapter;
import com.welrerel.app.utils.SystemIntentUtils;
import com.welrerel.app.utils.ToastUtils;
import com.truizlop.sectionedrecyclerview.SectionedSpanSizeLookup;

import java.util.ArrayList;
import java.util.List;

/**
 * Use the {@link NavGuideListFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class NavGuideListFragment extends BaseHomeNavFragment implements CoinGuideContract.View {

    public NavGuideListFragment() {
        // Required empty public constructor
    }

    /**
     * @return A new instance of fragment NavGuideListFragment.
     */
    public static NavGuideListFragment newInstance() {
        NavGuideListFragment fragment = new NavGuideListFragment();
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
        return R.layout.fragment_nav_guide_list;
    }

    @Override
    protected void initPage(Bundle savedInstanceState, View view) {
        srlGuideList.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srlGuideList.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        // Kept in a field so setPresenter can trigger the same load in code after showing the
        // spinner.
        mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.loadData();
            }
        };
        srlGuideList.setOnRefreshListener(mOnRefreshListener);

        // Starts from an empty list that loadDataCompleted fills in place.
        mCoinGuideAdapter = new CoinGuideGroupAdapter(getActivity(), new ArrayList<PlatformGuideResp.DataBean.DataListBean>(), new AdapterItemGroupClickListener() {
            @Override
            public void onItemClicked(View view, int groupPosition, int childPosition) {
                // A negative child position marks the group's "more" entry, whose group id is
                // passed under "guide_kid". Example: groupPosition 2 and childPosition -1 open the
                // more screen for the third group.
                if (childPosition < 0) {
                    // 更多
                    SystemIntentUtils.startActivityWithKeyString(
                            getActivity(),
                            CoinGuideMoreActivity.class,
                            "guide_kid",
                            mCoinGuideAdapter.getData().get(groupPosition).getId()
                    );
                }
                else {
                    // 单个
                    SystemIntentUtils.startActivityWebPage(
                            getActivity(),
                            mCoinGuideAdapter.getData().get(groupPosition).get_child().get(childPosition).getTitle(),
                            mCoinGuideAdapter.getData().get(groupPosition).get_child().get(childPosition).getUrl()
                    );
                }
            }
        });
        // The span lookup lets section headers and footers stretch across all three columns while
        // each item takes one.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setSpanSizeLookup(new SectionedSpanSizeLookup(mCoinGuideAdapter, manager));
        rvCoinGuide.setLayoutManager(manager);
        rvCoinGuide.setAdapter(mCoinGuideAdapter);
  }

    @Override
    public String getPageTitle() {
        return getString(R.string.app_name);
    }
    @Override
    public void onFirstUserVisible() {
        super.onFirstUserVisible();
        // The instance is not stored; mPresenter is set only when setPresenter is called with it.
        new CoinGuidePresenter(this);
    }

    @Override
    public void setPresenter(CoinGuideContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.start();

        // Posted so the spinner appears and the load starts after the grid has been laid out.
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
        //no-op
    }

    @Override
    public void loadDataCompleted(List<PlatformGuideResp.DataBean.DataListBean> dataList) {
        // The adapter's own list is cleared and refilled, so a null result leaves the grid empty
        // rather than keeping old groups.
        mCoinGuideAdapter.getData().clear();
        if (dataList != null) {
            mCoinGuideAdapter.getData().addAll(dataList);
        }
        mCoinGuideAdapter.notifyDataSetChanged();
        srlGuideList.setRefreshing(false);
    }

    @Override
    public void showLayoutEmpty() {
        // Only stops the spinner; the rows already shown are left as they are.
        srlGuideList.setRefreshing(false);
    }

    @Override
    public void showLayoutError(String info) {
        if (! TextUtils.isEmpty(info)) {
            ToastUtils.showToast(getActivity(), info);
        }
        srlGuideList.setRefreshing(false);
    }

    @BindView(R.id.srlGuideList)
    SwipeRefreshLayout srlGuideList;
    @BindView(R.id.rvCoinGuide)
    RecyclerView rvCoinGuide;

    private CoinGuideGroupAdapter mCoinGuideAdapter;
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;
    private CoinGuideContract.Presenter mPresenter;
}
