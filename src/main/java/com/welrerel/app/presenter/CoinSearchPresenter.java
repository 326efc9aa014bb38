/*
 * Runs a keyword search and hands the result to the view. Only one search request is held at a
 * time: loadData cancels the previous one before posting, and cancelLoad stops the current one and
 * forgets it. A reply with a body passes its inner data bean to the view; a missing body or a
 * failure is reported through loadDataError.
 */
package com.welrerel.app.presenter;

import android.support.annotation.NonNull;

import com.welrerel.app.bean.response.CoinSearchResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;

public class CoinSearchPresenter implements CoinSearchContract.Presenter {

    private final CoinSearchContract.View mView;
    /**
     * Package-visible field, null until the first search and again after cancelLoad.
     */
    RequestCall<CoinSearchResp> mRequestCall;

    public CoinSearchPresenter(@NonNull CoinSearchContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadData(String keyWord) {
        // An earlier search still pending is cancelled, so its reply cannot overwrite this one.
        cancelLoad();
        mRequestCall = RequestCallBuilder.rankSearch(keyWord).build();
        mRequestCall.post(CoinSearchResp.class, new HttpReqCallBack<CoinSearchResp>() {
            @Override
            public void onReqResponse(CallResponseInfo<CoinSearchResp> callResponseInfo) {
                // Only the outer body is checked; the inner data bean is passed to the view even
                // when it is null.
                if (callResponseInfo.data != null) {
                    mView.loadDataCompleted(callResponseInfo.data.getData());
                } else {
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
            mRequestCall = null;
        }
    }
}
