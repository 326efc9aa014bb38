/*
 * Drives the coin detail screen: it fetches the coin's detail, adds or removes it from the
 * optional list, and loads a price history that it slices into chart series for the view. Each
 * kind of request has its own RequestCall field, so each cancel method stops only its own kind.
 * The price history is fetched once and cached as two parallel arrays of times and prices,
 * together with the index where the last thirty days begin. start() sets that index to -1, the
 * value the index search needs before it will run. Results and errors all go back through the
 * View.
 */
package com.welrerel.app.presenter;

import android.support.annotation.NonNull;

import com.welrerel.app.bean.response.CoinPriceResp;
import com.welrerel.app.bean.response.CoinRankDetailResp;
import com.welrerel.app.callback.HttpReqCallBack;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.RequestCall;
import com.welrerel.app.http.RequestCallBuilder;
import com.welrerel.app.http.ResponseData;

import java.util.Arrays;
import java.util.List;

public class CoinRankDetailPresenter implements CoinRankDetailContract.Presenter {

    private final CoinRankDetailContract.View mView;
    /**
     * Pending detail request; cancelLoad stops it and sets the field back to null.
     */
    private RequestCall<CoinRankDetailResp> mRequestCall;
    /**
     * Shared by addOptional and removeOptional, so whichever of the two ran last is the one stored
     * here and the one cancelLoadOption stops.
     */
    private RequestCall<ResponseData>             mRequestCallOption;
    /**
     * Price history request; loadLineChart cancels a pending one before storing a new one here.
     */
    private RequestCall<CoinPriceResp>            mRequestCallPrice;

    /**
     * Stays -1 until the first price load computes it, then is reused for every chart type until
     * start() resets it together with the cached history.
     */
    private int mMonthDataPosition; // 1月线开始坐标编号（包含全部）
    /**
     * Once filled, later loadLineChart calls use the cached arrays and skip the network until
     * start() drops them.
     */
    private double[] mHourXDataArray;    // 最新分时图X轴原始数据
    /**
     * Price for the time at the same index of mHourXDataArray; both arrays are created with the
     * same length and filled in the same loop.
     */
    private double[] mHourYDataArray;    // 最新分时图Y轴原始数据

    /**
     * Links the view back to this presenter. start() is not called here, so the month index keeps
     * the int default 0 until something calls start().
     */
    public CoinRankDetailPresenter(@NonNull CoinRankDetailContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Sets the month index back to unknown and drops the cached history, so the next price load
        // fetches it again and recomputes the index.
        mMonthDataPosition = -1;
        mHourXDataArray = null;
    }

    @Override
    public void loadData(String name) {
        // Posts the detail request. A reply with a body passes its inner data to the view; a reply
        // without a body, or a failure, is reported through loadDataError.
        mRequestCall = RequestCallBuilder.rankDetail(name).build();
        mRequestCall.post(CoinRankDetailResp.class, new HttpReqCallBack<CoinRankDetailResp>() {
            @Override
            public void onReqResponse(CallResponseInfo<CoinRankDetailResp> callResponseInfo) {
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
    public void cancelLoadOption() {
        if (mRequestCallOption != null) {
            mRequestCallOption.cancel();
            mRequestCallOption = null;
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
    public void addOptional(String dataId, String tcoin) {
        // Overwrites mRequestCallOption, so a later cancelLoadOption applies to this request.
        mRequestCallOption = RequestCallBuilder.rankOptionalEdit(dataId, tcoin).build();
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
    public void removeOptional(String dataId, String tcoin) {
        // Builds the same edit request as addOptional; only the view callback on success differs.
        mRequestCallOption = RequestCallBuilder.rankOptionalEdit(dataId, tcoin).build();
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
    public void loadLineChart(final String name, final int type) {
        // The price history is fetched only while nothing is cached; later calls slice the cached
        // arrays.
        if (mHourXDataArray == null) {
            // A history request still pending is cancelled before the new one replaces it in the
            // field.
            if (mRequestCallPrice != null) {
                mRequestCallPrice.cancel();
            }
            mRequestCallPrice = RequestCallBuilder.coinPriceList(name).build();
            mRequestCallPrice.get(CoinPriceResp.class, new HttpReqCallBack<CoinPriceResp>() {
                @Override
                public void onReqResponse(CallResponseInfo<CoinPriceResp> callResponseInfo) {
                    if (callResponseInfo.data != null) {
                        // Each entry is read as a list whose first value is a time in milliseconds
                        // and whose second is a price. When the list is null or empty the view
                        // gets null series instead.
                        List<List<Double>> allDataList = callResponseInfo.data.getData().getHistory_data().getData_all();
                        if (allDataList != null && allDataList.size() > 0){
                            mHourXDataArray = new double[allDataList.size()];
                            mHourYDataArray = new double[allDataList.size()];
                            for (int i = 0, len = allDataList.size(); i < len; i++) {
                                // Entries with fewer than two values become time 0 and price 0
                                // rather than being skipped, so the arrays keep one slot per
                                // entry.
                                if(allDataList.get(i).size()>1){
                                    mHourXDataArray[i] = allDataList.get(i).get(0);
                                    mHourYDataArray[i] = allDataList.get(i).get(1);
                                }else{
                                    mHourXDataArray[i] = 0;
                                    mHourYDataArray[i] = 0;
                                }
                            }
                            // 计算1月前在最新价格中的编号，如果不相等则取后一个编号
                            final double nowTime = mHourXDataArray[mHourXDataArray.length-1];

                            // Cutoff thirty days before the newest time: 30 × 24 × 3600 × 1000 =
                            // 2,592,000,000 ms earlier.
                            final double monthAgoLeftValue = nowTime - 30L*24*3600*1000;
                            // Scans from newest to oldest for the first time at or before the
                            // cutoff. The check on mMonthDataPosition stops an index that is
                            // already set from being overwritten. Example: with times 0, 10, 20,
                            // 30 and a cutoff of 15, the scan stops at i = 1. Since 10 is not
                            // equal to 15, the index becomes 2, the first time inside the window.
                            // A cutoff of exactly 10 would give 1.
                            for (int i = mHourXDataArray.length - 1; i > -1; i--) {
                                if (mMonthDataPosition < 0 && mHourXDataArray[i] <= monthAgoLeftValue) {
                                    // At the last index, i is taken as is, so i + 1 can never pass
                                    // it.
                                    if (i < mHourXDataArray.length - 1) {
                                        mMonthDataPosition = mHourXDataArray[i] == monthAgoLeftValue ? i : i + 1;
                                    } else {
                                        mMonthDataPosition = i;
                                    }
                                    break;
                                }
                            }
                            // When every time is later than the cutoff, the whole history is used,
                            // starting at 0.
                            if (mMonthDataPosition < 0) {
                                mMonthDataPosition = 0;
                            }

                            // The view gets copies sliced from the cache, never the cached arrays
                            // themselves.
                            mView.loadLineChart(type, getXDataArrayByType(type), getYDataArrayByType(type));
                        }else{
                            mView.loadLineChart(type, null, null);
                        }
                    } else {
                        mView.loadLineChart(type, null, null);
                    }
                }

                @Override
                public void onReqFailure(CallFailureInfo callFailureInfo) {
                    mView.loadLineChart(type, null, null);
                }
            });
        } else {
            // Cached path: no network call is made, and the slices reuse the month index found on
            // the first load.
            mView.loadLineChart(type, getXDataArrayByType(type), getYDataArrayByType(type));
        }
    }

    /**
     * Returns a copy of the times from mMonthDataPosition to the end. In the month case, the
     * one-element array built when the index is the last slot holds the same value a range copy
     * would, so every type gets the same slice. This method reads the cache without a null check,
     * so it needs the cache filled first.
     */
    private double[] getXDataArrayByType(int type) {
        double[] copyDataArray;
        switch (type) {
            case CoinRankDetailContract.PRICE_TYPE_MONTH:
                if (mMonthDataPosition == mHourXDataArray.length - 1) {
                    copyDataArray = new double[]{mHourXDataArray[mHourXDataArray.length - 1]};
                } else {
                    copyDataArray = Arrays.copyOfRange(mHourXDataArray, mMonthDataPosition, mHourXDataArray.length);
                }
                break;
            default:
                copyDataArray = Arrays.copyOfRange(mHourXDataArray, mMonthDataPosition, mHourXDataArray.length);
                break;
        }
        return copyDataArray;
    }

    /**
     * Works like getXDataArrayByType, but for prices. The range ends at the length of the time
     * array, which equals the price array's length because both were created with the same size.
     */
    private double[] getYDataArrayByType(int type) {
        double[] copyDataArray;
        switch (type) {
            case CoinRankDetailContract.PRICE_TYPE_MONTH:
                if (mMonthDataPosition == mHourYDataArray.length - 1) {
                    copyDataArray = new double[]{mHourYDataArray[mHourYDataArray.length - 1]};
                } else {
                    copyDataArray = Arrays.copyOfRange(mHourYDataArray, mMonthDataPosition, mHourXDataArray.length);
                }
                break;
            default:
                if (mMonthDataPosition == mHourYDataArray.length - 1) {
                    copyDataArray = new double[]{mHourYDataArray[mHourYDataArray.length - 1]};
                } else {
                    copyDataArray = Arrays.copyOfRange(mHourYDataArray, mMonthDataPosition, mHourXDataArray.length);
                }
                break;
        }
        return copyDataArray;
    }

}
