package com.welrerel.app;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.mikephil.charting.charts.LineChart;
import com.welrerel.app.ui.activity.CoinMarketDetailActivity;
import com.welrerel.app.ui.activity.CoinMarketSearchActivity;
import com.welrerel.app.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Market tab, pair detail and pair search, from the start against the stand-in server.
 */
public class CoinMarketTest extends AppTestBase {

    @Test
    public void marketTabListsPageRefreshWhileShownAndOpenPairs() throws Exception {
        MainActivity main = openMain();
        click(main.findViewById(R.id.llMarketQuotation));
        View nav = page((ViewPager) main.findViewById(R.id.vpHomePage), 1);
        ViewPager markets = nav.findViewById(R.id.vpQuotationPage);
        String[] names = {"binance", "huobipro", "poloniex", "okex"};
        RecyclerView list = null;
        // The loop counts down so that, once it ends, list holds page 0 (binance), which the
        // paging and refresh checks below go on with.
        for (int i = 3; i >= 0; i--) {
            click(tab((TabLayout) nav.findViewById(R.id.tlQuotationType), i));
            list = waitRows(page(markets, i).findViewById(R.id.rvCoinMarket), 10);
            click(row(list, 0));
            Intent pair = shadowOf(main).getNextStartedActivity();
            assertEquals(CoinMarketDetailActivity.class.getName(), pair.getComponent().getClassName());
            assertEquals(names[i], pair.getStringExtra("market"));
            // A row shows the quote coin as "/" plus its name, so this checks that the tcoin extra
            // matches the row the user clicked.
            assertEquals(text(row(list, 0), R.id.tvCoinAlias), "/" + pair.getStringExtra("tcoin"));
            assertTrue(pair.getStringExtra("coin_name").length() > 0);
        }
        // 币安 14 个交易对：加载一次更多后到底
        waitRows(scrollToEnd(list), 14);
        // Scrolling to the end once more at 14 rows asks for another page; waiting for exactly 14
        // checks that this extra load adds no rows.
        final RecyclerView binance = scrollToEnd(list);
        waitFor("the end of the list", () -> binance.getAdapter().getItemCount() == 14);

        // 显示时每 30 秒按已加载的两页刷新一次
        final List<?> rows = ((BaseQuickAdapter<?, ?>) binance.getAdapter()).getData();
        // The first row object is kept so the refresh can be seen by identity: the check below
        // passes only once a different object sits at index 0.
        final Object shown = rows.get(0);
        // Advances the main looper's clock by 30 s, so the periodic refresh fires without real
        // waiting.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        waitFor("the refreshed rows", () -> rows.get(0) != shown);
        // Still 14 rows, so the refresh reloaded both loaded pages and not just the first.
        assertEquals(14, rows.size());
        // 切到别的栏目后不再刷新
        click(main.findViewById(R.id.llRankList));
        Object hidden = rows.get(0);
        // Sixty looper seconds cover two refresh periods; the real sleep then gives any request on
        // OkHttp's threads time to answer, and the last idle delivers that answer before the
        // identity check.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertSame(hidden, rows.get(0));
    }

    @Test
    public void pairDetailShowsHeaderTurnoverTabsAndChart() {
        MainActivity main = openMain();
        click(main.findViewById(R.id.llMarketQuotation));
        View nav = page((ViewPager) main.findViewById(R.id.vpHomePage), 1);
        // Row 0 of the first market page, the one shown by default, is read before the click so
        // the detail header can be checked against it.
        View first = row(waitRows(page((ViewPager) nav.findViewById(R.id.vpQuotationPage), 0).findViewById(R.id.rvCoinMarket), 1), 0);
        String fcoin = text(first, R.id.tvCoinName);
        // substring(1) drops the leading "/" of the alias.
        String tcoin = text(first, R.id.tvCoinAlias).substring(1);
        click(first);
        final CoinMarketDetailActivity detail = followStarted(main, CoinMarketDetailActivity.class);
        waitFor("the price chart", () -> ((LineChart) detail.findViewById(R.id.lcPriceTurnover)).getData() != null);
        View header = detail.getWindow().getDecorView();
        String name = detail.getIntent().getStringExtra("coin_name");
        assertEquals(name + "-" + tcoin, text(header, R.id.tvCoinName));
        assertEquals("binance的" + fcoin + "价格", text(header, R.id.tvPriceType));
        assertEquals(text(first, R.id.tvCoinMoneyRaw) + tcoin, text(header, R.id.tvCoinPrice));
        // The turnover must be a yuan amount made of digits, dots and commas, followed by the 亿
        // unit.
        assertTrue(text(header, R.id.tvCoinPriceTurnover).matches("￥[0-9.,]+亿"));
        ViewPager tabs = detail.findViewById(R.id.vpCoinDetail);
        assertEquals(name + "/" + fcoin, text(page(tabs, 0), R.id.tvCoinEnglishName));
        assertTrue(text(page(tabs, 1), R.id.tvCoinProfile).length() > 0);
    }

    @Test
    public void pairSearchFindsMatchesThatOpenTheirDetail() {
        MainActivity main = openMain();
        click(main.findViewById(R.id.llMarketQuotation));
        click(page((ViewPager) main.findViewById(R.id.vpHomePage), 1).findViewById(R.id.ivFunctionIcon));
        CoinMarketSearchActivity search = followStarted(main, CoinMarketSearchActivity.class);
        TextView button = search.findViewById(R.id.tvSearchCancel);
        // The button reads 取消 while the box is empty and 搜索 once it holds text; the assertions on
        // both sides of setText check that switch.
        assertEquals("取消", button.getText().toString());
        ((EditText) search.findViewById(R.id.etCoinSearch)).setText("xmr");
        assertEquals("搜索", button.getText().toString());
        click(button);
        RecyclerView matches = waitRows(search.findViewById(R.id.rvCoinSearch), 2);
        // Exactly two pairs match "xmr"; the second, on poloniex, is the one opened.
        assertEquals(2, matches.getAdapter().getItemCount());
        assertEquals("XMR", text(row(matches, 1), R.id.tvCoinName));
        click(row(matches, 1));
        Intent pair = followStarted(search, CoinMarketDetailActivity.class).getIntent();
        assertEquals("monero", pair.getStringExtra("coin_name"));
        assertEquals("poloniex", pair.getStringExtra("market"));
        assertEquals(text(row(matches, 1), R.id.tvCoinAlias), "/" + pair.getStringExtra("tcoin"));
    }
}
