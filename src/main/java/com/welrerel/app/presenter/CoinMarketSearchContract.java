/*
 * Pairs the search view with its presenter: the presenter takes a keyword and can cancel, and the
 * view gets a single result bean or an error message.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;
import com.welrerel.app.bean.response.CoinMarketResp;

/**
 * 搜索币种
 */
public class CoinMarketSearchContract {

	public interface View extends BaseView<CoinMarketSearchContract.Presenter> {

		void loadDataCompleted(CoinMarketResp.DataBean dataBean);

		void loadDataError(String message);
	}

	public interface Presenter extends BasePresenter {

		void loadData(String keywords);

		void cancelLoad();
	}
}
