package com.welrerel.app;

import android.content.Intent;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.welrerel.app.bean.local.WebPageInfo;
import com.welrerel.app.ui.activity.CoinRankDetailActivity;
import com.welrerel.app.ui.activity.CoinRankSearchActivity;
import com.welrerel.app.ui.activity.MainActivity;
import com.welrerel.app.ui.activity.WebPageActivity;

import org.junit.Test;

import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Rank tab, coin detail and coin search, from the start against the stand-in server.
 */
public class CoinRankTest extends AppTestBase {

    @Test
    public void rankTabShowsFiveListsPagesRefreshesAndOpensDetail() {
        MainActivity main = openMain();
        ViewPager pages = main.findViewById(R.id.vpRankPage);
        String[] first = {"BTC", "BTC", "SOL", "DOGE", "FIL"};
        RecyclerView[] lists = new RecyclerView[5];
        // Tabs are clicked from last to first. Each click brings that page's list up, and lists[i]
        // keeps it for the checks that follow. first[i] is the coin expected at the top of tab i.
        for (int i = 4; i >= 0; i--) {
            click(tab((TabLayout) main.findViewById(R.id.tlRankType), i));
            lists[i] = waitRows(page(pages, i).findViewById(R.id.rvRankType), 10);
            assertEquals(first[i], text(row(lists[i], 0), R.id.tvCoinName));
        }
        // 涨幅榜首涨、跌幅榜首跌
        assertEquals("+7.45%", text(row(lists[3], 0), R.id.tvCoinRatio));
        // background returns the resource id the view's drawable was created from, so rise and
        // fall styling are told apart by resource, not by colour.
        assertEquals(R.drawable.bg_coin_ratio_rise, background(row(lists[3], 0).findViewById(R.id.tvCoinRatio)));
        assertEquals("-5.71%", text(row(lists[4], 0), R.id.tvCoinRatio));
        assertEquals(R.drawable.bg_coin_ratio_fall, background(row(lists[4], 0).findViewById(R.id.tvCoinRatio)));

        // 价值榜 26 个币：两次加载更多后到底，空页收起底部行
        waitRows(scrollToEnd(lists[0]), 20);
        waitRows(scrollToEnd(lists[0]), 26);
        // The third scroll to the end asks for a page with no rows; the count must stay at 26.
        final RecyclerView value = scrollToEnd(lists[0]);
        waitFor("the end of the list", () -> value.getAdapter().getItemCount() == 26);
        row(value, 0);// 回到顶部再下拉
        pull((SwipeRefreshLayout) page(pages, 0).findViewById(R.id.srlRankType));
        // After the pull, the later pages are dropped and the count falls from 26 back to 11.
        waitFor("the refreshed first page", () -> value.getAdapter().getItemCount() == 11);

        click(row(lists[2], 0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(CoinRankDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("solana", detail.getStringExtra("coin_name"));
        // page_type carries the index of the tab whose list was clicked, here 2.
        assertEquals(2, detail.getIntExtra("page_type", -1));
    }

    @Test
    public void coinDetailShowsHeaderTabsReasonChartAndLinks() {
        MainActivity main = openMain();
        click(tab((TabLayout) main.findViewById(R.id.tlRankType), 1));
        click(row(waitRows(page((ViewPager) main.findViewById(R.id.vpRankPage), 1).findViewById(R.id.rvRankType), 1), 0));
        final CoinRankDetailActivity detail = followStarted(main, CoinRankDetailActivity.class);
        // Waiting for the chart's data is how the test knows the detail page's requests have been
        // answered before the header is read.
        waitFor("the price chart", () -> ((LineChart) detail.findViewById(R.id.lcPriceTurnover)).getData() != null);
        assertEquals("BTC-比特币", text(detail.getWindow().getDecorView(), R.id.tvCoinName));
        assertEquals("+2.35%", text(detail.getWindow().getDecorView(), R.id.tvCoinRatio));
        assertEquals("￥1,804.05亿", text(detail.getWindow().getDecorView(), R.id.tvCoinPriceTurnover));

        ViewPager tabs = detail.findViewById(R.id.vpCoinDetail);
        assertEquals("Top1", text(page(tabs, 0), R.id.tvCoinValueRank));
        assertTrue(text(page(tabs, 1), R.id.tvCoinProfile).startsWith("上榜理由：现货ETF"));
        // 两个白皮书、三个区块站：每行显示并打开自己的链接
        String[] urls = {"https://www.bitcoin.example/whitepaper.pdf", "https://www.bitcoin.example/whitepaper-cn.pdf",
                "https://explorer.bitcoin.example", "https://blocks.bitcoin.example", "https://chain.bitcoin.example"};
        // n walks urls across both layouts in order. Only visible rows take a URL, and the final
        // check of 5 proves that no row was skipped and no extra row was shown.
        int n = 0;
        for (int layout : new int[]{R.id.cuslWhiteUrlLayout, R.id.cuslSearchUrlLayout}) {
            ViewGroup rows = page(tabs, 0).findViewById(layout);
            for (int i = 0; i < rows.getChildCount(); i++) {
                if (rows.getChildAt(i).getVisibility() == View.VISIBLE) {
                    assertEquals(urls[n], ((TextView) rows.getChildAt(i)).getText().toString());
                    click(rows.getChildAt(i));
                    Intent web = shadowOf(detail).getNextStartedActivity();
                    assertEquals(WebPageActivity.class.getName(), web.getComponent().getClassName());
                    // The link reaches WebPageActivity as a WebPageInfo parcelable, whose page URL
                    // must equal the row's text.
                    assertEquals(urls[n++], ((WebPageInfo) web.getParcelableExtra("web_page_info")).getPageUrl());
                }
            }
        }
        assertEquals(5, n);
    }

    @Test
    public void coinSearchFindsAMatchThatOpensItsDetail() {
        MainActivity main = openMain();
        click(main.findViewById(R.id.ivFunctionIcon));
        CoinRankSearchActivity search = followStarted(main, CoinRankSearchActivity.class);
        TextView button = search.findViewById(R.id.tvSearchCancel);
        assertEquals("取消", button.getText().toString());
        ((EditText) search.findViewById(R.id.etCoinSearch)).setText("iota");
        assertEquals("搜索", button.getText().toString());
        click(button);
        RecyclerView matches = waitRows(search.findViewById(R.id.rvCoinSearch), 1);
        assertEquals("MIOTA", text(row(matches, 0), R.id.tvCoinName));
        click(row(matches, 0));
        final CoinRankDetailActivity detail = followStarted(search, CoinRankDetailActivity.class);
        assertEquals("iota", detail.getIntent().getStringExtra("coin_name"));
        // 这个币没有走势：图表画出"暂无数据"
        waitFor("the empty chart", () -> {
            // Draws the chart onto a Robolectric canvas and reads the canvas's text history.
            // Exactly one drawn string, 暂无数据, means the chart showed its empty message and nothing
            // else.
            Canvas canvas = new Canvas();
            detail.findViewById(R.id.lcPriceTurnover).draw(canvas);
            return shadowOf(canvas).getTextHistoryCount() == 1 && "暂无数据".equals(shadowOf(canvas).getDrawnTextEvent(0).text);
        });
    }

    @Test
    public void coinSearchShowsEmptyAndErrorStatesAndCancelCloses() throws Exception {
        // The search page is started directly, without MainActivity, since only its own states are
        // checked.
        final CoinRankSearchActivity search = start(CoinRankSearchActivity.class);
        EditText box = search.findViewById(R.id.etCoinSearch);
        TextView button = search.findViewById(R.id.tvSearchCancel);
        final ViewGroup states = search.findViewById(R.id.msvLayoutState);
        box.setText("zzz");
        click(button);
        waitFor("the empty state", () -> "暂无数据".equals(shownState(states)));
        int closed;
        // Binding and then closing a ServerSocket on port 0 yields a local port that has nothing
        // listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        // Only the port in the base URL is swapped, so the next search fails to connect and the
        // page shows 加载失败.
        System.setProperty("app.api.base.url", server.getBaseUrl().replace(":" + server.getPort(), ":" + closed));
        try {
            click(button);
            waitFor("the error state", () -> "加载失败".equals(shownState(states)));
        } finally {
            System.setProperty("app.api.base.url", server.getBaseUrl());
        }
        // Text made only of spaces turns the button back to 取消, and clicking it then finishes the
        // activity instead of searching.
        box.setText("  ");
        assertEquals("取消", button.getText().toString());
        click(button);
        assertTrue(search.isFinishing());
    }

    static int background(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /**
     * Returns the text of the first visible TextView child, or null when no state text is showing.
     */
    static String shownState(ViewGroup states) {
        for (int i = 0; i < states.getChildCount(); i++) {
            if (states.getChildAt(i) instanceof TextView && states.getChildAt(i).getVisibility() == View.VISIBLE) {
                return ((TextView) states.getChildAt(i)).getText().toString();
            }
        }
        return null;
    }
}
