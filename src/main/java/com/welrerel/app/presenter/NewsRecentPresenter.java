/*
 * Loads the recent-news list page by page for a caijiFrom value passed into each request.
 * loadFirstData resets mCurrentPage and loadMoreData continues from it. Each non-empty page
 * advances the counter by one, an empty or missing list ends paging through loadDataFinished, and
 * a failed call reports its message. The single mRequestCallNews field holds whichever call
 * started last, and that is the call cancelLoad stops.
 */
package com.welrerel.app.presenter;

import android.support.annotation.NonNull;

import com.welrerel.app.bean.response.NewsRecentResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;

public class NewsRecentPresenter implements NewsRecentContract.Presenter {

	private final NewsRecentContract.View mView;

	private RequestCall<NewsRecentResp> mRequestCallNews;

	/**
	 * Next page to request. For example, two successful loads after a reset leave it at
	 * PAGE_START_NUMBER + 2.
	 */
	private int mCurrentPage;

	public NewsRecentPresenter(@NonNull NewsRecentContract.View recentNews) {
		mView = recentNews;
		mView.setPresenter(this);
	}

	@Override
	public void start() {}

	@Override
	public void loadFirstData(String caijiFrom) {
		// 加载前置处理
		mCurrentPage = RequestCall.PAGE_START_NUMBER;
		// caijiFrom is not stored, so loadMoreData must be given the same value to continue the
		// same list.
		mRequestCallNews = RequestCallBuilder.newsRecent(mCurrentPage, caijiFrom).build();
		mRequestCallNews.post(NewsRecentResp.class, new HttpReqCallBack<NewsRecentResp>() {

			@Override
			public void onReqResponse(CallResponseInfo<NewsRecentResp> callResponseInfo) {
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
	public void loadMoreData(String caijiFrom) {
		// The counter is not reset here: after an empty or failed page it stays where it was, so
		// the next call retries that same page.
		mRequestCallNews = RequestCallBuilder.newsRecent(mCurrentPage, caijiFrom).build();
		mRequestCallNews.get(NewsRecentResp.class, new HttpReqCallBack<NewsRecentResp>() {

			@Override
			public void onReqResponse(CallResponseInfo<NewsRecentResp> callResponseInfo) {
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
