/*
 * Hosts an AgentWeb browser inside llWebContainer for the WebPageInfo passed in the intent.
 * getPageTitle reads and defaults that info, and initPage reads its URL, so getPageTitle must run
 * first. Back presses and the toolbar back icon step back through web history and leave the
 * activity only when there is none, while the close icon leaves at once. Pause, resume and destroy
 * are forwarded to AgentWeb. The toolbar menu can open the current URL in the system browser,
 * reload the page or copy the URL.
 */
package com.welrerel.app.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.local.WebPageInfo;
import com.welrerel.app.utils.SystemIntentUtils;
import com.welrerel.app.utils.ToastUtils;
import com.just.agentweb.AgentWeb;

public class WebPageActivity extends WithTitleBaseActivity {

    /**
     * Intent extra key under which callers put a parcelable WebPageInfo.
     */
    public static final String KEY_INTENT_WEB_PAGE_INFO = "web_page_info";

    /**
     * Assigned only in getPageTitle; never null after that runs.
     */
    private WebPageInfo mWebPageInfo;

    @BindView(R.id.llWebContainer)
    LinearLayout llWebContainer;

    private AgentWeb mAgentWeb;

    @Override
    protected int getPageLayout() {
        return R.layout.activity_web_page;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        findViewById(R.id.ivPageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // back() returns false when the page has nothing to go back to, and only then is
                // the activity closed.
                if (!mAgentWeb.back()) {
                    finish();
                }
            }
        });
        findViewById(R.id.ivPageClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // -1 for both sizes is MATCH_PARENT, so the web view fills the container.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(llWebContainer, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件。
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(mWebPageInfo.getPageUrl());
    }

    @Override
    protected String getPageTitle() {
        mWebPageInfo = getIntent().getParcelableExtra(KEY_INTENT_WEB_PAGE_INFO);
        if (mWebPageInfo == null) {
            mWebPageInfo = new WebPageInfo();
        }
        // A missing extra or URL falls back to the default page; the title may still be null.
        if (mWebPageInfo.getPageUrl() == null) {
            mWebPageInfo.setPageUrl("https://www.homepage.example");
        }

        return mWebPageInfo.getPageTitle();
    }

    @Override
    protected void onPause() {
        // Forwarding lifecycle events lets AgentWeb pause and resume its WebView along with the
        // activity.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();

    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // AgentWeb gets the key first; if it consumes it, the activity's default handling is
        // skipped.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (!mAgentWeb.back()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_web_page, menu);
        return true;
    }

    @Override
    protected Toolbar.OnMenuItemClickListener getMenuItemClickListener() {
        return new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.default_browser:
                        // Uses the URL currently loaded in the WebView, which may differ from the
                        // starting URL after navigation.
                        SystemIntentUtils.openUrlWithSystemBrowser(WebPageActivity.this, mAgentWeb.getWebCreator().getWebView().getUrl());
                        break;
                    case R.id.refresh:
                        if (mAgentWeb != null) {
                            mAgentWeb.getUrlLoader().reload();
                        }
                        break;
                    case R.id.copy:
                        ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        if (mClipboardManager != null) {
                            mClipboardManager.setPrimaryClip(ClipData.newPlainText(null, mAgentWeb.getWebCreator().getWebView().getUrl()));
                            ToastUtils.showToast(WebPageActivity.this, "已复制");
                        }
                        break;
                    default:
                        break;
                }

                // Every item, handled or not, is reported as not consumed.
                return false;
            }
        };
    }
}
