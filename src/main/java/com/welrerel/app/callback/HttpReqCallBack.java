/*
 * Receives the outcome of one request: a response wrapper holding parsed data on success, or a
 * failure record otherwise.
 */
package com.welrerel.app.callback;

import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;
import com.welrerel.app.http.ResponseData;

public interface HttpReqCallBack<T extends ResponseData> {
    /**
     * 请求结果
     *
     * @param info 结果数据
     */
    void onReqResponse(CallResponseInfo<T> info);

    /**
     * 请求失败
     *
     * @param info 信息
     */
    void onReqFailure(CallFailureInfo info);
}
