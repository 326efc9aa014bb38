package com.welrerel.app.callback;

import com.welrerel.app.bean.response.LoadFileResp;
import com.welrerel.app.http.CallFailureInfo;
import com.welrerel.app.http.CallResponseInfo;

/**
 * Download callback; onLoading may fire many times before one onLoadSuccess or onLoadFail, all on
 * the main thread.
 */
public interface LoadFileCallback {
    /**
     * 文件下载中
     *
     * @param info 下载progress
     */
    void onLoading(CallResponseInfo<LoadFileResp> info);

    /**
     * 请求结果
     *
     * @param info 请求结果
     */
    void onLoadSuccess(CallResponseInfo<LoadFileResp> info);

    /**
     * 请求失败
     *
     * @param info 请求失败信息
     */
    void onLoadFail(CallFailureInfo info);
}
