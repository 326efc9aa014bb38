/*
 * Contract for a paged market list. The view tells the presenter which page type it shows and
 * exposes its current list. The presenter loads the first page, loads further pages, starts and
 * stops data refresh, and cancels loading. Results come back as first-page, more-page or update
 * completions, plus a finished signal or an error text.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;
import com.welrerel.app.bean.response.CoinMarketResp;

import java.util.List;

public interface CoinMarketContract {

    /**
     * Four page types, numbered 0 to 3. The value returned by View.getPageType is one of these and
     * selects which market the page lists.
     */
    int PAGE_TYPE_MARKET_BINANCE = 0;
    int PAGE_TYPE_MARKET_HUOBIPRO = 1;
    int PAGE_TYPE_MARKET_POLONIEX = 2;
    int PAGE_TYPE_MARKET_OKEX = 3;

    interface View extends BaseView<Presenter> {

        /** 获取数据类型 */
        int getPageType();

        /** 获取数据集合 */
        List<CoinMarketResp.DataBean.DataListBean> getDataList();

        /** 数据加载完毕 */
        void loadDataFinished();

        /** 数据加载出错 */
        void loadDataError(String error);

        /** 加载第一页数据完成 */
        void loadFirstDataCompleted(List<CoinMarketResp.DataBean.DataListBean> dataList);

        /** 加载更多数据完成 */
        void loadMoreDataCompleted(List<CoinMarketResp.DataBean.DataListBean> dataList);

        /** 更新数据完成 */
        void updateDataCompleted(List<CoinMarketResp.DataBean.DataListBean> dataList);
    }

    interface Presenter extends BasePresenter {
        /** 加载第一页数据 */
        void loadFirstData();

        /** 开始数据刷新 */
        void startUpdateData();

        /** 结束数据刷新 */
        void stopUpdateData();

        /** 加载更多数据 */
        void loadMoreData();

        /** 取消加载数据 */
        void cancelLoadData();
    }
}
