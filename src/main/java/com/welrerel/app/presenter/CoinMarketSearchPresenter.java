/*
 * Posts a keyword search and passes the reply's data bean, or an error message, to the view. Each
 * new search first cancels the previous one through cancelLoad.
 */
package com.welrerel.app.presenter;

import android.support.annotation.NonNull;

import com.welrerel.app.bean.response.CoinMarketResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;

public class CoinMarketSearchPresenter implements CoinMarketSearchContract.Presenter {

	private final CoinMarketSearchContract.View mView;
	/**
	 * Current search call, or null when none is pending or after cancelLoad.
	 */
	RequestCall<CoinMarketResp> mRequestCall;

	public CoinMarketSearchPresenter(@NonNull CoinMarketSearchContract.View view) {
		mView = view;
		mView.setPresenter(this);
	}

	@Override
	public void start() {}

	@Override
	public void loadData(String keyword) {
		// An earlier search still pending is cancelled, so its reply cannot overwrite this one.
		cancelLoad();
		mRequestCall = RequestCallBuilder.marketSearch(keyword).build();
		mRequestCall.post(CoinMarketResp.class, new HttpReqCallBack<CoinMarketResp>() {

			@Override
			public void onReqResponse(CallResponseInfo<CoinMarketResp> callResponseInfo) {
				// A reply without a body is reported with a fixed error message rather than as an
				// empty result.
				if (callResponseInfo.data != null) {
					mView.loadDataCompleted(callResponseInfo.data.getData());
				}
				else {
					mView.loadDataError("获取数据失败");
				}
			}

			@Override
			public void onReqFailure(CallFailureInfo callFailureInfo) {
				mView.loadDataError(callFailureInfo.message);
			}
		});
	}

	@Override
	public void cancelLoad() {
		if (mRequestCall != null) {
			mRequestCall.cancel();
			// Nulling the field makes a repeated cancelLoad a no-op.
			mRequestCall = null;
		}
	}
}
