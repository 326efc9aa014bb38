/*
 * Pairs the fast-news list screen with its presenter. The presenter fetches pages and reports each
 * outcome through the view's callbacks: a first page, a further page, the end of data, or an error
 * message.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;
import com.welrerel.app.bean.response.NewsFastResp;

import java.util.List;

public interface NewsFastContract {

    interface View extends BaseView<Presenter> {

        List<NewsFastResp.DataBean.DataListBean> getDataList();

        void loadFirstDataCompleted(List<NewsFastResp.DataBean.DataListBean> dataListBeans);

        void loadMoreDataCompleted(List<NewsFastResp.DataBean.DataListBean> dataListBeans);

        void loadDataFinished();

        void loadDataError(String errorMsg);

    }

    interface Presenter extends BasePresenter {

        void loadFirstData();

        void loadMoreData();

        void cancelLoad();

    }

}
