/*
 * Contract that every MVP presenter implements, with one start method.
 */
package com.welrerel.app.base;

/**
 * MVP presenter基类
 */
public interface BasePresenter {
    void start();
}
