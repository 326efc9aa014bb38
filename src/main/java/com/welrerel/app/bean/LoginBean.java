package com.welrerel.app.bean;

import com.welrerel.app.http.ResponseData;

import java.io.Serializable;

/**
 * 静态登录的数据类实体类对象
 */
public class LoginBean extends ResponseData<String> implements Serializable {

}
