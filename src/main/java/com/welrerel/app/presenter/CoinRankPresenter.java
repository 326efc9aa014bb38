/*
 * Loads one of five ranking lists page by page, choosing the list from the view's page type on
 * every request. A first load resets the page to RequestCall.PAGE_START_NUMBER, and each load
 * builds its request from the current page. The page advances only after a non-empty list reaches
 * the view. An empty or missing list becomes loadDataFinished, and a failure becomes
 * loadDataError.
 */
package com.welrerel.app.presenter;

import android.support.annotation.NonNull;

import com.welrerel.app.bean.response.CoinRankResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;

/**
 * 自选及排行榜数据
 */
public class CoinRankPresenter implements CoinRankContract.Presenter {

    /**
     * Holds only the most recently built request; nothing in this class cancels it.
     */
    private RequestCall<CoinRankResp> mRequestCall;
    private final CoinRankContract.View mView;
    /**
     * Page the next request asks for. It is reset by loadFirstData and incremented after each
     * non-empty reply.
     */
    private int mCurrentPage;

    public CoinRankPresenter(@NonNull CoinRankContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void loadFirstData() {
        mCurrentPage = RequestCall.PAGE_START_NUMBER;
        // Reads the page type on each call, so a view that changes type between loads gets the new
        // list at the current page.
        mRequestCall = buildCallByPageType(mView.getPageType());
        mRequestCall.get(CoinRankResp.class, new HttpReqCallBack<CoinRankResp>() {
            @Override
            public void onReqResponse(CallResponseInfo<CoinRankResp> callResponseInfo) {
                if (callResponseInfo != null && callResponseInfo.data != null && callResponseInfo.data.getData() != null && callResponseInfo.data.getData().getData_list() != null && callResponseInfo.data.getData().getData_list().size() > 0) {
                    mView.loadFirstDataCompleted(callResponseInfo.data.getData().getData_list());
                    // An empty or failed reply leaves the page unchanged, so the next loadMoreData
                    // asks for the same page again.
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
        // No reset here: the page left by the previous successful load is requested.
        mRequestCall = buildCallByPageType(mView.getPageType());
        mRequestCall.get(CoinRankResp.class, new HttpReqCallBack<CoinRankResp>() {
            @Override
            public void onReqResponse(CallResponseInfo<CoinRankResp> callResponseInfo) {
                if (callResponseInfo != null && callResponseInfo.data != null && callResponseInfo.data.getData() != null && callResponseInfo.data.getData().getData_list() != null && callResponseInfo.data.getData().getData_list().size() > 0) {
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

    // 页面类型：1 价值，2 优秀，3 潜力，4 涨幅，5 跌幅
    private RequestCall<CoinRankResp> buildCallByPageType(int pageType) {
        // Each page type maps to its own builder call with mCurrentPage; a type matching no case
        // returns null.
        RequestCall<CoinRankResp> requestCall;
        switch (pageType) {
            case CoinRankContract.PAGE_TYPE_RANK_POTENTIAL:
                requestCall = RequestCallBuilder.rankPotentia(mCurrentPage).build();
                break;
            case CoinRankContract.PAGE_TYPE_RANK_EXCELLENT:
                requestCall = RequestCallBuilder.rankExcellent(mCurrentPage).build();
                break;
            case CoinRankContract.PAGE_TYPE_RANK_VALUE:
                requestCall = RequestCallBuilder.rankValue(mCurrentPage).build();
                break;
            case CoinRankContract.PAGE_TYPE_RANK_INCREASE:
                requestCall = RequestCallBuilder.rankIncrease(mCurrentPage).build();
                break;
            case CoinRankContract.PAGE_TYPE_RANK_DECLINE:
                requestCall = RequestCallBuilder.rankDecline(mCurrentPage).build();
                break;
            default:
                requestCall = null;
        }
        return requestCall;
    }


}
