/*
 * Models the upload reply, adding a success flag to the base fields and leaving data untyped as
 * Object.
 */
package com.welrerel.app.bean.response;

import com.welrerel.app.http.ResponseData;

/**
 * 上传文件的响应：success为0表示上传失败，url为上传后的文件标识
 */
public class UploadFileResp extends ResponseData<Object> {

    private int success;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }
}
