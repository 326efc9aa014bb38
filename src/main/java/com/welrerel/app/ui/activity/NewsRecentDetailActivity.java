/*
 * Shows one news item that the presenter loads from the id in the launching intent, with results
 * coming back through the contract View callbacks. The first load starts from setPresenter once
 * the WebView has posted, and each pull-to-refresh repeats it. A successful load stores the item
 * in mInfoBean, adds a share action and fills in the title, time, source and HTML body.
 * getNewsContent rewrites the body so images fit the width, then CSS_STYLE is prepended. A comment
 * is written in a separate editor, and onActivityResult sends its result to the presenter with the
 * loaded news id.
 */
package com.welrerel.app.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrerel.app.R;
import com.welrerel.app.base.WithTitleBaseActivity;
import com.welrerel.app.bean.response.NewsRecentCommentResp;
import com.welrerel.app.bean.response.NewsRecentDetailResp;
import com.welrerel.app.http.RequestCallUrl;
import com.welrerel.app.manage.ImageLoadManager;
import com.welrerel.app.manage.LoginUserManager;
import com.welrerel.app.presenter.NewsRecentDetailContract;
import com.welrerel.app.presenter.NewsRecentDetailPresenter;
import com.welrerel.app.utils.ContentShareUtils;
import com.welrerel.app.utils.SystemIntentUtils;
import com.welrerel.app.utils.ToastUtils;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class NewsRecentDetailActivity extends WithTitleBaseActivity implements NewsRecentDetailContract.View {

    /**
     * Intent extra key for the news id; onRefresh reads it from the launching intent on every
     * refresh, so each pull reloads the same item.
     */
    public static final String PARAM_NEWS_RECENT_ID = "news_id";
    /**
     * Request code passed to the comment editor; onActivityResult acts on a result only when it
     * carries this code together with RESULT_OK.
     */
    public static final int REQUEST_CODE_ADD_COMMENT = 100;
    /**
     * Prepended to the body HTML before it goes into the WebView; the universal selector makes
     * every element white 16px text with a 20px line height, which reads against the colorPrimary
     * background set in fillPageData.
     */
    public static final String CSS_STYLE = "<style>* {font-size:16px;line-height:20px;color:#FFFFFF;}</style>";

    /**
     * Each source name below is paired with a site home page; the tvNewsSource click handler
     * compares the item's source text with these names exactly and opens the paired URL.
     */
    private final String URL_JINSECAIJING = "https://www.jinse.com/";
    private final String NAME_JINSECAIJING= "金色财经";

    private final String URL_LIANDEDE = "http://www.chaindd.com/";
    private final String NAME_LIANDEDE= "链得得";

    private final String URL_LEIFENGWANG = "https://www.leiphone.com/";
    private final String NAME_LEIFENGWANG= "雷锋网";

    private final String URL_QUKUAILIANQIANBI = "http://www.chainb.com/";
    private final String NAME_QUKUAILIANQIANBI= "区块链铅笔";

    private final String URL_BIYUAN = "https://www.coingogo.com/";
    private final String NAME_BIYUAN= "币源";

    private final String URL_LIANXIANGCAIJING = "https://www.chainfor.com/";
    private final String NAME_LIANXIANGCAIJING= "链向财经";

    private final String URL_BITCOIN86 = "http://www.bitcoin86.com/";
    private final String NAME_BITCOIN86= "Bitcoin86";

    /**
     * 刷新
     */
    @BindView(R.id.srlNewsDetail)
    SwipeRefreshLayout srlNewsDetail;
    /**
     * Kept as a field so setPresenter can run, directly, the same load path that a user swipe
     * triggers.
     */
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;

    /**
     * 新闻标题
     */
    @BindView(R.id.tvNewsTitle)
    TextView tvNewsTitle;
    /**
     * 新闻创建时间
     */
    @BindView(R.id.tvNewsTime)
    TextView tvNewsTime;
    /**
     * 新闻来源
     */
    @BindView(R.id.tvNewsSource)
    TextView tvNewsSource;
    /**
     * 新闻内容
     */
    @BindView(R.id.webView)
    WebView webView;
    /**
     * 广告图
     */
    @BindView(R.id.ivNewsAd)
    ImageView ivNewsAd;

    /**
     * 新闻详情，用于分享读取
     */
    private NewsRecentDetailResp.DataBean.InfoBean mInfoBean;

    /**
     * Assigned only in setPresenter; onRefresh, onActivityResult and onDestroy all call through
     * it, so they rely on setPresenter having run first.
     */
    private NewsRecentDetailContract.Presenter mPresenter;

    @Override
    protected int getPageLayout() {
        return R.layout.activity_news_recent_detail;
    }

    @Override
    protected void initPage(Bundle savedInstanceState) {
        // ===== refresh info ===== //
        srlNewsDetail.setProgressBackgroundColorSchemeResource(android.R.color.white);
        srlNewsDetail.setColorSchemeResources(R.color.colorAccent, R.color.colorPrimary, R.color.colorPrimaryDark);
        mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 通过Presenter加载一条新闻详情
                if (!TextUtils.isEmpty(getIntent().getStringExtra(PARAM_NEWS_RECENT_ID))) {
                    // Loading is skipped when the extra is missing or empty; otherwise the result
                    // comes back through loadNewsDetailCompleted or loadDataError.
                    mPresenter.loadNewsDetail(getIntent().getStringExtra(PARAM_NEWS_RECENT_ID));
                }
            }
        };
        srlNewsDetail.setOnRefreshListener(mOnRefreshListener);

        // ===== set presenter ===== //
        new NewsRecentDetailPresenter(this);
    }

    @Override
    protected String getPageTitle() {
        return getResources().getString(R.string.app_name);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_ADD_COMMENT) {
                if (data != null) {
                    // The editor's text is read under this key; an absent or empty value sends
                    // nothing.
                    String comment = data.getStringExtra("comment_content");
                    if (mInfoBean != null && !TextUtils.isEmpty(comment)) {
                        // Needs the loaded news id, so a comment written before the first
                        // successful load is dropped.
                        mPresenter.addComment(mInfoBean.getId(), comment);
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webView may already be null, and it is set to null below so the page callbacks' null
        // checks skip their work after teardown.
        if (webView != null) {
            // Blank content and cleared history are applied before the view is detached and
            // destroyed; destroy has to come after the WebView leaves its parent.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            ((ViewGroup)webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        mPresenter.cancelLoadData();
    }

    // ======================== bind view information ======================== //

    @OnClick({R.id.tvAddComment, R.id.tvMoreComment})
    public void bindClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tvAddComment:
                // Opens the editor for a result; its text returns to onActivityResult with
                // REQUEST_CODE_ADD_COMMENT.
                SystemIntentUtils.startActivityForResult(NewsRecentDetailActivity.this,
                        AddNewsCommentActivity.class, REQUEST_CODE_ADD_COMMENT);
                overridePendingTransition(R.anim.fade_in, R.anim.nothing);
                break;
            case R.id.tvMoreComment:
                // The comment list needs the news id, so this tap does nothing until a load has
                // succeeded.
                if (mInfoBean != null) {
                    SystemIntentUtils.startActivityWithKeyString(NewsRecentDetailActivity.this,
                            NewsCommentListActivity.class, "news_recent_id", mInfoBean.getId());
                }
                break;
            default:
                break;
        }
    }

    /**
     * 填充页面数据
     *
     * @param dataListBean NewsBean中数据项
     */
    private void fillPageData(final NewsRecentDetailResp.DataBean.InfoBean dataListBean) {
        if (dataListBean != null) {
            //set the news title
            tvNewsTitle.setText(dataListBean.getTitle());
            //set the create time
            tvNewsTime.setText(dataListBean.getCreate_time_format());
            //set the news source
            tvNewsSource.setText(dataListBean.getCaiji_from());

            //open the source site
            tvNewsSource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A switch on a null String throws NullPointerException, hence this check; a
                    // name matching no case leaves sourceUrl null and the tap does nothing, while
                    // NAME_BITCOIN86, for example, opens URL_BITCOIN86.
                    if (dataListBean.getCaiji_from() != null)
                    {
                        String sourceUrl = null;
                        switch (dataListBean.getCaiji_from())
                        {
                            case NAME_JINSECAIJING:
                                sourceUrl = URL_JINSECAIJING;
                                break;
                            case NAME_LIANDEDE:
                                sourceUrl = URL_LIANDEDE;
                                break;
                            case NAME_LEIFENGWANG:
                                sourceUrl = URL_LEIFENGWANG;
                                break;
                            case NAME_QUKUAILIANQIANBI:
                                sourceUrl = URL_QUKUAILIANQIANBI;
                                break;
                            case NAME_BIYUAN:
                                sourceUrl = URL_BIYUAN;
                                break;
                            case NAME_LIANXIANGCAIJING:
                                sourceUrl = URL_LIANXIANGCAIJING;
                                break;
                            case NAME_BITCOIN86:
                                sourceUrl = URL_BITCOIN86;
                                break;
                        }

                        if (!TextUtils.isEmpty(sourceUrl))
                        {
                            SystemIntentUtils.startActivityWebPage(NewsRecentDetailActivity.this, dataListBean.getCaiji_from(), sourceUrl);
                        }
                    }

                }
            });

            // 显示内容信息
            if (dataListBean.getContent() == null) {
                // Replacing null with an empty string gives getNewsContent and the concatenation
                // with CSS_STYLE real text instead of null.
                dataListBean.setContent("");
            }
            // 设置WebViewClient
            webView.setWebViewClient(new WebViewClient() {

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    if (webView != null) {
                    }
                }

                // The ad image loads only after the body has finished rendering, and only when the
                // item has an ad list with a non-empty detail image URL; mInfoBean is already set
                // here because loadNewsDetailCompleted assigns it before calling fillPageData.
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    if (webView != null) {
                        // 显示广告图
                        if (mInfoBean.getAd_list() != null && !TextUtils.isEmpty(mInfoBean.getAd_list().getApp_cms_detail())) {
                            ImageLoadManager.displayImage(NewsRecentDetailActivity.this, mInfoBean.getAd_list().getApp_cms_detail(), ivNewsAd);
                        }
                    }
                }
            });
            // 设置WebView的编解码格式
            webView.getSettings().setDefaultTextEncodingName("utf-8");
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
            // The base URL is null, so only absolute image and link URLs in the body can load.
            webView.loadDataWithBaseURL(null, CSS_STYLE + getNewsContent(dataListBean.getContent()), "text/html", "utf-8", null);
        }
    }

    // ======================== inherited from NewsRecentDetailContract.View ======================== //

    @Override
    public void setPresenter(NewsRecentDetailContract.Presenter presenter) {
        mPresenter = presenter;
        mPresenter.start();

        // 打开Activity后就开始Loading数据
        webView.post(new Runnable() {
            // Posted to the WebView's queue so it runs after the view is set up;
            // setRefreshing(true) only shows the spinner without calling the listener, so
            // onRefresh is invoked by hand to start the first load.
            @Override
            public void run() {
                // 设置SwipeRefresh属性
                srlNewsDetail.setRefreshing(true);
                // 通过Presenter加载一条新闻详情
                mOnRefreshListener.onRefresh();
            }
        });
    }

    @Override
    public void loadNewsDetailCompleted(final NewsRecentDetailResp.DataBean.InfoBean infoBean) {
        // Stored first because the share button, the comment result and the comment-list tap all
        // read the id from mInfoBean.
        mInfoBean = infoBean;
        // 显示功能图标
        showFunctionIcon(R.drawable.ic_share_white, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The share text is the title in corner brackets followed by a share URL built
                // from the news id and the current user's id.
                if (mInfoBean != null) {
                    ContentShareUtils.shareTextToFriend(NewsRecentDetailActivity.this, getString(R.string.app_name),
                            "【" + mInfoBean.getTitle() + "】" + RequestCallUrl.getNewsShareUrl(mInfoBean.getId(),
                                    LoginUserManager.getInstance().getUserId()));
                }
            }
        });
        // 填充页面数据
        fillPageData(infoBean);
        // Loading结束
        srlNewsDetail.setRefreshing(false);
    }

    @Override
    public void loadFirstCommentCompleted(final List<NewsRecentCommentResp.DataBean.ListsBean> dataList) {

    }

    @Override
    public void loadMoreCommentCompleted(final List<NewsRecentCommentResp.DataBean.ListsBean> dataList) {

    }

    @Override
    public void loadCommentFinished() {

    }

    @Override
    public void loadDataError(String info) {
        // Stopping the spinner here, as on success, lets the user pull again to retry.
        ToastUtils.showToast(NewsRecentDetailActivity.this, info);
        // Loading结束
        srlNewsDetail.setRefreshing(false);
    }

    @Override
    public void addCommentCompleted() {
        ToastUtils.showToast(NewsRecentDetailActivity.this, "已发表评论");
        if (mInfoBean != null) {
        }
    }

    @Override
    public List<NewsRecentCommentResp.DataBean.ListsBean> getDataList() {
        return null;
    }

    /* 对新闻内容的图片进行自适应处理 */
    public static String getNewsContent(String htmlText) {
        try {
            // Parses the fragment into a full document, sets width 100% and height auto on every
            // img, and returns the whole document as text; for example <p><img src="a.png"
            // width="800"></p> comes back inside html, head and body tags, with the img carrying
            // width="100%" height="auto".
            Document doc = Jsoup.parse(htmlText);
            Elements elements = doc.getElementsByTag("img");
            for (Element element : elements) {
                element.attr("width", "100%").attr("height", "auto");
            }
            return doc.toString();
        } catch (Exception e) {
            // Any parse failure returns the input unchanged, so the body is shown without the
            // image resizing.
            return htmlText;
        }
    }
}
