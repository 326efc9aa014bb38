// Stand-in for AgentWeb (com.just.agentweb), written from WebPageActivity's calls: a WebView with a top progress bar.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 嵌入页面的浏览器：with(activity).setAgentWebParent(...).useDefaultIndicator().createAgentWeb().ready().go(url)
 *
 * getWebLifeCycle(), getWebCreator() and getUrlLoader() hand back this object, which has the methods the page calls on them.
 */
public final class AgentWeb {

    private final ViewGroup mParent;
    private final FrameLayout mFrame;
    private final WebView mWebView;

    private AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
        mParent = parent;
        mWebView = new WebView(activity);
        // 开启JavaScript和DOM存储，链接在本WebView内打开
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
        mFrame = new FrameLayout(activity);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        // 默认的顶部进度条，加载完成后隐藏
        final ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        int height = (int) (3 * activity.getResources().getDisplayMetrics().density);
        mFrame.addView(progressBar, new FrameLayout.LayoutParams(-1, height));
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        parent.addView(mFrame, lp);
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    /**
     * 网页能后退时后退并返回true
     */
    public boolean back() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    /**
     * 返回键先用于网页后退
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public AgentWeb getWebLifeCycle() {
        return this;
    }

    public AgentWeb getWebCreator() {
        return this;
    }

    public AgentWeb getUrlLoader() {
        return this;
    }

    public void onResume() {
        mWebView.onResume();
        mWebView.resumeTimers();
    }

    public void onPause() {
        mWebView.onPause();
        mWebView.pauseTimers();
    }

    public void onDestroy() {
        mParent.removeView(mFrame);
        mWebView.destroy();
    }

    public WebView getWebView() {
        return mWebView;
    }

    public void reload() {
        mWebView.reload();
    }

    /**
     * 收集父控件，go时创建页面并加载地址
     */
    public static class AgentBuilder {

        private final Activity mActivity;
        private ViewGroup mParent;
        private ViewGroup.LayoutParams mLayoutParams;

        private AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup v, ViewGroup.LayoutParams lp) {
            mParent = v;
            mLayoutParams = lp;
            return this;
        }

        /**
         * 进度条总是显示
         */
        public AgentBuilder useDefaultIndicator() {
            return this;
        }

        public AgentBuilder createAgentWeb() {
            return this;
        }

        public AgentBuilder ready() {
            return this;
        }

        /**
         * In the library, later steps return other builder types and createAgentWeb builds the
         * page; here every step returns this builder, and only go builds the view and loads the
         * url.
         */
        public AgentWeb go(String url) {
            AgentWeb agentWeb = new AgentWeb(mActivity, mParent, mLayoutParams);
            agentWeb.mWebView.loadUrl(url);
            return agentWeb;
        }
    }
}
