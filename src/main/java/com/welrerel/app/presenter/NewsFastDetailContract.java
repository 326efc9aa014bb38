/*
 * Pairs a fast-news detail screen with a presenter that fetches a share image by id and gives the
 * view either a local file path or an error message.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;

public class NewsFastDetailContract {

    public interface View extends BaseView<Presenter> {

        void showLoading();

        void loadShareImageCompleted(String filePath);

        void loadDataError(String errorMsg);

    }

    public interface Presenter extends BasePresenter {

        void loadShareImage(String id);

        void cancelLoad();

    }

}
