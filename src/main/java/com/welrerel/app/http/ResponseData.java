package com.welrerel.app.http;

/**
 * 接口响应数据基类：status为1表示成功，info为提示信息，session_id为会话id，data为数据
 */
public class ResponseData<T> {

    /**
     * 状态码，1：成功
     */
    public int status;

    /**
     * 提示信息
     */
    public String info;

    /**
     * 跳转地址
     */
    public String url;

    /**
     * 会话id
     */
    public String session_id;

    /**
     * 响应数据
     */
    public T data;

    public ResponseData() {
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSession_id() {
        return session_id;
    }

    public void setSession_id(String session_id) {
        this.session_id = session_id;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
