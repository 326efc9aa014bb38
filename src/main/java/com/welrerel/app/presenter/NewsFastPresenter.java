/*
 * Loads the fast-news list page by page for the view. loadFirstData resets the page counter and
 * loadMoreData continues from it. Each advances mCurrentPage only when a non-empty page arrives,
 * so a failed or empty response leaves the next request on the same page. Both routes cancel the
 * call held in mRequestCallNews before starting their own, so at most one page request from this
 * presenter is pending.
 */
package com.welrerel.app.presenter;

import android.support.annotation.NonNull;

import com.welrerel.app.bean.response.NewsFastResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;

public class NewsFastPresenter implements NewsFastContract.Presenter {

	private final NewsFastContract.View mView;

	private RequestCall<NewsFastResp> mRequestCallNews;

	/**
	 * Page the next request asks for. For example, after PAGE_START_NUMBER loads successfully it
	 * holds PAGE_START_NUMBER + 1.
	 */
	private int mCurrentPage;

	public NewsFastPresenter(@NonNull NewsFastContract.View fastNews) {
		mView = fastNews;
		mView.setPresenter(this);
	}

	@Override
	public void start() {}

	@Override
	public void loadFirstData() {
		// 加载前置处理
		mCurrentPage = RequestCall.PAGE_START_NUMBER;
		// Page numbering starts at 1 here and every first load restarts it; a page still pending
		// is cancelled, so it is not appended to the new list.
		cancelLoad();
		mRequestCallNews = RequestCallBuilder.newsFast(mCurrentPage).build();
		mRequestCallNews.get(NewsFastResp.class, new HttpReqCallBack<NewsFastResp>() {

			@Override
			public void onReqResponse(CallResponseInfo<NewsFastResp> callResponseInfo) {
				// A null or empty list at any level counts as end of data rather than an error;
				// only a failed call reaches loadDataError.
				if ((callResponseInfo != null) &&
						(callResponseInfo.data != null) && (callResponseInfo.data.getData() != null) &&
						(callResponseInfo.data.getData().getData_list() != null) && (callResponseInfo.data.getData().getData_list().size() > 0)) {
					mView.loadFirstDataCompleted(callResponseInfo.data.getData().getData_list());
					mCurrentPage++;
				} else {
					mView.loadDataFinished();
				}
			}

			@Override
			public void onReqFailure(CallFailureInfo callFailureInfo) {
				mView.loadDataError(callFailureInfo.message);
			}

		});
	}

	@Override
	public void loadMoreData() {
		// Cancelling first keeps a slower earlier request from reporting to the view after this
		// one.
		cancelLoad();
		mRequestCallNews = RequestCallBuilder.newsFast(mCurrentPage).build();
		mRequestCallNews.get(NewsFastResp.class, new HttpReqCallBack<NewsFastResp>() {

			@Override
			public void onReqResponse(CallResponseInfo<NewsFastResp> callResponseInfo) {
				if ((callResponseInfo != null) &&
						(callResponseInfo.data != null) && (callResponseInfo.data.getData() != null) &&
						(callResponseInfo.data.getData().getData_list() != null) && (callResponseInfo.data.getData().getData_list().size() > 0)) {
					mView.loadMoreDataCompleted(callResponseInfo.data.getData().getData_list());
					mCurrentPage++;
				} else {
					mView.loadDataFinished();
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
		if (mRequestCallNews != null) {
			mRequestCallNews.cancel();
			mRequestCallNews = null;
		}
	}

}
