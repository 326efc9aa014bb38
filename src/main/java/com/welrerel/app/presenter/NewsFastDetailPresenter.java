/*
 * Downloads the share image for one fast-news item into the app's temporary share-photo path and
 * reports the resulting file path, or a fixed error message, to the view. The pending download is
 * kept in a field so cancelLoad can stop it.
 */
package com.welrerel.app.presenter;

import android.support.annotation.NonNull;

import com.welrerel.app.app.AppApplication;
import com.welrerel.app.app.AppConfig;
import com.welrerel.app.bean.response.LoadFileResp;
import com.welrerel.app.callback.LoadFileCallback;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;

public class NewsFastDetailPresenter implements NewsFastDetailContract.Presenter {

	private final NewsFastDetailContract.View mView;

	private RequestCall mRequestCall;

	public NewsFastDetailPresenter(@NonNull NewsFastDetailContract.View fastNews) {
		mView = fastNews;
		// The presenter hands itself to the view during construction, so the view can call into it
		// as soon as the object exists.
		mView.setPresenter(this);
	}

	@Override
	public void start() {}

	@Override
	public void loadShareImage(String fastNewsId) {
		mRequestCall = RequestCallBuilder.newsFastShare(fastNewsId).build();
		mRequestCall.download(AppConfig.getSharePhotoTempSavePath(AppApplication.getAppContext()), new LoadFileCallback() {

			@Override
			public void onLoading(CallResponseInfo<LoadFileResp> loadFileResp) {}

			@Override
			public void onLoadSuccess(CallResponseInfo<LoadFileResp> loadFileResp) {
				// The path is read from the download response, not from the save path passed to
				// download.
				mView.loadShareImageCompleted(loadFileResp.data.getData().filePath);
			}

			@Override
			public void onLoadFail(CallFailureInfo failureInfo) {
				mView.loadDataError("获取分享内容失败，请重试");
			}

		});
	}

	@Override
	public void cancelLoad() {
		if (mRequestCall != null) {
			mRequestCall.cancel();
			mRequestCall = null;
		}
	}

}
