// Stand-in for the Weibo SDK's WbShareCallback (com.sina.weibo.sdk.share): only the interface the share activities implement.
package com.sina.weibo.sdk.share;

/**
 * 微博分享结果回调
 */
public interface WbShareCallback {

    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
