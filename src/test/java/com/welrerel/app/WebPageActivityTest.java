/*
 * Checks WebPageActivity opened from the second guide link: its title and URL, the toolbar menu's
 * outside-browser, reload and copy items, and the back key walking the WebView history before
 * closing the screen. A second test starts it with no data to see the fallback URL and the close
 * icon. webViewOf finds the WebView by position inside llWebContainer, and pressBack sends a whole
 * down-then-up back key.
 */
package com.welrerel.app;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.welrerel.app.ui.activity.MainActivity;
import com.welrerel.app.ui.activity.WebPageActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The in-app web page, reached from a guide link.
 */
public class WebPageActivityTest extends AppTestBase {

    @Test
    public void pageShowsTitleAndUrlMenuActsAndBackWalksHistoryThenCloses() {
        MainActivity main = start(MainActivity.class);
        RecyclerView rvCoinGuide = GuideTest.openGuideTab(main);
        // Adapter position 1 of the guide list is the Binance link.
        click(rvCoinGuide.findViewHolderForAdapterPosition(1).itemView);
        WebPageActivity web = followStarted(main, WebPageActivity.class);
        assertEquals("Binance", ((TextView) web.findViewById(R.id.tvPageTitle)).getText().toString());
        WebView webView = webViewOf(web);
        assertEquals("https://www.binance.com", webView.getUrl());

        // menu: default browser, refresh, copy
        Menu menu = ((Toolbar) web.findViewById(R.id.includeToolbar)).getMenu();
        menu.performIdentifierAction(R.id.default_browser, 0);
        // The page opens in an outside browser through ACTION_VIEW on the same URL.
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.binance.com", browser.getDataString());
        menu.performIdentifierAction(R.id.refresh, 0);
        // Refresh reloads the WebView once.
        assertEquals(1, shadowOf(webView).getReloadInvocations());
        menu.performIdentifierAction(R.id.copy, 0);
        waitForToast("已复制");
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://www.binance.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Back goes back in the page history first (a link followed in the page), then closes
        shadowOf(webView).pushEntryToHistory("https://www.binance.com");
        shadowOf(webView).pushEntryToHistory("https://www.binance.com/markets");
        // With two history entries, the first back goes to the earlier one and leaves the screen
        // open.
        pressBack(web);
        assertEquals("https://www.binance.com", webView.getOriginalUrl());
        assertFalse(web.isFinishing());
        pressBack(web);
        // With no earlier entry left, back closes the screen.
        assertTrue(web.isFinishing());
    }

    @Test
    public void missingUrlFallsBackAndCloseIconCloses() {
        WebPageActivity web = start(WebPageActivity.class);
        // No page data in the intent: the WebView falls back to this URL.
        assertEquals("https://www.homepage.example", webViewOf(web).getUrl());
        click(web.findViewById(R.id.ivPageClose));
        assertTrue(web.isFinishing());
    }

    private static WebView webViewOf(WebPageActivity web) {
        // The WebView sits inside the first child of llWebContainer and is reached by position,
        // not by id.
        ViewGroup frame = (ViewGroup) ((ViewGroup) web.findViewById(R.id.llWebContainer)).getChildAt(0);
        return (WebView) frame.getChildAt(0);
    }

    private static void pressBack(WebPageActivity web) {
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
