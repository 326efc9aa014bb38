package com.welrerel.app.app;

import android.app.Application;
import android.content.Context;

/**
 * 程序开始
 */
public class AppApplication extends Application {

    /**
     * 程序实例
     */
    private static AppApplication mInstance;

    /**
     * mInstance is assigned here, so getInstance and getAppContext return null, or throw, if
     * called before onCreate runs.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        mInstance = this;//实例化app

        // Runs after mInstance is set, so subclass hooks may already use getAppContext.
        initApp();//初始化程序
    }

    /**
     * 初始化应用
     */
    private void initApp() {
        // Exception handling is set up first so it covers failures raised while the libraries and
        // other hooks initialise.
        initExceptionHandler();//异常捕获

        initLibrary();//初始化三方库

        initOthers();//初始化其他
    }

    /**
     * 初始化异常捕获
     */
    protected void initExceptionHandler() {
    }

    /**
     * 初始化三方库
     */
    protected void initLibrary() {
    }

    /**
     * 自定义其他初始化
     */
    protected void initOthers() {
    }

    /**
     * get instance of application
     */
    public static Application getInstance() {
        return mInstance;
    }

    /**
     * This static method can get the application context
     * */
    public static Context getAppContext() {
        // Throws NullPointerException if called before onCreate has set mInstance.
        return mInstance.getApplicationContext();
    }
}
