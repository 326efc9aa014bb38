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
 */
public final class AgentWeb {

    private final ViewGroup mParent;
    private final FrameLayout mFrame;
    private final WebView mWebView;

    private AgentWeb(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
        mParent = parent;
        mWebView = new WebView(activity);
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

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onResume() {
                mWebView.onResume();
                mWebView.resumeTimers();
            }

            @Override
            public void onPause() {
                mWebView.onPause();
                mWebView.pauseTimers();
            }

            @Override
            public void onDestroy() {
                mParent.removeView(mFrame);
                mWebView.destroy();
            }
        };
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView getWebView() {
                return mWebView;
            }
        };
    }

    public IUrlLoader getUrlLoader() {
        return new IUrlLoader() {
            @Override
            public void reload() {
                mWebView.reload();
            }
        };
    }

    public static class AgentBuilder {

        private final Activity mActivity;

        private AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup v, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(mActivity, v, lp);
        }
    }

    public static class IndicatorBuilder {

        private final Activity mActivity;
        private final ViewGroup mParent;
        private final ViewGroup.LayoutParams mLayoutParams;

        private IndicatorBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams lp) {
            mActivity = activity;
            mParent = parent;
            mLayoutParams = lp;
        }

        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(this);
        }
    }

    public static class CommonBuilder {

        private final IndicatorBuilder mIndicatorBuilder;

        private CommonBuilder(IndicatorBuilder indicatorBuilder) {
            mIndicatorBuilder = indicatorBuilder;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(mIndicatorBuilder.mActivity, mIndicatorBuilder.mParent,
                    mIndicatorBuilder.mLayoutParams));
        }
    }

    public static class PreAgentWeb {

        private final AgentWeb mAgentWeb;

        private PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * 开启JavaScript和DOM存储，链接在本WebView内打开
         */
        public PreAgentWeb ready() {
            mAgentWeb.mWebView.getSettings().setJavaScriptEnabled(true);
            mAgentWeb.mWebView.getSettings().setDomStorageEnabled(true);
            mAgentWeb.mWebView.setWebViewClient(new WebViewClient());
            return this;
        }

        public AgentWeb go(String url) {
            mAgentWeb.mWebView.loadUrl(url);
            return mAgentWeb;
        }
    }
}
