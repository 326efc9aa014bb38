/*
 * Declares the splash screen contract: the view is told how many seconds remain and when to start
 * the next activity, and the presenter can load or cancel.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;

public interface LaunchContract {

    interface View extends BaseView<Presenter> {

        void updateTimer(String time);

        void startActivity();
    }

    interface Presenter extends BasePresenter {

        void loadData();

        void cancelLoad();

    }

}
