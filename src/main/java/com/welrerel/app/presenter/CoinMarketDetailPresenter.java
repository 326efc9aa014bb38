/*
 * Presenter for the market detail screen, with three request slots: market detail, optional edit
 * (shared by add and remove) and price history. The first successful history fetch is split into
 * parallel time and price arrays and cached. The index of the first point inside the 30 days
 * before the newest point is then found, and every chart request is answered with copies from that
 * index to the end. start() resets the cache and the index; without it the index stays at its
 * default 0 and the chart covers the whole history.
 */
package com.welrerel.app.presenter;

import android.support.annotation.NonNull;

import com.welrerel.app.bean.response.CoinMarketDetailResp;
import com.welrerel.app.bean.response.CoinPriceResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.http.ResponseData;

import java.util.Arrays;
import java.util.List;

public class CoinMarketDetailPresenter implements CoinMarketDetailContract.Presenter {

    private final CoinMarketDetailContract.View mView;
    /**
     * Each request kind has its own slot, so cancelling one never stops the others.
     */
    private RequestCall<CoinMarketDetailResp> mRequestCall;
    private RequestCall<ResponseData> mRequestCallOption;
    private RequestCall<CoinPriceResp> mRequestCallPrice;

    /**
     * Price history is cached after the first successful fetch; later chart loads reuse it without
     * a new request until start() drops it.
     */
    private double[] mHourXDataArray;
    /**
     * Prices that match mHourXDataArray by index. Both arrays are always created with the same
     * length.
     */
    private double[] mHourYDataArray;
    /**
     * Start of the one-month window inside the cached arrays. A value of -1 means it has not been
     * computed since start().
     */
    private int mMonthDataPosition;

    public CoinMarketDetailPresenter(@NonNull CoinMarketDetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }


    @Override
    public void start() {
        // Resets the month index and drops the cached history, so the next chart load fetches it
        // again and computes the index once after each start().
        mMonthDataPosition = -1;
        // Only the time array is cleared, because loadLineChart tests that array alone; the price
        // array is rebuilt on the next fetch.
        mHourXDataArray = null;
    }

    @Override
    public void loadData(String name, String tcoin, String market) {
        mRequestCall = RequestCallBuilder.marketDetail(name, tcoin, market)
                .build();
        mRequestCall.post(CoinMarketDetailResp.class, new HttpReqCallBack<CoinMarketDetailResp>() {
            @Override
            public void onReqResponse(CallResponseInfo<CoinMarketDetailResp> callResponseInfo) {
                // Only a missing parsed body is reported as an error, with fixed text; any body
                // passes its data to the view.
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

    @Override
    public void cancelLoadChart() {
        if (mRequestCallPrice != null) {
            mRequestCallPrice.cancel();
            mRequestCallPrice = null;
        }
    }

    @Override
    public void cancelLoadOption() {
        if (mRequestCallOption != null) {
            mRequestCallOption.cancel();
            mRequestCallOption = null;
        }
    }

    @Override
    public void addOptional(String mid, String mcoin) {
        // Add and remove build the identical request from mid and mcoin and differ only in which
        // view callback runs. Both use mRequestCallOption, so a new edit replaces the reference to
        // a pending one.
        mRequestCallOption = RequestCallBuilder.marketOptionalEdit(mid, mcoin)
                .build();
        mRequestCallOption.post(ResponseData.class, new HttpReqCallBack<ResponseData>() {
            @Override
            public void onReqResponse(CallResponseInfo<ResponseData> callResponseInfo) {
                if (callResponseInfo.data != null) {
                    mView.addOptionalFinished();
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
    public void removeOptional(String mid, String mcoin) {
        mRequestCallOption = RequestCallBuilder.marketOptionalEdit(mid, mcoin)
                .build();
        mRequestCallOption.post(ResponseData.class, new HttpReqCallBack<ResponseData>() {
            @Override
            public void onReqResponse(CallResponseInfo<ResponseData> callResponseInfo) {
                if (callResponseInfo.data != null) {
                    mView.removeOptionalFinished();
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
    public void loadLineChart(String name, final int dataType) {

        // Whether to fetch depends only on the cached time array. After the first success, every
        // data type is served from the cache.
        if (mHourXDataArray == null) {

            // An earlier pending fetch is cancelled before its reference is replaced.
            if (mRequestCallPrice != null) {
                mRequestCallPrice.cancel();
            }

            mRequestCallPrice = RequestCallBuilder.coinPriceList(name)
                    .build();
            mRequestCallPrice.get(CoinPriceResp.class, new HttpReqCallBack<CoinPriceResp>() {
                @Override
                public void onReqResponse(CallResponseInfo<CoinPriceResp> callResponseInfo) {
                    if (callResponseInfo.data != null) {
                        // Each inner list is read as a pair: index 0 is the time and index 1 is
                        // the price.
                        List<List<Double>> dataList = callResponseInfo.data.getData().getHistory_data().getData_all();

                        if (dataList != null && dataList.size() > 0) {
                            mHourXDataArray = new double[dataList.size()];
                            mHourYDataArray = new double[dataList.size()];
                            int size = dataList.size();
                            for (int i = 0; i < size; i++) {
                                // Entries with fewer than two values become (0, 0), so both arrays
                                // keep one slot per entry and the indexes stay aligned.
                                if (dataList.get(i).size() > 1) {
                                    mHourXDataArray[i] = dataList.get(i).get(0);
                                    mHourYDataArray[i] = dataList.get(i).get(1);
                                } else {
                                    mHourXDataArray[i] = 0;
                                    mHourYDataArray[i] = 0;
                                }
                            }

                            // 查找一个月内的数据(当前时间 - 1个月间隔的数据 = -1个月的起始时间 位置)
                            double monthDataTime = (mHourXDataArray[mHourXDataArray.length - 1] - 2.592E9);
                            // Walks backward from the newest point to the first one at or before
                            // the cutoff. For example, with times [0, 1e9, 2e9, 3e9, 4e9] the
                            // cutoff is 1.408e9. The first hit is i = 1, which is below the
                            // cutoff, so the window starts at 2 and covers 2e9 to 4e9.
                            for (int i = mHourXDataArray.length - 1; i > -1; i--) {
                                // If the index is already set (start() was not called), the loop
                                // stops at once and keeps it.
                                if (mMonthDataPosition < 0) {
                                    if (mHourXDataArray[i] <= monthDataTime) {
                                        if (i < mHourXDataArray.length - 1) {
                                            // For a hit that is not exactly on the cutoff, the
                                            // next point is taken so the range starts inside the
                                            // month.
                                            mMonthDataPosition = mHourXDataArray[i] == monthDataTime ? i : i + 1;
                                        } else {
                                            mMonthDataPosition = i;
                                        }
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                            // If no point is old enough, the history is shorter than a month and
                            // the whole range is shown.
                            if (mMonthDataPosition < 0) {
                                mMonthDataPosition = 0;
                            }
                            // The return skips the null-array call below, which only handles an
                            // empty list.
                            mView.loadLineChart(dataType, getXDataArrayByType(dataType), getYDataArrayByType(dataType));
                            return;
                        }
                        // An empty history sends null arrays, and those are not cached, so the
                        // next chart load tries the request again.
                        mView.loadLineChart(dataType, null, null);
                    } else {
                        mView.loadLineChart(dataType, null, null);
                    }
                }

                @Override
                public void onReqFailure(CallFailureInfo callFailureInfo) {
                    mView.loadLineChart(dataType, null, null);
                }
            });
        } else {
            // On the cached path no request is made, and the view receives the slices at once, on
            // the calling thread.
            mView.loadLineChart(dataType, getXDataArrayByType(dataType), getYDataArrayByType(dataType));
        }
    }

    /**
     * Returns a fresh copy from mMonthDataPosition to the end, so the view cannot change the
     * cache. For example, position 2 with length 5 gives 3 values. In the month case, a position
     * on the last index gives the same single value either way.
     */
    private double[] getXDataArrayByType(int dataType) {
        double[] data;
        switch (dataType) {
            case CoinRankDetailContract.PRICE_TYPE_MONTH:
                data = mMonthDataPosition == mHourXDataArray.length - 1
                        ? new double[]{mHourXDataArray[mHourXDataArray.length - 1]}
                        : Arrays.copyOfRange(mHourXDataArray, mMonthDataPosition, mHourXDataArray.length);
                break;
            default: // 默认一个月内的数据
                data = Arrays.copyOfRange(mHourXDataArray, mMonthDataPosition, mHourXDataArray.length);
                break;
        }
        return data;
    }

    /**
     * Mirrors getXDataArrayByType for prices. Using the time array's length as the end bound is
     * valid because both arrays share one length.
     */
    private double[] getYDataArrayByType(int dataType) {
        double[] data;
        switch (dataType) {
            case CoinRankDetailContract.PRICE_TYPE_MONTH:
                data = mMonthDataPosition == mHourYDataArray.length - 1
                        ? new double[]{mHourYDataArray[mHourYDataArray.length - 1]}
                        : Arrays.copyOfRange(mHourYDataArray, mMonthDataPosition, mHourXDataArray.length);
                break;
            default: // 默认一个月内的数据
                data = mMonthDataPosition == mHourYDataArray.length - 1
                        ? new double[]{mHourYDataArray[mHourYDataArray.length - 1]}
                        : Arrays.copyOfRange(mHourYDataArray, mMonthDataPosition, mHourXDataArray.length);
                break;
        }

        return data;
    }
}
