/*
 * Declares the ranking screen's contract: five page-type codes, a view that receives first and
 * later pages and reports its type and rows, and a presenter that loads first or more data.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;
import com.welrerel.app.bean.response.CoinRankResp;

import java.util.List;

/**
 * 币种排名
 */
public interface CoinRankContract {

	/**
	 * Codes 1 to 5 that the view returns from getPageType to pick the ranking list.
	 */
	int PAGE_TYPE_RANK_VALUE = 1;
	int PAGE_TYPE_RANK_EXCELLENT = 2;
	int PAGE_TYPE_RANK_POTENTIAL = 3;
	int PAGE_TYPE_RANK_INCREASE = 4;
	int PAGE_TYPE_RANK_DECLINE = 5;

	interface View extends BaseView<CoinRankContract.Presenter> {

		void loadFirstDataCompleted(List<CoinRankResp.DataBean.DataListBean> dataLists);

		void loadMoreDataCompleted(List<CoinRankResp.DataBean.DataListBean> dataLists);

		void loadDataError(String message);

		void loadDataFinished();

		int getPageType();

		/**
		 * Rows currently shown, as held by the view.
		 */
		List<CoinRankResp.DataBean.DataListBean> getDataList();
	}

	interface Presenter extends BasePresenter {

		void loadFirstData();

		void loadMoreData();
	}
}
