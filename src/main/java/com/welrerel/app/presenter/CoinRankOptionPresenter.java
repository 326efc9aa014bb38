/*
 * Loads the optional coin list page by page and hands each page to the view. loadFirstData resets
 * the page counter to RequestCall.PAGE_START_NUMBER, and loadMoreData requests whatever page the
 * counter holds; the counter advances only after a non-empty page reaches the view. Both loads
 * begin by cancelling the request held in the shared field. Each callback forwards its result only
 * while the stored request is set and not cancelled. An empty or missing list is reported as
 * loadDataFinished, and a failure as loadDataError.
 */
package com.welrerel.app.presenter;

import android.support.annotation.NonNull;

import com.welrerel.app.bean.response.CoinRankOptionResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;

/**
 * 自选及排行榜数据
 */
public class CoinRankOptionPresenter implements CoinRankOptionContract.Presenter {

    /**
     * Shared by first and more loads; a new load cancels the one still pending, so only the
     * latest call's callbacks get through.
     */
    private RequestCall<CoinRankOptionResp> mRequestCallMarket;
    private final CoinRankOptionContract.View mView;
    /**
     * Page number the next loadMoreData will request. It counts up from
     * RequestCall.PAGE_START_NUMBER after each non-empty page.
     */
    private int mCurrentPage;

    public CoinRankOptionPresenter(@NonNull CoinRankOptionContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void loadFirstData() {
        // Stops and clears any earlier load before the page counter is reset and a new request is
        // stored.
        cancelLoadData();
        mCurrentPage = RequestCall.PAGE_START_NUMBER;
        mRequestCallMarket = RequestCallBuilder.rankOptional(mCurrentPage).build();
        mRequestCallMarket.get(CoinRankOptionResp.class, new HttpReqCallBack<CoinRankOptionResp>() {
            @Override
            public void onReqResponse(CallResponseInfo<CoinRankOptionResp> callResponseInfo) {

                if (callResponseInfo == null || callResponseInfo.data == null || callResponseInfo.data.getData() == null || callResponseInfo.data.getData().getData_list() == null) {
                    // The check reads the field rather than the request this callback belongs to,
                    // so it sees whichever request is stored now. After cancelLoadData the field
                    // is null and nothing reaches the view.
                    if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
                        mView.loadDataFinished();
                    }
                    return;
                }
                if (callResponseInfo.data.getData().getData_list() == null || callResponseInfo.data.getData().getData_list().size() == 0) {
                    if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
                        mView.loadDataFinished();
                    }
                } else {
                    if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
                        mView.loadFirstDataCompleted(callResponseInfo.data.getData().getData_list());
                        // Advancing only here means an empty or failed load leaves the page
                        // unchanged, so the next loadMoreData asks for the same page again.
                        // Starting from page p, a successful first load makes the next request p +
                        // 1.
                        mCurrentPage++;
                    }
                }
            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {

                if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
                    mView.loadDataError(callFailureInfo.message);
                }
            }
        });

    }

    @Override
    public void loadMoreData() {
        cancelLoadData();
        // Uses the page left by the last successful load. Before any loadFirstData has run, this
        // is the int default 0.
        mRequestCallMarket = RequestCallBuilder.rankOptional(mCurrentPage).build();
        mRequestCallMarket.get(CoinRankOptionResp.class, new HttpReqCallBack<CoinRankOptionResp>() {
            @Override
            public void onReqResponse(CallResponseInfo<CoinRankOptionResp> callResponseInfo) {

                if (callResponseInfo == null || callResponseInfo.data == null || callResponseInfo.data.getData() == null || callResponseInfo.data.getData().getData_list() == null) {
                    if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
                        mView.loadDataFinished();
                    }
                    return;
                }
                if (callResponseInfo.data.getData().getData_list() == null || callResponseInfo.data.getData().getData_list().size() == 0) {
                    if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
                        mView.loadDataFinished();
                    }
                } else {
                    if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
                        mView.loadMoreDataCompleted(callResponseInfo.data.getData().getData_list());
                        // Same rule as the first load: the page moves on only after a non-empty
                        // page has been handed to the view.
                        mCurrentPage++;
                    }
                }
            }

            @Override
            public void onReqFailure(CallFailureInfo callFailureInfo) {

                if (mRequestCallMarket != null && !mRequestCallMarket.isCanceled()) {
                    mView.loadDataError(callFailureInfo.message);
                }
            }
        });

    }

    @Override
    public void cancelLoadData() {
        if (mRequestCallMarket != null) {
            mRequestCallMarket.cancel();
            mRequestCallMarket = null;
        }
    }

}
