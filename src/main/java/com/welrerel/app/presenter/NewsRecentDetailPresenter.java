/*
 * Drives the recent-news detail screen with three independent requests, each held in its own field
 * so the matching cancel method can stop it: the article detail, the paged comment list, and
 * posting a comment. Comment paging shares mCurrentPage between loadFirstCommentData,
 * loadMoreCommentData and addComment. The first resets it, each non-empty page advances it by one,
 * and a successful post sets it as if the first page had just been loaded.
 */
package com.welrerel.app.presenter;

import android.support.annotation.NonNull;

import com.welrerel.app.R;
import com.welrerel.app.app.AppApplication;
import com.welrerel.app.bean.response.NewsRecentCommentResp;
import com.welrerel.app.bean.response.NewsRecentDetailResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;

public class NewsRecentDetailPresenter implements NewsRecentDetailContract.Presenter {

	private final NewsRecentDetailContract.View mView;

	private RequestCall<NewsRecentDetailResp> mRequestCallDetail;
	private RequestCall<NewsRecentCommentResp> mRequestCallComment;
	/**
	 * Kept separate from mRequestCallComment so posting and paging can be cancelled independently.
	 */
	private RequestCall<NewsRecentCommentResp> mRequestCallNewsComment;

	/**
	 * Next comment page to request, shared by all three comment methods.
	 */
	private int mCurrentPage;

	public NewsRecentDetailPresenter(@NonNull NewsRecentDetailContract.View recentNewsDetail) {
		mView = recentNewsDetail;
		mView.setPresenter(this);
	}

	@Override
	public void start() {}

	@Override
	public void loadNewsDetail(String newsId) {
		mRequestCallDetail = RequestCallBuilder.newsRecentDetail(newsId).build();
		mRequestCallDetail.get(NewsRecentDetailResp.class, new HttpReqCallBack<NewsRecentDetailResp>() {

			@Override
			public void onReqResponse(CallResponseInfo<NewsRecentDetailResp> callResponseInfo) {
				// Unlike the comment loads, a missing info block is reported as an error using the
				// info_load_error string rather than as end of data.
				if ((callResponseInfo != null) &&
						(callResponseInfo.data != null) && (callResponseInfo.data.getData() != null) &&
						(callResponseInfo.data.getData().getInfo() != null)) {
					mView.loadNewsDetailCompleted(
							callResponseInfo.data.getData().getInfo());
				} else {
					mView.loadDataError(AppApplication.getAppContext().getString(R.string.info_load_error));
				}
			}

			@Override
			public void onReqFailure(CallFailureInfo callFailureInfo) {
				mView.loadDataError(callFailureInfo.message);
			}

		});
	}

	@Override
	public void loadFirstCommentData(String newsId) {
		// 加载前置处理
		mCurrentPage = RequestCall.PAGE_START_NUMBER;
		// For example, this call requests page PAGE_START_NUMBER, and if it returns items,
		// mCurrentPage becomes PAGE_START_NUMBER + 1 for the next loadMoreCommentData.
		mRequestCallComment = RequestCallBuilder.newsComment(newsId, mCurrentPage).build();
		mRequestCallComment.post(NewsRecentCommentResp.class, new HttpReqCallBack<NewsRecentCommentResp>() {

			@Override
			public void onReqResponse(CallResponseInfo<NewsRecentCommentResp> callResponseInfo) {
				// An empty or missing comment list means there are no comments, and is reported
				// through loadCommentFinished rather than as an error.
				if ((callResponseInfo != null) &&
						(callResponseInfo.data != null) && (callResponseInfo.data.getData() != null) &&
						(callResponseInfo.data.getData().getLists() != null) && (callResponseInfo.data.getData().getLists().size() > 0)) {
					mView.loadFirstCommentCompleted(callResponseInfo.data.getData().getLists());
					mCurrentPage++;
				} else {
					mView.loadCommentFinished();
				}
			}

			@Override
			public void onReqFailure(CallFailureInfo callFailureInfo) {
				mView.loadDataError(callFailureInfo.message);
			}

		});
	}

	@Override
	public void loadMoreCommentData(String newsId) {
		// Requests the page mCurrentPage points at. The counter is not reset here, so a failed or
		// empty page is asked for again on the next call.
		mRequestCallComment = RequestCallBuilder.newsComment(newsId, mCurrentPage).build();
		mRequestCallComment.get(NewsRecentCommentResp.class, new HttpReqCallBack<NewsRecentCommentResp>() {

			@Override
			public void onReqResponse(CallResponseInfo<NewsRecentCommentResp> callResponseInfo) {
				if ((callResponseInfo != null) &&
						(callResponseInfo.data != null) && (callResponseInfo.data.getData() != null) &&
						(callResponseInfo.data.getData().getLists() != null) && (callResponseInfo.data.getData().getLists().size() > 0)) {
					mView.loadMoreCommentCompleted(callResponseInfo.data.getData().getLists());
					mCurrentPage++;
				} else {
					mView.loadCommentFinished();
				}
			}

			@Override
			public void onReqFailure(CallFailureInfo callFailureInfo) {
				mView.loadDataError(callFailureInfo.message);
			}

		});
	}

	@Override
	public void addComment(String news_id, String text) {
		mRequestCallNewsComment = RequestCallBuilder.newsCommentAdd(news_id, text).build();
		mRequestCallNewsComment.post(NewsRecentCommentResp.class, new HttpReqCallBack<NewsRecentCommentResp>() {

			@Override
			public void onReqResponse(CallResponseInfo<NewsRecentCommentResp> callResponseInfo) {
				// The view is told the post succeeded before the list update, and is told even
				// when the response carries no list.
				mView.addCommentCompleted();
				if ((callResponseInfo != null) &&
						(callResponseInfo.data != null) && (callResponseInfo.data.getData() != null) &&
						(callResponseInfo.data.getData().getLists() != null)) {
					// The response carries the comment list itself, so it is handed to the view as
					// a first page without a separate request. Here an empty list still counts as
					// a first page, unlike in loadFirstCommentData.
					mView.loadFirstCommentCompleted(callResponseInfo.data.getData().getLists());
				} else {
					mView.loadCommentFinished();
				}
				// The returned list is page 1, so the next load asks for page 2.
				mCurrentPage = RequestCall.PAGE_START_NUMBER + 1;
			}

			@Override
			public void onReqFailure(CallFailureInfo callFailureInfo) {
				// A failed post leaves mCurrentPage unchanged.
				mView.loadDataError(callFailureInfo.message);
			}

		});
	}

	@Override
	public void cancelLoadData() {
		// Clearing the field after cancelling makes repeated cancel calls do nothing.
		if (mRequestCallDetail != null) {
			mRequestCallDetail.cancel();
			mRequestCallDetail = null;
		}
	}

	@Override
	public void cancelLoadComment() {
		if (mRequestCallComment != null) {
			mRequestCallComment.cancel();
			mRequestCallComment = null;
		}
	}

	@Override
	public void cancelAddComment() {
		if (mRequestCallNewsComment != null) {
			mRequestCallNewsComment.cancel();
			mRequestCallNewsComment = null;
		}
	}

}
