/*
 * Loads the full guide list with a POST request that has no parameters. The view moves from
 * loading to one of three states: the list when it has entries, the empty layout when the response
 * or list is missing or empty, or an error on failure. If the builder returns no call, a localized
 * load-error string is shown instead. mRequestCall holds the latest call so that cancelLoad can
 * stop it.
 */
package com.welrerel.app.presenter;

import android.support.annotation.NonNull;

import com.welrerel.app.R;
import com.welrerel.app.app.AppApplication;
import com.welrerel.app.bean.response.PlatformGuideResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;

public class CoinGuidePresenter implements CoinGuideContract.Presenter {

    private final CoinGuideContract.View mView;
    private RequestCall<PlatformGuideResp> mRequestCall;

    public CoinGuidePresenter(@NonNull CoinGuideContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadData() {
        mView.showLayoutLoading();
        // loadData does not cancel a previous call before it replaces mRequestCall.
        mRequestCall = RequestCallBuilder.guideList().build();
        if (mRequestCall != null) {
            mRequestCall.post(PlatformGuideResp.class, new HttpReqCallBack<PlatformGuideResp>() {
                @Override
                public void onReqResponse(CallResponseInfo<PlatformGuideResp> callResponseInfo) {
                    // Every link down to the list is checked, including callResponseInfo itself.
                    // Any gap is treated as "no data", not as an error.
                    if (callResponseInfo != null
                            && callResponseInfo.data != null
                            && callResponseInfo.data.getData() != null
                            && callResponseInfo.data.getData().getData_list() != null
                            && callResponseInfo.data.getData().getData_list().size() > 0) {
                        mView.loadDataCompleted(callResponseInfo.data.getData().getData_list());
                    } else {
                        mView.showLayoutEmpty();
                    }
                }

                @Override
                public void onReqFailure(CallFailureInfo callFailureInfo) {
                    mView.showLayoutError(callFailureInfo.message);
                }
            });
        } else {
            // The error text is read from string resources through the application context,
            // because the presenter has no context of its own.
            mView.showLayoutError(AppApplication.getAppContext().getResources().getString(R.string.info_load_error));
        }
    }

    @Override
    public void cancelLoad() {
        // Nulling the field after cancel keeps a later cancelLoad harmless.
        if (mRequestCall != null) {
            mRequestCall.cancel();
            mRequestCall = null;
        }
    }
}
