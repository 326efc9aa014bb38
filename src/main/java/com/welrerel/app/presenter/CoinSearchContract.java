/*
 * Declares the contract for coin search: the presenter runs or cancels a keyword search, and the
 * view receives the result's data bean or an error message.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;
import com.welrerel.app.bean.response.CoinSearchResp;

public class CoinSearchContract {

    public interface View extends BaseView<Presenter> {

        void loadDataCompleted(CoinSearchResp.DataBean dataBean);

        void loadDataError(String errorMsg);

    }

    public interface Presenter extends BasePresenter {

        void loadData(String keyWord);

        void cancelLoad();
    }

}
