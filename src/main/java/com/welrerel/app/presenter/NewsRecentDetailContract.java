/*
 * Pairs a recent-news detail screen with a presenter that runs three separate requests: the
 * article detail, paged comments, and posting a new comment. Each has its own cancel method, so
 * the view can stop one without touching the others. After a post, the view gets
 * addCommentCompleted followed by either a first comment page or the end-of-comments signal.
 */
package com.welrerel.app.presenter;

import com.welrerel.app.base.BasePresenter;
import com.welrerel.app.base.BaseView;
import com.welrerel.app.bean.response.NewsRecentCommentResp;
import com.welrerel.app.bean.response.NewsRecentDetailResp;

import java.util.List;

public interface NewsRecentDetailContract {

	interface View extends BaseView<Presenter> {

		List<NewsRecentCommentResp.DataBean.ListsBean> getDataList();

		void loadNewsDetailCompleted(NewsRecentDetailResp.DataBean.InfoBean infoBean);

		void loadFirstCommentCompleted(List<NewsRecentCommentResp.DataBean.ListsBean> listsBeans);

		void loadMoreCommentCompleted(List<NewsRecentCommentResp.DataBean.ListsBean> listsBeans);

		void addCommentCompleted();

		void loadCommentFinished();

		void loadDataError(String errorMsg);

	}

	interface Presenter extends BasePresenter {

		void loadNewsDetail(String newsId);

		void loadFirstCommentData(String newsId);

		void loadMoreCommentData(String newsId);

		void addComment(String news_id, String text);

		void cancelLoadData();

		void cancelLoadComment();

		void cancelAddComment();

	}

}
