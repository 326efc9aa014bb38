/*
 * Exercises the watchlist screen MySelfBTBActivity, whose two pages in vpRankPage list coins
 * (rvRankType) and trading pairs (rvCoinMarket), and the 加自选/取消自选 toggle on the coin and pair
 * detail screens. Tests check the logged-out hint and its login button, paging to twelve entries
 * after login and clearing on logout, that a refresh drops a load-more still pending, and that
 * entries added from detail screens appear and open the same market and pair again. hintShown
 * reads the login prompt that a ViewStub inflates.
 */
package com.welrerel.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrerel.app.presenter.CoinRankOptionContract;
import com.welrerel.app.ui.activity.CoinMarketDetailActivity;
import com.welrerel.app.ui.activity.CoinRankDetailActivity;
import com.welrerel.app.ui.activity.LoginActivity;
import com.welrerel.app.ui.activity.MainActivity;
import com.welrerel.app.ui.activity.MySelfBTBActivity;
import com.welrerel.app.ui.adapter.ViewPagerFragmentAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Watchlists (Me tab → 自选) and adding or removing an entry from the detail screens.
 */
public class WatchlistTest extends AppTestBase {

    /** 种子中用户 3 自选了 12 个币和 12 个交易对 */
    @Test
    public void watchlistsNeedLoginThenLoadPageAndClearOnLogout() {
        MainActivity main = openMain();
        // Opened while logged out: both pages show the login hint.
        MySelfBTBActivity mine = openWatchlists(main);
        final ViewPager pages = mine.findViewById(R.id.vpRankPage);
        for (int i = 0; i < 2; i++) {
            // Tab i of tlRankType selects page i: 0 is coins, 1 is trading pairs.
            click(tab((TabLayout) mine.findViewById(R.id.tlRankType), i));
            assertTrue(hintShown(page(pages, i)));
            click(page(pages, i).findViewById(R.id.btnOperate));
            // The hint's button starts LoginActivity; only the recorded intent is checked.
            assertEquals(LoginActivity.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        }

        login("13800000003", "123456");
        int[] lists = {R.id.rvRankType, R.id.rvCoinMarket};
        for (int i = 0; i < 2; i++) {
            // After login each page first shows 10 rows, one page of user 3's 12 entries.
            final RecyclerView list = waitRows(page(pages, i).findViewById(lists[i]), 10);
            assertFalse(hintShown(page(pages, i)));
            // Scrolling to the end loads page 2, the last two entries.
            waitRows(scrollToEnd(list), 12);
            scrollToEnd(list);
            // A second scroll binds the footer again; the empty page that follows removes it, so
            // the count goes from 12 rows + 1 footer = 13 to 12.
            waitFor("the end of the watchlist", () -> list.getAdapter().getItemCount() == 12);
        }

        click(main.findViewById(R.id.logoutText));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 2; i++) {
            final int index = i;
            // Each page must bring back the hint and drop every row.
            waitFor("the cleared watchlist", () -> hintShown(page(pages, index))
                    && ((RecyclerView) page(pages, index).findViewById(lists[index])).getAdapter().getItemCount() == 0);
        }
    }

    /** 加载更多还在路上时刷新：那一页不再接到刷新后的列表上，也不让页码多走 */
    @Test
    public void refreshDropsALoadMoreStillPending() {
        login("13800000003", "123456");
        MySelfBTBActivity mine = openWatchlists(start(MainActivity.class));
        ViewPagerFragmentAdapter pages = (ViewPagerFragmentAdapter) ((ViewPager) mine.findViewById(R.id.vpRankPage)).getAdapter();
        RecyclerView list = waitRows(pages.getItem(0).getView().findViewById(R.id.rvRankType), 10);
        BaseQuickAdapter rows = (BaseQuickAdapter) list.getAdapter();
        // The page's presenter, read from its mPresenter field, so both loads can be started back
        // to back.
        CoinRankOptionContract.Presenter presenter = ReflectionHelpers.getField(pages.getItem(0), "mPresenter");
        presenter.loadMoreData();
        // The refresh starts before the load-more reply has arrived.
        presenter.loadFirstData();
        settle();
        // Still 10: the load-more page was dropped instead of being added after the refreshed
        // first page.
        assertEquals(10, rows.getData().size());
        waitRows(scrollToEnd(list), 12);
        // A real scroll still brings page 2 and 12 rows, so the dropped request did not move the
        // page number on.
        assertEquals(12, rows.getData().size());
    }

    @Test
    public void detailScreensAddAndRemoveWatchlistEntries() {
        MainActivity main = openMain();
        // Row 0 of the home rank list opens the coin detail screen.
        click(row(waitRows(page((ViewPager) main.findViewById(R.id.vpRankPage), 0).findViewById(R.id.rvRankType), 1), 0));
        CoinRankDetailActivity coin = followStarted(main, CoinRankDetailActivity.class);
        TextView coinToggle = coin.findViewById(R.id.tvFunctionName);
        waitFor("the watchlist button", () -> "加自选".equals(coinToggle.getText().toString()));
        // 未登录：服务器拒绝，按钮不变
        click(coinToggle);
        waitForToast("请先登录");
        assertEquals("加自选", coinToggle.getText().toString());

        login("13800000002", "123456");
        click(coinToggle);
        // Logged in as user 2, the same tap adds the coin and the button flips to 取消自选.
        waitFor("the added coin", () -> "取消自选".equals(coinToggle.getText().toString()));
        // 火币的 ETH/USDT 等交易对在币安也有：加入的须是所看的这一个
        click(main.findViewById(R.id.llMarketQuotation));
        // Page 1 of vpHomePage is the quotation screen; its tab 1 and page 1 hold the pair list
        // used here.
        View nav = page((ViewPager) main.findViewById(R.id.vpHomePage), 1);
        click(tab((TabLayout) nav.findViewById(R.id.tlQuotationType), 1));
        click(row(waitRows(page((ViewPager) nav.findViewById(R.id.vpQuotationPage), 1).findViewById(R.id.rvCoinMarket), 1), 0));
        CoinMarketDetailActivity pair = followStarted(main, CoinMarketDetailActivity.class);
        TextView pairToggle = pair.findViewById(R.id.tvFunctionName);
        waitFor("the watchlist button", () -> "加自选".equals(pairToggle.getText().toString()));
        click(pairToggle);
        waitFor("the added pair", () -> "取消自选".equals(pairToggle.getText().toString()));

        MySelfBTBActivity mine = openWatchlists(main);
        ViewPager pages = mine.findViewById(R.id.vpRankPage);
        // The added coin is BTC, the first row of the coin page.
        assertEquals("BTC", text(row(waitRows(page(pages, 0).findViewById(R.id.rvRankType), 1), 0), R.id.tvCoinName));
        click(tab((TabLayout) mine.findViewById(R.id.tlRankType), 1));
        click(row(waitRows(page(pages, 1).findViewById(R.id.rvCoinMarket), 1), 0));
        Intent shown = shadowOf(mine).getNextStartedActivity();
        // The listed pair opens with the same market and coin_name extras as the detail screen it
        // was added from, so it kept its exchange.
        assertEquals(pair.getIntent().getStringExtra("market"), shown.getStringExtra("market"));
        assertEquals(pair.getIntent().getStringExtra("coin_name"), shown.getStringExtra("coin_name"));

        // The coin detail screen is still open, so its button now removes the entry.
        click(coinToggle);
        waitFor("the removed coin", () -> "加自选".equals(coinToggle.getText().toString()));
    }

    private static MySelfBTBActivity openWatchlists(MainActivity main) {
        // llMyInfo is the Me tab; mySelf there opens the watchlists.
        click(main.findViewById(R.id.llMyInfo));
        click(main.findViewById(R.id.mySelf));
        return followStarted(main, MySelfBTBActivity.class);
    }

    /** 未登录提示：ViewStub 加载出的按钮所在的布局可见 */
    private static boolean hintShown(View page) {
        View button = page.findViewById(R.id.btnOperate);
        // Before the stub is inflated the button is absent, which counts as not shown; the
        // visibility read is that of the button's parent layout.
        return button != null && ((View) button.getParent()).getVisibility() == View.VISIBLE;
    }
}
