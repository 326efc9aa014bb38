/*
 * Opens each page reachable from the Me tab through openFromMe and checks what it loads from the
 * server and what a tap does. The pages cover message paging and refresh, feedback validation,
 * copying config values to the clipboard, opening the Telegram link, the version check and
 * clearing the cache. pull synthesizes a finger drag and then idles the main looper, so load-more
 * and refresh animations and their posted callbacks run. The test that points the base url at a
 * dead port restores it in finally, because the system property is shared with later tests.
 */
package com.welrerel.app;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welrerel.app.ui.activity.AboutUsActivity;
import com.welrerel.app.ui.activity.AddQQGroupActivity;
import com.welrerel.app.ui.activity.AddTelegraphActivity;
import com.welrerel.app.ui.activity.FeedBackActivity;
import com.welrerel.app.ui.activity.MainActivity;
import com.welrerel.app.ui.activity.MyMessageActivity;
import com.welrerel.app.ui.activity.MyMessageDetailActivity;
import com.welrerel.app.ui.activity.SmartPriceActivity;
import com.welrerel.app.utils.SwipeRefreshView;
import com.welrerel.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Messages, feedback, QQ groups, Telegram, smart pricing, about and clearing the cache, each opened from the Me tab.
 */
public class MyInfoPagesTest extends AppTestBase {

    @Test
    public void messagesPageLoadRefreshAndOpenTheDetail() throws Exception {
        // The message list is per user, so a login comes first.
        login("13800000003", "123456");
        MyMessageActivity page = openFromMe(R.id.myMessage, MyMessageActivity.class);
        final ListView list = page.findViewById(R.id.myList);
        waitFor("the first page", () -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("系统消息", text(row.findViewById(R.id.type)));
        final SwipeRefreshView srl = page.findViewById(R.id.srl);
        // A drag upward from y=400 to y=100 is a pull-up, which asks for the next page. The server
        // holds one message, so the page reports there is nothing more.
        pull(srl, 400, 100);
        waitForShown("没有更多消息了");
        // 下拉刷新：控件在转圈动画结束时通知刷新，Robolectric 不会替它结束动画
        pull(srl, 50, 450);
        assertTrue(srl.isRefreshing());
        // View.onAnimationEnd is protected, so reflection is needed to call it on the refresh
        // view's second child.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(srl.getChildAt(1));
        // Gives the reload that the animation end posted time to reach the server and come back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        waitFor("the first page again", () -> !srl.isRefreshing() && list.getAdapter().getCount() == 1);
        shadowOf(list).performItemClick(0);
        final MyMessageDetailActivity detail = followStarted(page, MyMessageDetailActivity.class);
        waitFor("the detail", () -> text(detail.findViewById(R.id.messageContext)).startsWith("欢迎加入！"));
    }

    @Test
    public void feedbackIsSentAndThePageCloses() {
        FeedBackActivity page = openFromMe(R.id.feedBack, FeedBackActivity.class);
        click(page.findViewById(R.id.submitButton));
        // An empty form is rejected.
        waitForShown("数据不能为空");
        ((EditText) page.findViewById(R.id.userName)).setText("老王");
        ((EditText) page.findViewById(R.id.feedBackText)).setText("希望增加更多币种");
        click(page.findViewById(R.id.submitButton));
        // It is still rejected with name and text but no phone, so the phone is required too.
        waitForShown("数据不能为空");
        ((EditText) page.findViewById(R.id.PhoneNumber)).setText("13900000000");
        click(page.findViewById(R.id.submitButton));
        waitForShown("提交成功，感谢您的反馈");
        assertTrue(page.isFinishing());
    }

    @Test
    public void groupsTelegramAndSmartPriceReadTheConfig() {
        final AddQQGroupActivity qq = openFromMe(R.id.addQQGroup, AddQQGroupActivity.class);
        waitFor("the QQ groups", () -> "QQ交流群：123456789".equals(text(qq.findViewById(R.id.copyButton))));
        assertEquals("QQ招募群：987654321", text(qq.findViewById(R.id.copySingleButton)));
        click(qq.findViewById(R.id.copySingleButton));
        // The clipboard gets only the number, not the label shown on the button.
        assertCopied("987654321");

        final AddTelegraphActivity tg = openFromMe(R.id.addTel, AddTelegraphActivity.class);
        waitFor("the Telegram link", () -> "点击打开电报群".equals(text(tg.findViewById(R.id.copyButton))));
        click(tg.findViewById(R.id.copyButton));
        Intent view = shadowOf(tg).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://t.me/example_group", view.getDataString());

        final SmartPriceActivity price = openFromMe(R.id.smartPrice, SmartPriceActivity.class);
        waitFor("the offer", () -> "联系微信：example_wechat".equals(text(price.findViewById(R.id.copyButton))));
        click(price.findViewById(R.id.copyButton));
        assertCopied("example_wechat");
    }

    @Test
    public void telegramWithoutALinkAsksToRetry() {
        // 服务器连不上时没有链接
        StubServer gone = StubServer.start(0);
        gone.stop();
        System.setProperty("app.api.base.url", gone.getBaseUrl());
        try {
            AddTelegraphActivity tg = openFromMe(R.id.addTel, AddTelegraphActivity.class);
            click(tg.findViewById(R.id.copyButton));
            // With no link loaded, the button asks for a retry instead of starting an activity.
            waitForShown("请重新请求");
        } finally {
            System.setProperty("app.api.base.url", server.getBaseUrl());
        }
    }

    @Test
    public void aboutShowsTheVersionAndChecksForUpdates() {
        AboutUsActivity page = openFromMe(R.id.aboutUs, AboutUsActivity.class);
        assertEquals("币目录 V1.0.0", text(page.findViewById(R.id.tvAppInfo)));
        click(page.findViewById(R.id.tvCheckUpdate));
        waitForShown("已是最新版本！");

        // 连点两次就离开：两次检查都不再提示
        ActivityController<AboutUsActivity> left = Robolectric.buildActivity(AboutUsActivity.class).setup();
        // Clears the first part's toast, so showedToast only sees toasts from the destroyed
        // instance.
        ShadowToast.reset();
        left.get().findViewById(R.id.tvCheckUpdate).performClick();
        left.get().findViewById(R.id.tvCheckUpdate).performClick();
        left.pause().stop().destroy();
        settle();
        assertFalse(ShadowToast.showedToast("已是最新版本！"));
    }

    @Test
    public void clearCacheEmptiesTheCacheAndShowsItsSize() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 3 * 1024 = 3072 bytes, which the Me tab shows as 3.0KB. After clearing, 0 bytes show
            // as 0.0Byte.
            out.write(new byte[3 * 1024]);
        }
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.llMyInfo));
        assertEquals("3.0KB", text(main.findViewById(R.id.tvCacheSize)));
        click(main.findViewById(R.id.llCleanCache));
        waitForShown("缓存已清理");
        assertFalse(cached.exists());
        assertEquals("0.0Byte", text(main.findViewById(R.id.tvCacheSize)));
    }

    /** Drags a finger over the view from one height to another, as a pull-up or pull-down does. */
    private static void pull(View view, int fromY, int toY) {
        // All event times start from one uptime value and then rise by 1 ms per event.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        // Ten MOVE events, each a tenth further along. For 400 to 100 they reach 370, 340 and so
        // on down to 100, using integer division.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, 100, toY, 0));
        // 1200 ms of idle lets the widget finish its animation and run the callbacks it posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
    }

    private static void assertCopied(String text) {
        waitForShown("复制成功，可以发给朋友们了。");
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, cm.getText().toString());
        // Reset after each copy check, so the next waitForShown for the same text cannot match an
        // old toast.
        ShadowToast.reset();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
