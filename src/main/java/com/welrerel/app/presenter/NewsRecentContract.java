/*
 * Pairs the recent-news list screen with its presenter. Each load takes a caijiFrom string that
 * goes into the request, and results come back as a first page, a further page, the end of data,
 * or an error message.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;
import com.welrerel.app.bean.response.NewsRecentResp;

import java.util.List;

public interface NewsRecentContract {

	interface View extends BaseView<Presenter> {

		List<NewsRecentResp.DataBean.DataListBean> getDataList();

		void loadFirstDataCompleted(List<NewsRecentResp.DataBean.DataListBean> dataListBeans);

		void loadMoreDataCompleted(List<NewsRecentResp.DataBean.DataListBean> dataListBeans);

		void loadDataFinished();

		void loadDataError(String errorMsg);

	}

	interface Presenter extends BasePresenter {

		void loadFirstData(String caijiFrom);

		void loadMoreData(String caijiFrom);

		void cancelLoad();

	}

}
