/*
 * Holds the view and presenter interfaces for a market detail screen. That screen loads one
 * market's data, a price line chart for a chosen data type, and adds or removes the coin from the
 * optional list. The main data, the chart and the optional edits each have their own cancel
 * method.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;
import com.welrerel.app.bean.response.CoinMarketDetailResp;

public class CoinMarketDetailContract {

    public interface View extends BaseView<Presenter> {

        /** 获取K线图数据类型 */
        int getLineChartDataType();

        /** 数据加载出错 */
        void loadDataError(String msg);

        /** 取消自选完成 */
        void removeOptionalFinished();

        /** 加入自选完成 */
        void addOptionalFinished();

        /** K线图数据加载完成 */
        void loadLineChart(int dataType, double[] xDataArray, double[] yDataArray);

        /** 数据加载完成 */
        void loadDataCompleted(CoinMarketDetailResp.DataBean marketData);
    }

    public interface Presenter extends BasePresenter {
        /** 加载数据 */
        void loadData(String name, String tcoin, String market);

        /** 取消加载数据 */
        void cancelLoad();

        /** 取消加载K线图数据 */
        void cancelLoadChart();

        /** 取消自选请求 */
        void cancelLoadOption();

        /** 加载K线图数据 */
        void loadLineChart(String name, int dataType);

        /** 加入自选 */
        void addOptional(String mid, String mcoin);

        /** 取消自选 */
        void removeOptional(String mid, String mcoin);
    }
}
