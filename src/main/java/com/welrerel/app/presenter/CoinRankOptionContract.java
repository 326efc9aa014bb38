/*
 * Declares the contract between the paged optional coin list screen and its presenter. The
 * presenter loads a first page or the next page, and the view receives each page, an end-of-data
 * signal or an error message.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;
import com.welrerel.app.bean.response.CoinRankOptionResp;

import java.util.List;

public interface CoinRankOptionContract {

    interface View extends BaseView<Presenter> {

        List<CoinRankOptionResp.DataBean.DataListBean> getDataList();

        void loadFirstDataCompleted(List<CoinRankOptionResp.DataBean.DataListBean> list);

        void loadMoreDataCompleted(List<CoinRankOptionResp.DataBean.DataListBean> list);

        void loadDataFinished();

        void loadDataError(String errorMsg);
    }

    interface Presenter extends BasePresenter {

        void loadFirstData();

        void loadMoreData();

        void cancelLoadData();

    }

}
