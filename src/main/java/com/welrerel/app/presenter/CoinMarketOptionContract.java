/*
 * Contract for the paged optional-list screen. The presenter loads the first page, loads more
 * pages or cancels. The view exposes its current list and reports first-page and more-page
 * completions, a finished signal or an error text. Unlike the market list contract, it has no page
 * type and no refresh start or stop.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;
import com.welrerel.app.bean.response.CoinMarketOptionResp;

import java.util.List;

public interface CoinMarketOptionContract {

    interface View extends BaseView<Presenter> {

        /** 获取数据集合 */
        List<CoinMarketOptionResp.DataBean.DataListBean> getDataList();

        /** 数据加载完毕 */
        void loadDataFinished();

        /** 数据加载出错 */
        void loadDataError(String error);

        /** 加载第一页数据完成 */
        void loadFirstDataCompleted(List<CoinMarketOptionResp.DataBean.DataListBean> dataList);

        /** 加载更多数据完成 */
        void loadMoreDataCompleted(List<CoinMarketOptionResp.DataBean.DataListBean> dataList);

    }

    interface Presenter extends BasePresenter {
        /** 加载第一页数据 */
        void loadFirstData();

        /** 加载更多数据 */
        void loadMoreData();

        /** 取消加载数据 */
        void cancelLoadData();
    }
}
