/*
 * Shows a pull-to-refresh, endlessly paged list of news items grouped under pinned date headers.
 * The presenter is created on first visibility, and setPresenter then builds the adapter, wires
 * clicks and paging, and posts an initial refresh. Results come back through the load callbacks,
 * which turn items into header and item rows, stop the spinner and update the load-more footer.
 * getDataList strips the header rows again for the presenter.
 */
package com.welrerel.app.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.BaseLazyFragment;
import com.welrerel.app.bean.local.NewsFastGroupBean;
import com.welrerel.app.bean.local.NewsFastShareBean;
import com.welrerel.app.bean.response.NewsFastResp;
import com.welrerel.app.module.ViewInitModule;
import com.welrerel.app.presenter.NewsFastContract;
import com.welrerel.app.presenter.NewsFastPresenter;
import com.welrerel.app.ui.activity.NewsFastDetailActivity;
import com.welrerel.app.ui.activity.NewsFastShareActivity;
import com.welrerel.app.ui.adapter.NewsFastAdapter;
import com.welrerel.app.utils.SystemIntentUtils;
import com.welrerel.app.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.oushangfeng.pinnedsectionitemdecoration.PinnedHeaderItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：快讯模块
 */
public class NewsFastFragment extends BaseLazyFragment implements NewsFastContract.View {
	/**
	 * Static, so every instance of this fragment shares one share bean, created lazily in
	 * getNewsFastShareBean, and it outlives any single fragment.
	 */
	private static NewsFastShareBean mNewsFastShareBean;
	@BindView(R.id.srlNewsFast)
	SwipeRefreshLayout srlNewsFast;
	@BindView(R.id.rvNewsFast)
	RecyclerView rvNewsFast;

	private NewsFastContract.Presenter mPresenter;
	private NewsFastAdapter mNewsFastAdapter;
	private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;

	public static NewsFastFragment newInstance() {
		NewsFastFragment fragment = new NewsFastFragment();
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
		return R.layout.fragment_news_fast;
	}

	@Override
	protected void initPage(Bundle savedInstanceState, View view) {
		ViewInitModule.initRecyclerViewWithLinear(getActivity(), rvNewsFast);
		srlNewsFast.setProgressBackgroundColorSchemeResource(android.R.color.white);
		srlNewsFast.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
		// Pull-to-refresh and the initial load both go through this listener, and it calls
		// mPresenter, which is only assigned in setPresenter.
		mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				mPresenter.loadFirstData();
			}
		};
		srlNewsFast.setOnRefreshListener(mOnRefreshListener);
	}

	public static NewsFastShareBean getNewsFastShareBean() {
		if (mNewsFastShareBean == null) {
			mNewsFastShareBean = new NewsFastShareBean();
		}
		return mNewsFastShareBean;
	}

	@Override
	public void onFirstUserVisible() {
		super.onFirstUserVisible();
		// The new presenter is not stored here; mPresenter is assigned only when setPresenter
		// receives it.
		new NewsFastPresenter(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The presenter exists only once the page has been shown.
		if (mPresenter != null) {
			mPresenter.cancelLoad();
		}
	}

	@Override
	public void setPresenter(NewsFastContract.Presenter presenter) {
		mPresenter = presenter;
		mPresenter.start();
		// Header rows carry a date label and are told apart from item rows by a null t, as the
		// click handler and getDataList both check.
		mNewsFastAdapter = new NewsFastAdapter(new ArrayList<NewsFastGroupBean>(0));
		mNewsFastAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
		// 关闭顶部加载
		mNewsFastAdapter.setUpFetchEnable(false);
		mNewsFastAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				switch (view.getId()) {
					case R.id.llNewsShare: {
						// The share screen gets the row's news item under the key "content_share",
						// and the screen transition is replaced by a zoom-in and fade-out.
						SystemIntentUtils.startActivityWithSerializable(getActivity(),
								NewsFastShareActivity.class, "content_share", mNewsFastAdapter.getData().get(position).t);
						getActivity().overridePendingTransition(R.anim.zoom_in, R.anim.fade_out);
					}
					break;
				}
			}
		});
		mNewsFastAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// 分组头部没有快讯，只有快讯条目打开详情
				if (mNewsFastAdapter.getData().get(position).t != null) {
					SystemIntentUtils.startActivityWithSerializable(getActivity(), NewsFastDetailActivity.class,
							NewsFastDetailActivity.PARAM_NEWS_FAST, mNewsFastAdapter.getData().get(position).t);
				}
			}
		});
		rvNewsFast.setAdapter(mNewsFastAdapter);
		mNewsFastAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				mPresenter.loadMoreData();
			}
		}, rvNewsFast);
		// With a preload number of 1, the next page is requested once the list scrolls to within
		// one row of its end.
		mNewsFastAdapter.setPreLoadNumber(1);
		// Rows of the adapter's section header view type stay pinned at the top while scrolling;
		// header taps and the decoration's divider are turned off.
		rvNewsFast.addItemDecoration(new PinnedHeaderItemDecoration.Builder(mNewsFastAdapter.getSectionHeaderViewType())
				.enableDivider(false)
				.disableHeaderClick(true)
				.setHeaderClickListener(null)
				.create());

		// Posting defers the first load until the list is laid out, and the spinner is set by hand
		// because onRefresh is called directly rather than by a pull.
		rvNewsFast.post(new Runnable() {
			@Override
			public void run() {
				srlNewsFast.setRefreshing(true);
				mOnRefreshListener.onRefresh();
			}
		});
	}

	@Override
	public void loadFirstDataCompleted(List<NewsFastResp.DataBean.DataListBean> dataList) {
		// A first-page result replaces everything shown, so the adapter is emptied even when
		// dataList is null or empty.
		mNewsFastAdapter.setNewData(null);
		if (dataList != null && dataList.size() > 0) {
			List<NewsFastGroupBean> groupBeanList = new ArrayList<>(dataList.size());
			// Grouping uses getCreate_time_date: the first item always opens a header, and a later
			// item opens one only when its date is non-empty and differs from the header stored on
			// the last row added. Dates A, A, B give header A, item, item, header B, item; an item
			// with an empty date joins the group before it.
			for (int i = 0; i < dataList.size(); i++) {
				// 不是第一个位置的数据时，进行比较，否则是第一个数据
				if (i > 0) {
					if (!TextUtils.isEmpty(dataList.get(i).getCreate_time_date()) && !dataList.get(i).getCreate_time_date()
							.equals(groupBeanList.get(groupBeanList.size() - 1).header)) {
						// 创建一个新的头部
						groupBeanList.add(new NewsFastGroupBean(true, dataList.get(i).getCreate_time_date()));
					}
				} else {
					groupBeanList.add(new NewsFastGroupBean(true, dataList.get(i).getCreate_time_date()));
				}
				groupBeanList.add(new NewsFastGroupBean(dataList.get(i).getCreate_time_date(), dataList.get(i)));
			}
			mNewsFastAdapter.addData(groupBeanList);
		}
		setLoadComplete(false);
	}

	@Override
	public void loadMoreDataCompleted(List<NewsFastResp.DataBean.DataListBean> dataList) {
		if (dataList != null && dataList.size() > 0) {
			List<NewsFastGroupBean> groupBeanList = new ArrayList<>(dataList.size());
			// Later pages group by the first ten characters of getCreate_time_format, the length
			// of "yyyy-MM-dd".
			int formatTimeLength = "yyyy-MM-dd".length();
			for (int i = 0; i < dataList.size(); i++) {
				// 不是第一个位置的数据时，进行比较，否则是第一个数据
				if (i > 0) {
					// Items whose formatted time is empty or shorter than ten characters are left
					// out of the page instead of shown.
					if (!TextUtils.isEmpty(dataList.get(i).getCreate_time_format()) && dataList.get(i).getCreate_time_format().length() >= formatTimeLength) {

						// The isEmpty check keeps get(size - 1) off an empty list when the first
						// item was skipped. With the last shown row dated D and a page of D, D, E,
						// the page adds item, item, header E, item.
						if (groupBeanList.isEmpty() || !dataList.get(i).getCreate_time_format().substring(0, formatTimeLength).equals(groupBeanList.get(groupBeanList.size() - 1).header)) {
							// 创建一个新的头部
							groupBeanList.add(new NewsFastGroupBean(true, dataList.get(i).getCreate_time_format().substring(0, formatTimeLength)));
						}
						groupBeanList.add(new NewsFastGroupBean(dataList.get(i).getCreate_time_format().substring(0, formatTimeLength),
								dataList.get(i)));
					}

				} else {
					// 如果当前的顶部时间与之前的最后一条的顶部时间不相同时，需要创建之前一条记录的顶部
					if (mNewsFastAdapter.getData().size() > 0 && !TextUtils.isEmpty(dataList.get(0).getCreate_time_format())
							&& dataList.get(0).getCreate_time_format().length() >= formatTimeLength) {
						// The first item of a page only gets a header if its day differs from the
						// last row already shown; when the adapter is empty or its time is missing
						// or short, this first item is skipped entirely, and the next kept item
						// starts a header.
						if (!dataList.get(0).getCreate_time_format().substring(0, formatTimeLength).equals(mNewsFastAdapter.getData()
								.get(mNewsFastAdapter.getData().size() - 1).header)) {
							// 创建一个新的头部
							groupBeanList.add(new NewsFastGroupBean(true, dataList.get(i).getCreate_time_format()
									.substring(0, formatTimeLength)));
						}
						groupBeanList.add(new NewsFastGroupBean(dataList.get(i).getCreate_time_format().substring(0, formatTimeLength),
								dataList.get(i)));
					}
				}
			}

			mNewsFastAdapter.addData(groupBeanList);
		}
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
	public List<NewsFastResp.DataBean.DataListBean> getDataList() {
		// Item rows are copied out in display order and header rows are left out, so the presenter
		// sees only news items.
		List<NewsFastResp.DataBean.DataListBean> beanList = new ArrayList<>(mNewsFastAdapter.getData().size());
		for (NewsFastGroupBean newsFastGroupBean : mNewsFastAdapter.getData()) {
			if (newsFastGroupBean.t != null) {
				beanList.add(newsFastGroupBean.t);
			}
		}
		return beanList;
	}

	private void setLoadComplete(boolean finished) {
		if (srlNewsFast.isRefreshing()) {
			srlNewsFast.setRefreshing(false);
		}
		if (finished) {
			// loadMoreEnd(true) stops further paging and hides the footer; loadMoreComplete keeps
			// paging on for the next scroll to the end.
			mNewsFastAdapter.loadMoreEnd(true);
		} else {
			mNewsFastAdapter.loadMoreComplete();
		}
	}

	private void setLoadError() {
		if (srlNewsFast.isRefreshing()) {
			srlNewsFast.setRefreshing(false);
		}
		// The footer switches to its failed state after an error on either a refresh or a paged
		// load.
		mNewsFastAdapter.loadMoreFail();
	}

}
