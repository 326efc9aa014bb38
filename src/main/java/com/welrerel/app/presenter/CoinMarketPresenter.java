/*
 * Loads paged market lists for one of four exchanges, picked by the view's page type, and
 * refreshes the shown rows every 30 seconds. Page loads run through mRequestCallMarket and
 * refreshes through mRequestCallMarketUpdate. A Handler message schedules each refresh. Each
 * page-load response or failure reschedules the timer, and each refresh reschedules when it ends.
 * Refreshing therefore continues until stopUpdateData or cancelLoadData. Because cancelLoadData
 * also stops refreshing, starting a page load clears any pending refresh.
 */
package com.welrerel.app.presenter;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.welrerel.app.bean.response.CoinMarketResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;

/**
 * 行情
 */
public class CoinMarketPresenter implements CoinMarketContract.Presenter {

	private final CoinMarketContract.View mView;

	/**
	 * Next page to load; it grows by one after each non-empty page the view accepts.
	 */
	private int mCurrentPage;

	private RequestCall<CoinMarketResp> mRequestCallMarket;
	/**
	 * Refresh call in flight. Null means none is running, which updateMarketData requires before
	 * it starts another.
	 */
	private RequestCall<CoinMarketResp> mRequestCallMarketUpdate;

	private Handler mHandler;
	/**
	 * Delay in milliseconds between refreshes.
	 */
	private static final int TIMEOUT_UPDATE_DATA = 30000;

	public CoinMarketPresenter(@NonNull CoinMarketContract.View view) {
		mView = view;
		// The no-argument Handler binds to the constructing thread's Looper, so the presenter must
		// be built on a thread that has one. Any message triggers a refresh; its what value is
		// ignored.
		mHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				updateMarketData();
			}
		};
		mView.setPresenter(this);
	}

	@Override
	public void start() {
	}

	@Override
	public void loadFirstData() {
		// Stops any pending refresh and page load so neither can overlap with or overwrite this one.
		cancelLoadData();
		mCurrentPage = RequestCall.PAGE_START_NUMBER;
		// The single-argument builder passes 0 as the pages value, with mCurrentPage as the page.
		mRequestCallMarket = buildCallByPageType(mView.getPageType());

		mRequestCallMarket.get(CoinMarketResp.class, new HttpReqCallBack<CoinMarketResp>() {

			@Override
			public void onReqResponse(CallResponseInfo<CoinMarketResp> callResponseInfo) {
				if (callResponseInfo != null && callResponseInfo.data != null && callResponseInfo.data.getData() != null && callResponseInfo.data.getData().getData_list() != null && callResponseInfo.data.getData().getData_list().size() > 0) {
					if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
						mView.loadFirstDataCompleted(callResponseInfo.data.getData().getData_list());
						// The page advances only when the call is still live.
						mCurrentPage ++;
					}
				}
				else {
					if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
						mView.loadDataFinished();
					}
				}
				// The refresh is rescheduled whether the list was empty, full or from a cancelled
				// call.
				prepareUpdateMarketData();
			}

			@Override
			public void onReqFailure(CallFailureInfo callFailureInfo) {
				if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
					mView.loadDataError(callFailureInfo.message);
				}
				prepareUpdateMarketData();
			}
		});
	}

	@Override
	public void loadMoreData() {
		cancelLoadData();
		// No reset here, so this requests mCurrentPage as left by the last delivered page.
		mRequestCallMarket = buildCallByPageType(mView.getPageType());
		mRequestCallMarket.get(CoinMarketResp.class, new HttpReqCallBack<CoinMarketResp>() {

			@Override
			public void onReqResponse(CallResponseInfo<CoinMarketResp> callResponseInfo) {
				if (callResponseInfo != null && callResponseInfo.data != null && callResponseInfo.data.getData() != null && callResponseInfo.data.getData().getData_list() != null && callResponseInfo.data.getData().getData_list().size() > 0) {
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
				prepareUpdateMarketData();
			}

			@Override
			public void onReqFailure(CallFailureInfo callFailureInfo) {
				if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
					mView.loadDataError(callFailureInfo.message);
				}
				prepareUpdateMarketData();
			}
		});
	}

	@Override
	public void startUpdateData() {
		// Stopping first leaves at most one pending message and no stale refresh call.
		stopUpdateData();
		prepareUpdateMarketData();
	}

	@Override
	public void stopUpdateData() {
		if (mRequestCallMarketUpdate != null) {
			mRequestCallMarketUpdate.cancel();
			// Cleared so the next updateMarketData is free to start a new refresh.
			mRequestCallMarketUpdate = null;
		}
		// A null token removes every message and callback queued on this Handler.
		mHandler.removeCallbacksAndMessages(null);
	}

	@Override
	public void cancelLoadData() {
		if (mRequestCallMarket != null) {
			mRequestCallMarket.cancel();
			mRequestCallMarket = null;
		}
		// A page load may change mCurrentPage, so a running refresh is stopped along with it.
		stopUpdateData();
	}

	private void prepareUpdateMarketData() {
		// Removing first keeps exactly one refresh message queued, however often this is called.
		mHandler.removeCallbacksAndMessages(null);
		mHandler.sendEmptyMessageDelayed(0, TIMEOUT_UPDATE_DATA);
	}

	private void updateMarketData() {
		// When a refresh is running or the view has no rows, nothing is sent and nothing is
		// rescheduled. Refreshing then pauses until the next page load or startUpdateData.
		if (mRequestCallMarketUpdate == null && mView.getDataList() != null && mView.getDataList().size() > 0) {
			// The pages value is mCurrentPage minus one when above 1, otherwise mCurrentPage
			// itself. A counter of 3 sends pages 2, and a counter of 1 sends 1.
			mRequestCallMarketUpdate = buildCallByPageType(mView.getPageType(), mCurrentPage > 1 ? mCurrentPage - 1 : mCurrentPage);
			mRequestCallMarketUpdate.get(CoinMarketResp.class, new HttpReqCallBack<CoinMarketResp>() {

				@Override
				public void onReqResponse(CallResponseInfo<CoinMarketResp> callResponseInfo) {
					if (callResponseInfo != null && callResponseInfo.data != null && callResponseInfo.data.getData() != null && callResponseInfo.data.getData().getData_list() != null && callResponseInfo.data.getData().getData_list().size() > 0) {
						if (mRequestCallMarketUpdate != null && !mRequestCallMarketUpdate.isCanceled()) {
							mView.updateDataCompleted(callResponseInfo.data.getData().getData_list());
						}
					}

					// Cleared on both paths before rescheduling, so the next tick is not blocked
					// by the check in updateMarketData.
					mRequestCallMarketUpdate = null;
					prepareUpdateMarketData();
				}

				@Override
				public void onReqFailure(CallFailureInfo callFailureInfo) {
					mRequestCallMarketUpdate = null;
					prepareUpdateMarketData();
				}
			});
		}
	}

	private RequestCall<CoinMarketResp> buildCallByPageType(int pageType) {
		return buildCallByPageType(pageType, 0);
	}

	/**
	 * Maps the page type to an exchange-specific request, always passing mCurrentPage as the page
	 * and pages unchanged; an unmatched type yields null.
	 */
	private RequestCall<CoinMarketResp> buildCallByPageType(int pageType, int pages) {
		RequestCall<CoinMarketResp> requestCall;
		switch (pageType) {
			case CoinMarketContract.PAGE_TYPE_MARKET_BINANCE:
				requestCall = RequestCallBuilder.marketBinance(mCurrentPage, pages).build();
				break;
			case CoinMarketContract.PAGE_TYPE_MARKET_HUOBIPRO:
				requestCall = RequestCallBuilder.marketHuobipro(mCurrentPage, pages).build();
				break;
			case CoinMarketContract.PAGE_TYPE_MARKET_POLONIEX:
				requestCall = RequestCallBuilder.marketPoloniex(mCurrentPage, pages).build();
				break;
			case CoinMarketContract.PAGE_TYPE_MARKET_OKEX:
				requestCall = RequestCallBuilder.marketOkex(mCurrentPage, pages).build();
				break;
			default:
				requestCall = null;
				break;
		}
		return requestCall;
	}
}
