/*
 * Pairs a share screen with a presenter that fetches a QQ group value and an invite code and hands
 * each string to the view.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;

public interface NewsFastShareContract {

	interface View extends BaseView<Presenter> {

		void loadQqGroupCompleted(String qqGroup);

		void loadInviteCodeCompleted(String inviteCode);

	}

	interface Presenter extends BasePresenter {

		void loadQqGroupCode();

		void loadInviteCode();

		void cancelLoad();

	}

}
