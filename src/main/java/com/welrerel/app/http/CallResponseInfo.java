/*
 * Wraps parsed data of a ResponseData subtype with the caller's tag and a code. Fields a
 * constructor does not take stay null or 0, so the two-argument form leaves code at 0.
 */
package com.welrerel.app.http;

public class CallResponseInfo<T extends ResponseData> {
    /**
     * 请求标记，用来标记哪个请求在什么情况下的回调
     */
    public String tag;

    /**
     * 响应码
     */
    public int code;

    /**
     * 响应数据
     */
    public T data;

    public CallResponseInfo() {
    }

    public CallResponseInfo(String tag, T data) {
        this.tag = tag;
        this.data = data;
    }

    public CallResponseInfo(String tag, int code, T data) {
        this.tag = tag;
        this.code = code;
        this.data = data;
    }
}
