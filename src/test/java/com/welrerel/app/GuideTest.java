package com.welrerel.app;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.welrerel.app.bean.local.WebPageInfo;
import com.welrerel.app.ui.activity.CoinGuideMoreActivity;
import com.welrerel.app.ui.activity.MainActivity;
import com.welrerel.app.ui.activity.WebPageActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The guide tab: link groups in a sectioned grid, each group's "more" page, and a link into the web page.
 */
public class GuideTest extends AppTestBase {

    @Test
    public void groupsFillTheSectionedGridAndPullRefreshes() {
        // openGuideTab returns only once the adapter holds rows, so the span lookups below read
        // loaded groups.
        RecyclerView rvCoinGuide = openGuideTab(start(MainActivity.class));
        GridLayoutManager manager = (GridLayoutManager) rvCoinGuide.getLayoutManager();
        // The span sizes are read against this count: 3 fills a whole row and 1 is a single cell.
        assertEquals(3, manager.getSpanCount());
        // the first group: its header spans the row, each link takes a cell; the second header follows 8 links
        assertEquals(3, manager.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, manager.getSpanSizeLookup().getSpanSize(1));
        assertEquals(3, manager.getSpanSizeLookup().getSpanSize(9));
        assertEquals("交易所", text(row(rvCoinGuide, 0), R.id.tvGuideTitle));
        assertEquals("Binance", text(row(rvCoinGuide, 1), R.id.tvCoinName));
        assertEquals("成交量领先的综合交易平台", text(row(rvCoinGuide, 1), R.id.tvCoinHint));

        // pull down to refresh: the groups are loaded again, replacing the old ones
        int count = rvCoinGuide.getAdapter().getItemCount();
        // The list's direct parent must be the refresh layout, or this cast fails.
        final SwipeRefreshLayout srlGuideList = (SwipeRefreshLayout) rvCoinGuide.getParent();
        pull(srlGuideList);
        // The refreshing flag is set as soon as the pull ends, before the reload returns.
        assertTrue(srlGuideList.isRefreshing());
        waitFor("the refreshed groups", () -> !srlGuideList.isRefreshing());
        // An equal count shows that the reload replaced the old rows rather than appending to
        // them.
        assertEquals(count, rvCoinGuide.getAdapter().getItemCount());
    }

    @Test
    public void moreLoadsTheGroupsLinksByPidOrShowsTheServerInfo() {
        MainActivity main = start(MainActivity.class);
        RecyclerView rvCoinGuide = openGuideTab(main);
        // Position 0 is the first group's header, which holds the "more" button.
        click(rvCoinGuide.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llGuideMore));
        CoinGuideMoreActivity more = followStarted(main, CoinGuideMoreActivity.class);
        assertEquals("1", more.getIntent().getStringExtra("guide_kid"));
        // all 10 links of the group, and no "more" in its header
        final RecyclerView links = more.findViewById(R.id.rvCoinGuide);
        // 11 is 1 header plus all 10 links, where the tab showed only 8 of them.
        waitFor("the group's links", () -> links.getAdapter().getItemCount() == 11);
        assertEquals("交易所", text(row(links, 0), R.id.tvGuideTitle));
        assertEquals(View.GONE, links.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llGuideMore).getVisibility());

        // a link opens the web page
        click(links.findViewHolderForAdapterPosition(2).itemView);
        WebPageInfo page = shadowOf(more).getNextStartedActivity().getParcelableExtra(WebPageActivity.KEY_INTENT_WEB_PAGE_INFO);
        assertEquals("Huobi", page.getPageTitle());
        assertEquals("https://www.huobi.com", page.getPageUrl());

        // a group without links shows the server's info
        rvCoinGuide.scrollToPosition(32);
        ShadowLooper.idleMainLooper();
        click(rvCoinGuide.findViewHolderForAdapterPosition(32).itemView.findViewById(R.id.llGuideMore));
        // The more page opens even for a group without links; the toast comes from the server's
        // reply.
        followStarted(main, CoinGuideMoreActivity.class);
        waitForToast("暂无数据");
    }

    static RecyclerView openGuideTab(MainActivity main) {
        click(main.findViewById(R.id.llGuideInfo));
        final RecyclerView rvCoinGuide = main.findViewById(R.id.rvCoinGuide);
        waitFor("the guide groups", () -> rvCoinGuide.getAdapter().getItemCount() > 0);
        return rvCoinGuide;
    }
}
