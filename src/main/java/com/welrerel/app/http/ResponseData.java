/*
 * Generic base of every reply bean here: status, info, url and session_id are shared, and each
 * subclass fixes T to its own data shape.
 */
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

    /**
     * A missing status key leaves the int default 0, which is not the success value.
     */
    public int getStatus() {
        return status;
    }

    public String getInfo() {
        return info;
    }

    public String getUrl() {
        return url;
    }

    public T getData() {
        return data;
    }

    /**
     * fastjson通过它填充泛型的data
     */
    public void setData(T data) {
        this.data = data;
    }
}
