/*
 * Loads a user's optional market list one page at a time and hands each result to the view. Both
 * loads build a marketOptional request for mCurrentPage: loadFirstData resets the page to the
 * start number, loadMoreData continues from it. Each load first cancels the previous call, and
 * every callback touches the view only while mRequestCallMarket is not cancelled. A non-empty list
 * goes to the view and advances the page; an empty or missing list ends loading, and a failure
 * passes its message on.
 */
package com.welrerel.app.presenter;

import android.support.annotation.NonNull;

import com.welrerel.app.bean.response.CoinMarketOptionResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;

/**
 * 行情自选
 */
public class CoinMarketOptionPresenter implements CoinMarketOptionContract.Presenter {

	/**
	 * Receives every result; the constructor registers this presenter with it through
	 * setPresenter.
	 */
	private final CoinMarketOptionContract.View mView;

	/**
	 * Next page to request. It advances only after a non-empty page reached the view, so starting
	 * at PAGE_START_NUMBER, two delivered pages leave it two higher.
	 */
	private int mCurrentPage;

	/**
	 * The one call in flight, replaced by each load and checked in every callback before the view
	 * is touched.
	 */
	private RequestCall<CoinMarketOptionResp> mRequestCallMarket;

	public CoinMarketOptionPresenter(@NonNull CoinMarketOptionContract.View view) {
		mView = view;
		mView.setPresenter(this);
	}

	@Override
	public void start() {}

	@Override
	public void loadFirstData() {
		cancelLoadData();
		mCurrentPage = RequestCall.PAGE_START_NUMBER;
		mRequestCallMarket = RequestCallBuilder.marketOptional(mCurrentPage).build();
		// A later load or cancel cancels this call, which suppresses view updates from it.
		mRequestCallMarket.get(CoinMarketOptionResp.class, new HttpReqCallBack<CoinMarketOptionResp>() {

			@Override
			public void onReqResponse(CallResponseInfo<CoinMarketOptionResp> callResponseInfo) {
				// A null response, body, data bean or list all fall to the outer else and end
				// loading, the same as an empty list.
				if (callResponseInfo != null && callResponseInfo.data != null && callResponseInfo.data.getData() != null && callResponseInfo.data.getData().getData_list() != null) {
					if (callResponseInfo.data.getData().getData_list() != null && callResponseInfo.data.getData().getData_list().size() != 0) {
						if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
							mView.loadFirstDataCompleted(callResponseInfo.data.getData().getData_list());
							// An empty page or a failure leaves the counter unchanged, so the next
							// loadMoreData asks for that same page again.
							mCurrentPage ++;
						}
					}
					else {
						if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
							mView.loadDataFinished();
						}
					}
				}
				else {
					if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
						mView.loadDataFinished();
					}
				}
			}

			@Override
			public void onReqFailure(CallFailureInfo callFailureInfo) {
				// Failures never change mCurrentPage; only the message reaches the view.
				if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
					mView.loadDataError(callFailureInfo.message);
				}
			}
		});
	}

	@Override
	public void loadMoreData() {
		// Reuses mCurrentPage without resetting, so it depends on a prior loadFirstData having set
		// it. A load still pending is cancelled, so its callbacks cannot reach the view.
		cancelLoadData();
		mRequestCallMarket = RequestCallBuilder.marketOptional(mCurrentPage).build();
		mRequestCallMarket.get(CoinMarketOptionResp.class, new HttpReqCallBack<CoinMarketOptionResp>() {

			@Override
			public void onReqResponse(CallResponseInfo<CoinMarketOptionResp> callResponseInfo) {
				if (callResponseInfo != null && callResponseInfo.data != null && callResponseInfo.data.getData() != null && callResponseInfo.data.getData().getData_list() != null) {
					if (callResponseInfo.data.getData().getData_list() != null && callResponseInfo.data.getData().getData_list().size() != 0) {
						if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
							mView.loadMoreDataCompleted(callResponseInfo.data.getData().getData_list());
							mCurrentPage ++;
						}
					}
					else {
						if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
							mView.loadDataFinished();
						}
					}
				}
				else {
					if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
						mView.loadDataFinished();
					}
				}
			}

			@Override
			public void onReqFailure(CallFailureInfo callFailureInfo) {
				if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
					mView.loadDataError(callFailureInfo.message);
				}
			}
		});
	}

	@Override
	public void cancelLoadData() {
		// The call is cancelled but the field keeps its reference, so its isCanceled state stays
		// readable to the callbacks.
		if (mRequestCallMarket != null) {
			mRequestCallMarket.cancel();
		}
	}
}
