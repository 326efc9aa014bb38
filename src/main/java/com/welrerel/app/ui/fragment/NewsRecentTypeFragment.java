/*
 * Shows one category's news list with pull-to-refresh and endless paging. The category source
 * comes from the fragment arguments and is passed to the presenter on every first-page and
 * next-page load. The presenter is created on first visibility, and setPresenter builds the
 * adapter, wires item clicks and paging and posts an initial refresh. The load callbacks then fill
 * the list and update the spinner and load-more footer.
 */
package com.welrerel.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseLazyFragment;
import com.welrerel.app.bean.response.NewsRecentResp;
import com.welrerel.app.module.ViewInitModule;
import com.welrerel.app.presenter.NewsRecentContract;
import com.welrerel.app.presenter.NewsRecentPresenter;
import com.welrerel.app.ui.activity.NewsRecentDetailActivity;
import com.welrerel.app.ui.adapter.NewsRecentAdapter;
import com.welrerel.app.utils.SystemIntentUtils;
import com.welrerel.app.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：资讯分类页面
 */
public class NewsRecentTypeFragment extends BaseLazyFragment implements NewsRecentContract.View {
	/**
	 * Argument key for the source string; the pager's first tab passes an empty string under it.
	 */
	public static final String PARAM_CAIJI_FROM = "caiji_from";
	// 采集来源
	private String mCaijiFrom;
	@BindView(R.id.srlNewsRecent)
	SwipeRefreshLayout srlNewsRecent;
	@BindView(R.id.rvNewsRecent)
	RecyclerView rvNewsRecent;

	private NewsRecentContract.Presenter mPresenter;
	private NewsRecentAdapter mNewsRecentAdapter;
	private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;

	public static NewsRecentTypeFragment newInstance(String caijiFrom) {
		NewsRecentTypeFragment fragment = new NewsRecentTypeFragment();
		Bundle args = new Bundle();
		args.putString(PARAM_CAIJI_FROM, caijiFrom);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			// A missing argument and a missing bundle both leave mCaijiFrom as an empty string,
			// never null.
			mCaijiFrom = getArguments().getString(PARAM_CAIJI_FROM, "");
		} else {
			mCaijiFrom = "";
		}
	}

	@Override
	protected int getPageLayout() {
		return R.layout.fragment_news_recent_type;
	}

	@Override
	protected void initPage(Bundle savedInstanceState, View view) {
		ViewInitModule.initRecyclerViewWithLinear(getActivity(), rvNewsRecent);
		DividerItemDecoration divider = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
		divider.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.shape_recyclerview_divider_gray));
		rvNewsRecent.addItemDecoration(divider);
		srlNewsRecent.setProgressBackgroundColorSchemeResource(android.R.color.white);
		srlNewsRecent.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
		mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The same source string is sent for refresh here and for paging below, through
				// mPresenter, which is assigned only in setPresenter.
				mPresenter.loadFirstData(mCaijiFrom);
			}
		};
		srlNewsRecent.setOnRefreshListener(mOnRefreshListener);
	}

	@Override
	public void onFirstUserVisible() {
		super.onFirstUserVisible();
		// 绑定Presenter
		new NewsRecentPresenter(this);
	}

	@Override
	public void setPresenter(NewsRecentContract.Presenter presenter) {
		mPresenter = presenter;
		mPresenter.start();
		mNewsRecentAdapter = new NewsRecentAdapter(new ArrayList<NewsRecentResp.DataBean.DataListBean>());
		mNewsRecentAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
		// 关闭顶部加载
		mNewsRecentAdapter.setUpFetchEnable(false);
		mNewsRecentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Only the item's id goes to the detail screen, under the key "news_id".
				SystemIntentUtils.startActivityWithSerializable(getActivity(), NewsRecentDetailActivity.class,
						"news_id", mNewsRecentAdapter.getData().get(position).getId());
			}
		});
		rvNewsRecent.setAdapter(mNewsRecentAdapter);
		mNewsRecentAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				mPresenter.loadMoreData(mCaijiFrom);
			}
		}, rvNewsRecent);
		// The next page is requested once the list scrolls to within one row of its end.
		mNewsRecentAdapter.setPreLoadNumber(1);

		// Posted so the first load starts after the list is laid out, and the spinner is set by
		// hand because onRefresh is called directly rather than by a pull.
		rvNewsRecent.post(new Runnable() {
			@Override
			public void run() {
				srlNewsRecent.setRefreshing(true);
				mOnRefreshListener.onRefresh();
			}
		});
	}

	@Override
	public void loadFirstDataCompleted(List<NewsRecentResp.DataBean.DataListBean> dataList) {
		// A first-page result replaces the list, so existing rows are cleared before the new ones
		// are added.
		mNewsRecentAdapter.setNewData(null);
		mNewsRecentAdapter.addData(dataList);
		setLoadComplete(false);
	}

	@Override
	public void loadMoreDataCompleted(List<NewsRecentResp.DataBean.DataListBean> dataList) {
		mNewsRecentAdapter.addData(dataList);
		setLoadComplete(false);
	}

	@Override
	public void loadDataFinished() {
		setLoadComplete(true);
	}

	@Override
	public void loadDataError(String info) {
		ToastUtils.showToast(getActivity(), info);
		setLoadError();
	}

	@Override
	public List<NewsRecentResp.DataBean.DataListBean> getDataList() {
		// These rows are plain news items with no header rows, so the adapter's data is returned
		// without filtering.
		return mNewsRecentAdapter.getData();
	}

	private void setLoadComplete(boolean finished) {
		if (srlNewsRecent.isRefreshing()) {
			srlNewsRecent.setRefreshing(false);
		}
		if (finished) {
			// true ends paging and hides the footer; loadMoreComplete keeps paging on for the next
			// page.
			mNewsRecentAdapter.loadMoreEnd(true);
		} else {
			mNewsRecentAdapter.loadMoreComplete();
		}
	}

	private void setLoadError() {
		if (srlNewsRecent.isRefreshing()) {
			srlNewsRecent.setRefreshing(false);
		}
		// The footer shows its failed state after an error on either a refresh or a paged load.
		mNewsRecentAdapter.loadMoreFail();
	}

}
