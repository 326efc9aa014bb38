/*
 * An update-check response that adds a version String to ResponseData. Its data type is Object, so
 * any payload is left untyped.
 */
package com.welrerel.app.bean.response;

import com.welrerel.app.http.ResponseData;

/**
 * 检查更新的响应：最新版本号在version，下载地址在url，更新说明在info
 */
public class CheckUpdateResp extends ResponseData<Object> {

    /**
     * 最新版本号，如"1.2.0"；为空表示已是最新版本
     */
    private String version;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
