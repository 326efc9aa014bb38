/*
 * MVP view contract, typed by the presenter it receives through setPresenter.
 */
package com.welrerel.app.base;

/**
 * MVP View基类
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}
