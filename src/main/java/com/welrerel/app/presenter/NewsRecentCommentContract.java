/*
 * Pairs a recent-news comment list with its presenter. The presenter pages through CoinRankResp
 * list items and tells the view to show the first page, append more, mark the end, or switch to an
 * empty or error layout.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;
import com.welrerel.app.bean.response.CoinRankResp;

import java.util.List;

public interface NewsRecentCommentContract {

	interface View extends BaseView<Presenter> {

		void loadFirstDataCompleted(List<CoinRankResp.DataBean.DataListBean> dataListBeans);

		void loadMoreDataCompleted(List<CoinRankResp.DataBean.DataListBean> dataListBeans);

		void loadDataFinished();

		void showLayoutEmpty();

		void showLayoutError(String errorMsg);

	}

	interface Presenter extends BasePresenter {

		void loadFirstData();

		void loadMoreData();

	}

}
