/*
 * Declares the coin detail contract: four chart range codes, a view that receives details, chart
 * arrays and add or remove results, and a presenter that loads details and charts and has a
 * separate cancel for each kind of request.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;
import com.welrerel.app.bean.response.CoinRankDetailResp;

/**
 * 币种详情
 */
public class CoinRankDetailContract {

	/**
	 * Codes 0 to 3 passed as type to loadLineChart and returned by getLineChartDataType.
	 */
	public static final int PRICE_TYPE_HOUR = 0;
	public static final int PRICE_TYPE_DAY = 1;
	public static final int PRICE_TYPE_WEEK = 2;
	public static final int PRICE_TYPE_MONTH = 3;

	public interface View extends BaseView<Presenter> {

		void addOptionalFinished();

		void removeOptionalFinished();

		void loadDataCompleted(CoinRankDetailResp.DataBean response);

		void loadDataError(String message);

		/**
		 * The type passed here is one of the PRICE_TYPE codes above.
		 */
		void loadLineChart(int type, double[] xVals, double[] yVals);

		int getLineChartDataType();
	}

	public interface Presenter extends BasePresenter {

		void loadData(String name);

		/**
		 * Adding and removing take the same dataId and tcoin pair.
		 */
		void addOptional(String dataId, String tcoin);

		void removeOptional(String dataId, String tcoin);

		void cancelLoad();

		/**
		 * Cancels add or remove requests separately from the detail load and the chart load.
		 */
		void cancelLoadOption();

		void loadLineChart(String name, int type);

		void cancelLoadChart();
	}
}
