/*
 * Contract for the "more" guide screen. It has the same four view states as the plain guide
 * contract, but the presenter's load takes a pid that selects which entries to fetch.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;
import com.welrerel.app.bean.response.PlatformGuideResp;

import java.util.List;

public interface CoinGuideMoreContract {

    interface View extends BaseView<CoinGuideMoreContract.Presenter> {
        /** 数据加载进行中 */
        void showLayoutLoading();

        /** 数据为空 */
        void showLayoutEmpty();

        /** 数据加载出错 */
        void showLayoutError(String error);

        /** 数据加载完毕 */
        void loadDataCompleted(List<PlatformGuideResp.DataBean.DataListBean> dataList);
    }

    interface Presenter extends BasePresenter {
        /** 加载数据 */
        void loadData(String pid);

        /** 取消加载数据 */
        void cancelLoad();
    }
}
