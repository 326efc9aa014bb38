/*
 * Loads guide entries for one pid with a GET request and reports them to the view. Each load first
 * shows the loading state, then cancels any pending call, then keeps the new call in mRequestCall
 * so that cancelLoad can stop it. A non-empty list goes to loadDataCompleted. Any other response,
 * and any failure, goes to showLayoutError.
 */
package com.welrerel.app.presenter;

import android.support.annotation.NonNull;

import com.welrerel.app.bean.response.PlatformGuideResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;

public class CoinGuideMorePresenter implements CoinGuideMoreContract.Presenter {

    private final CoinGuideMoreContract.View mView;
    private RequestCall<PlatformGuideResp> mRequestCall;

    public CoinGuideMorePresenter(@NonNull CoinGuideMoreContract.View view) {
        mView = view;
        // The presenter registers itself with the view on construction, so the view can start and
        // cancel loads without extra wiring.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadData(String pid) {
        mView.showLayoutLoading();
        // An earlier request still pending is cancelled, so its callbacks no longer reach the view.
        cancelLoad();
        mRequestCall = RequestCallBuilder.guideList(pid)
                .build();
        mRequestCall.get(PlatformGuideResp.class, new HttpReqCallBack<PlatformGuideResp>() {
            @Override
            public void onReqResponse(CallResponseInfo<PlatformGuideResp> callResponseInfo) {
                // An empty list is shown as an error here, not as the empty layout, using the info
                // text from the response body.
                if (callResponseInfo.data != null
                        && callResponseInfo.data.getData() != null
                        && callResponseInfo.data.getData().getData_list() != null
                        && callResponseInfo.data.getData().getData_list().size() > 0) {
                    mView.loadDataCompleted(callResponseInfo.data.getData().getData_list());
                } else {
                    mView.showLayoutError(callResponseInfo.data.getInfo());
                }

            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {
                // Transport or parse failures pass their message straight to the error layout.
                mView.showLayoutError(callFailureInfo.message);
            }
        });
    }

    @Override
    public void cancelLoad() {
        // Clearing the field after cancelling makes a repeated cancelLoad a no-op.
        if (mRequestCall != null) {
            mRequestCall.cancel();
            mRequestCall = null;
        }
    }
}
