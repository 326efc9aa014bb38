/*
 * Carries the details of a failed request to callbacks: the caller's tag, a code that is either
 * the HTTP status or another error code, and a throwable, a message, or both. Each constructor
 * sets only the fields it takes. The fields it does not take stay null or 0.
 */
package com.welrerel.app.http;

public class CallFailureInfo {
    /**
     * 请求标记，用来标记哪个请求在什么情况下的回调
     */
    public String tag;

    /**
     * http请求失败：http status code
     * 其它情况：错误码
     */
    public int code;

    /**
     * http请求失败的错误信息
     */
    public Throwable throwable;

    /**
     * http请求失败之外的错误信息
     */
    public String message;

    public CallFailureInfo() {
    }

    public CallFailureInfo(String tag, Throwable throwable) {
        this.tag = tag;
        this.throwable = throwable;
    }

    public CallFailureInfo(String tag, int code, Throwable throwable) {
        this.tag = tag;
        this.code = code;
        this.throwable = throwable;
    }

    public CallFailureInfo(String tag, int code, String message) {
        this.tag = tag;
        this.code = code;
        this.message = message;
    }

    public CallFailureInfo(String tag, int code, Throwable throwable, String message) {
        this.tag = tag;
        this.code = code;
        this.throwable = throwable;
        this.message = message;
    }
}
