/*
 * Fetches two independent values for the share screen: a QQ group from the trend-data request and
 * an invite code from the share-money request. Each request is kept in its own field. A non-null
 * field marks a request in flight, so repeated calls while it is pending start nothing new. Each
 * callback clears its field on success or failure so a later call can fetch again. Failures are
 * silent: the view is only called when data arrives.
 */
package com.welrerel.app.presenter;

import android.support.annotation.NonNull;

import com.welrerel.app.bean.ShareGetMoneyBean;
import com.welrerel.app.bean.TrendData;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;

public class NewsFastSharePresenter implements NewsFastShareContract.Presenter {

	private final NewsFastShareContract.View mView;

	private RequestCall<TrendData> mRequestCallQqGroup;
	private RequestCall<ShareGetMoneyBean> mRequestCallInviteCode;

	public NewsFastSharePresenter(@NonNull NewsFastShareContract.View fastNewsShare) {
		mView = fastNewsShare;
		mView.setPresenter(this);
	}

	@Override
	public void start() {}

	@Override
	public void loadQqGroupCode() {
		// Guards against duplicate requests, so a second call while the first is pending is
		// ignored.
		if (mRequestCallQqGroup == null) {
			mRequestCallQqGroup = RequestCallBuilder.trendData().build();
			mRequestCallQqGroup.post(TrendData.class, new HttpReqCallBack<TrendData>() {

				@Override
				public void onReqResponse(CallResponseInfo<TrendData> callResponseInfo) {
					// A response missing any nested level is dropped without telling the view.
					if ((callResponseInfo.data != null) && (callResponseInfo.data.getData() != null) &&
							(callResponseInfo.data.getData().getData_list() != null)) {
						mView.loadQqGroupCompleted(callResponseInfo.data.getData().getData_list().getShare_qq_qun());
					}
					// Cleared after delivery whatever the payload held, so the next
					// loadQqGroupCode call issues a fresh request.
					mRequestCallQqGroup = null;
				}

				@Override
				public void onReqFailure(CallFailureInfo callFailureInfo) {
					mRequestCallQqGroup = null;
				}

			});
		}
	}

	@Override
	public void loadInviteCode() {
		if (mRequestCallInviteCode == null) {
			mRequestCallInviteCode = RequestCallBuilder.shareGetMoney().build();
			mRequestCallInviteCode.post(ShareGetMoneyBean.class, new HttpReqCallBack<ShareGetMoneyBean>() {

				@Override
				public void onReqResponse(CallResponseInfo<ShareGetMoneyBean> callResponseInfo) {
					if ((callResponseInfo.data != null) && (callResponseInfo.data.getData() != null)) {
						mView.loadInviteCodeCompleted(callResponseInfo.data.getData().getInvite_code());
					}
					mRequestCallInviteCode = null;
				}

				@Override
				public void onReqFailure(CallFailureInfo callFailureInfo) {
					mRequestCallInviteCode = null;
				}

			});
		}
	}

	@Override
	public void cancelLoad() {
		if (mRequestCallQqGroup != null) {
			mRequestCallQqGroup.cancel();
			mRequestCallQqGroup = null;
		}
		if (mRequestCallInviteCode != null) {
			mRequestCallInviteCode.cancel();
			mRequestCallInviteCode = null;
		}
	}

}
