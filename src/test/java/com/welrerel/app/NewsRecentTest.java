/*
 * Drives the News tab's article screens through their UI: openArticles goes from the main screen
 * to the articles page and waits for the first source page, and articles(main, index) returns a
 * source page's RecyclerView once its first page has rows. The tests check paging and
 * pull-to-refresh on one source, the detail screen's HTML and its source, share and comment links,
 * the comment list's paging, and posting a comment. Most next screens are checked only through the
 * intent the activity's shadow recorded; followStarted is used where the next screen has to run.
 * comment() hands the add-comment result back to the detail screen with receiveResult.
 */
package com.welrerel.app;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.welrerel.app.bean.local.WebPageInfo;
import com.welrerel.app.bean.response.NewsRecentResp;
import com.welrerel.app.manage.LoginUserManager;
import com.welrerel.app.ui.activity.AddNewsCommentActivity;
import com.welrerel.app.ui.activity.MainActivity;
import com.welrerel.app.ui.activity.NewsCommentListActivity;
import com.welrerel.app.ui.activity.NewsRecentDetailActivity;
import com.welrerel.app.ui.activity.WebPageActivity;
import com.welrerel.app.ui.adapter.NewsRecentAdapter;
import com.welrerel.app.ui.adapter.NewsRecentCommentAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * News tab, articles (资讯): the source tabs, an article, its comments and writing one, from the start against the stand-in server.
 */
public class NewsRecentTest extends AppTestBase {

    @Test
    public void sourceTabsLoadTheirOwnArticlesPageRefreshAndOpenOne() {
        MainActivity main = openArticles();
        RecyclerView all = articles(main, 0);
        // Row 0 of the all-sources list is the newest seeded article; tvNewsState shows its
        // source.
        assertEquals("钱包安全每日快评", text(row(all, 0), R.id.tvNewsContent));
        assertEquals("2024-05-13 14:16", text(row(all, 0), R.id.tvNewsTime));
        assertEquals("Bitcoin86", text(row(all, 0), R.id.tvNewsState));

        TabLayout tabs = main.findViewById(R.id.tlNewsRecent);
        // Eight source tabs; after tapping tab 1 the test reads page 1 of vpNewsRecent, so tab n
        // and page n go together.
        assertEquals(8, tabs.getTabCount());
        // A TabLayout's child 0 is its tab strip, and the strip's child 1 is the second tab, the
        // 金色财经 source checked below.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        final RecyclerView jinse = articles(main, 1);
        // 金色财经 11 篇：第 2 页 1 篇，第 3 页为空时收起底部行
        waitFor("every page", () -> {
            // Scrolling to the last position binds the footer row, which requests the next page;
            // the scroll is repeated on each check because each arrival adds rows.
            jinse.scrollToPosition(jinse.getAdapter().getItemCount() - 1);
            // Both counts are needed: while the footer shows, the item count is rows + 1, so after
            // page 2 it is 11 + 1 = 12, and it falls to 11 only once the empty page 3 has removed
            // the footer.
            return ((NewsRecentAdapter) jinse.getAdapter()).getData().size() == 11 && jinse.getAdapter().getItemCount() == 11;
        });
        // The tab filters by source: no article from another source is mixed into this list.
        for (NewsRecentResp.DataBean.DataListBean article : ((NewsRecentAdapter) jinse.getAdapter()).getData()) {
            assertEquals("金色财经", article.getCaiji_from());
        }
        jinse.scrollToPosition(0);
        // Runs pending main-thread work so the scroll back to the top is applied before the pull.
        ShadowLooper.idleMainLooper();
        // The list's parent is its SwipeRefreshLayout; a refresh reloads from page 1, so the 11
        // loaded rows go back to 10.
        pull((SwipeRefreshLayout) jinse.getParent());
        waitFor("the refreshed first page", () -> ((NewsRecentAdapter) jinse.getAdapter()).getData().size() == 10);

        click(row(jinse, 0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NewsRecentDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The top 金色财经 article after the refresh has id 571, passed under the key news_id.
        assertEquals("571", detail.getStringExtra("news_id"));
    }

    @Test
    public void articleShowsItsContentOpensItsSourceSharesItsLinkAndItsComments() {
        login("13800000002", "123456");
        // The share link built later carries this user's id (share_by_uid=2), so the id must be
        // stored before the article is opened.
        waitFor("the user id", () -> !TextUtils.isEmpty(LoginUserManager.getInstance().getUserId()));
        MainActivity main = openArticles();
        click(((ViewGroup) ((TabLayout) main.findViewById(R.id.tlNewsRecent)).getChildAt(0)).getChildAt(1));
        click(row(articles(main, 1), 0));
        // followStarted runs the detail screen so it loads the article; the title below shows it
        // has arrived.
        final NewsRecentDetailActivity detail = followStarted(main, NewsRecentDetailActivity.class);
        waitFor("the article", () -> "钱包安全本周动态回顾".equals(text(detail.getWindow().getDecorView(), R.id.tvNewsTitle)));
        assertEquals("2024-05-13 08:10", text(detail.getWindow().getDecorView(), R.id.tvNewsTime));
        // The HTML handed to the WebView through loadDataWithBaseURL, as recorded by its shadow.
        String html = shadowOf((WebView) detail.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.startsWith(NewsRecentDetailActivity.CSS_STYLE));
        // The article image appears as an img tag at full width with auto height.
        assertTrue(html.contains("<img src=\"https://www.cryptoguide.example/uploads/article/571.jpg\" width=\"100%\" height=\"auto\">"));

        click(detail.findViewById(R.id.tvNewsSource));
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
        WebPageInfo site = web.getParcelableExtra(WebPageActivity.KEY_INTENT_WEB_PAGE_INFO);
        assertEquals("金色财经", site.getPageTitle());
        assertEquals("https://www.jinse.com/", site.getPageUrl());

        click(detail.findViewById(R.id.tvFunctionIcon));
        // The share icon starts a chooser; the send intent it wraps is under EXTRA_INTENT.
        Intent send = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is 【title】 followed by the article page URL with share_by_uid set to the
        // logged-in user's id, 2.
        assertEquals("【钱包安全本周动态回顾】https://www.cryptoguide.example/cms/index/detail/id/571.html?share_by_uid=2",
                send.getStringExtra(Intent.EXTRA_TEXT));

        click(detail.findViewById(R.id.tvMoreComment));
        Intent comments = shadowOf(detail).getNextStartedActivity();
        assertEquals(NewsCommentListActivity.class.getName(), comments.getComponent().getClassName());
        // The comment list takes the id under news_recent_id, not the news_id key the detail
        // screen receives.
        assertEquals("571", comments.getStringExtra("news_recent_id"));
    }

    @Test
    public void commentListShowsTheArticlesCommentsPageByPage() {
        MainActivity main = openArticles();
        // Row 0 of the all-sources list, the 钱包安全每日快评 article, whose comments are paged below.
        click(row(articles(main, 0), 0));
        final NewsRecentDetailActivity detail = followStarted(main, NewsRecentDetailActivity.class);
        waitFor("the article", () -> "钱包安全每日快评".equals(text(detail.getWindow().getDecorView(), R.id.tvNewsTitle)));
        click(detail.findViewById(R.id.tvMoreComment));
        NewsCommentListActivity page = followStarted(detail, NewsCommentListActivity.class);
        final RecyclerView list = page.findViewById(R.id.rvNewsComment);
        // row(list, 0) != null makes sure the first row has been laid out, not only counted.
        waitFor("the comments", () -> list.getAdapter().getItemCount() > 0 && row(list, 0) != null);
        assertEquals("希望多写一些这类文章", text(row(list, 0), R.id.tvCommentContent));
        assertEquals("2024-05-13 15:23", text(row(list, 0), R.id.tvCommentTime));
        assertEquals("矿工阿杰", text(row(list, 0), R.id.tvCommentName));
        waitFor("the avatar", () -> ((ImageView) row(list, 0).findViewById(R.id.ivCommentIcon)).getDrawable() != null);
        // 这篇 12 条评论：第 2 页 2 条，第 3 页为空时收起底部行
        waitFor("every page", () -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            // While the footer is present the count is rows + 1: 11 after page 1, 13 after page 2,
            // and 12 only once the empty page 3 has removed the footer.
            return list.getAdapter().getItemCount() == 12;
        });
        // Lays out the rows after the last scroll so row 11 exists to be read.
        ShadowLooper.idleMainLooper();
        assertNotNull(row(list, 11));
        assertEquals("写得很清楚，收藏了", text(row(list, 11), R.id.tvCommentContent));
    }

    @Test
    public void writtenCommentIsPostedForTheArticleOnceLoggedIn() {
        MainActivity main = openArticles();
        click(((ViewGroup) ((TabLayout) main.findViewById(R.id.tlNewsRecent)).getChildAt(0)).getChildAt(1));
        click(row(articles(main, 1), 0));
        final NewsRecentDetailActivity detail = followStarted(main, NewsRecentDetailActivity.class);
        waitFor("the article", () -> "钱包安全本周动态回顾".equals(text(detail.getWindow().getDecorView(), R.id.tvNewsTitle)));

        // 空白不返回；未登录时服务器拒绝，提示它的消息
        AddNewsCommentActivity add = write(detail, "   ");
        // Whitespace-only text is refused on the add screen itself, which stays open.
        waitForToast("说点什么吧！");
        assertFalse(add.isFinishing());
        // Here the add screen finishes with RESULT_OK even when logged out; the 请先登录 refusal only
        // follows once comment() has handed the result to the detail screen.
        comment(detail, "先占个座");
        waitForToast("请先登录");

        login("13800000003", "123456");
        // Leading and trailing spaces are trimmed: comment() checks the result against
        // text.trim(), and the list below shows 这篇写得很及时.
        comment(detail, "  这篇写得很及时  ");
        waitForToast("已发表评论");
        click(detail.findViewById(R.id.tvMoreComment));
        final RecyclerView list = followStarted(detail, NewsCommentListActivity.class).findViewById(R.id.rvNewsComment);
        waitFor("the comments", () -> row(list, 0) != null);
        // Exactly one comment on this article, the one just posted.
        assertEquals(1, ((NewsRecentCommentAdapter) list.getAdapter()).getData().size());
        assertEquals("这篇写得很及时", text(row(list, 0), R.id.tvCommentContent));
        assertEquals("矿工阿杰", text(row(list, 0), R.id.tvCommentName));
    }

    /** 点"写评论"，输入后点发表 */
    private static AddNewsCommentActivity write(NewsRecentDetailActivity detail, String text) {
        // On the detail screen tvAddComment opens the add screen; the add screen's send button
        // uses the same id in its own layout, tapped below.
        click(detail.findViewById(R.id.tvAddComment));
        AddNewsCommentActivity add = followStarted(detail, AddNewsCommentActivity.class);
        ((EditText) add.findViewById(R.id.etAddComment)).setText(text);
        click(add.findViewById(R.id.tvAddComment));
        return add;
    }

    /** 写一条评论，并把评论页的结果交回详情页 */
    private static void comment(NewsRecentDetailActivity detail, String text) {
        AddNewsCommentActivity add = write(detail, text);
        assertTrue(add.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
        // The result carries the trimmed text under PARAM_COMMENT_CONTENT.
        assertEquals(text.trim(), shadowOf(add).getResultIntent().getStringExtra(AddNewsCommentActivity.PARAM_COMMENT_CONTENT));
        // Robolectric does not pass a finished activity's result back by itself, so it is
        // delivered to the detail screen by hand, with the add screen's own intent as the request.
        shadowOf(detail).receiveResult(add.getIntent(), shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());
    }

    /** 从启动页跳过进入主页，点"资讯"栏目里的"资讯"页，等"全部"的第一页 */
    private static MainActivity openArticles() {
        MainActivity main = openMain();
        // llBusinessNews is the 资讯 bottom tab; tab 1 of tlBusinessNews is its articles page.
        click(main.findViewById(R.id.llBusinessNews));
        click(tab((TabLayout) main.findViewById(R.id.tlBusinessNews), 1));
        articles(main, 0);
        return main;
    }

    /** 第 index 个来源页的列表，等它的第一页 */
    private static RecyclerView articles(MainActivity main, int index) {
        ViewPager sources = main.findViewById(R.id.vpNewsRecent);
        final RecyclerView list = page(sources, index).findViewById(R.id.rvNewsRecent);
        // getAdapter() can be null before the page is set up, so it is checked first; a laid-out
        // first row is also required, not only a count.
        waitFor("the articles", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1 && row(list, 0) != null);
        return list;
    }
}
