package com.welrerel.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welrerel.app.ui.activity.LaunchActivity;
import com.welrerel.app.ui.activity.LoginActivity;
import com.welrerel.app.ui.activity.MainActivity;
import com.welrerel.app.ui.adapter.ViewPagerFragmentAdapter;
import com.welrerel.server.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the stand-in server, started on a free loopback port for each test class.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("app.api.base.url", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Idles the main looper until the condition holds (the server answers on OkHttp's threads), at most 10 s.
     */
    protected static void waitFor(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    fail("timed out waiting for " + what);
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper for a second, so that an answer that is not to come would have come. */
    protected static void settle() {
        final long end = System.currentTimeMillis() + 1000;
        waitFor("a second", () -> System.currentTimeMillis() > end);
    }

    /** Clicks a view and idles the main looper, so that ButterKnife's click debouncing is released. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T start(Class<T> activityClass) {
        return Robolectric.buildActivity(activityClass).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    /** Waits for the toast with the given text. */
    protected static void waitForToast(final String text) {
        waitFor("toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Starts the activity that the given one asked for, checking its class. */
    protected static <T extends Activity> T followStarted(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            fail("no activity started from " + from.getClass().getSimpleName());
        }
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return start(expected, next);
    }

    /** Logs in through LoginActivity with a password, as a user would. */
    protected static void login(String mobile, String password) {
        LoginActivity login = start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.userNumber)).setText(mobile);
        ((EditText) login.findViewById(R.id.userPassword)).setText(password);
        click(login.findViewById(R.id.loginButton));
        waitFor("login", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent next = shadowOf(login).peekNextStartedActivity();
                return next != null && MainActivity.class.getName().equals(next.getComponent().getClassName());
            }
        });
    }

    /** Waits for a toast with the text among all shown, as the Me tab's profile toast may come after it. */
    protected static void waitForShown(final String text) {
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** 从启动页点"跳过"进入主页；主页启动时的权限申请不在这里检查 */
    protected static MainActivity openMain() {
        LaunchActivity launch = start(LaunchActivity.class);
        click(launch.findViewById(R.id.tvEnterMain));
        MainActivity main = followStarted(launch, MainActivity.class);
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** Opens the Me tab, clicks one of its rows and starts the page that the row asks for. */
    protected static <T extends Activity> T openFromMe(int rowId, Class<T> page) {
        MainActivity main = start(MainActivity.class);
        click(main.findViewById(R.id.llMyInfo));
        click(main.findViewById(rowId));
        return followStarted(main, page);
    }

    protected static View tab(TabLayout tabs, int index) {
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(index);
    }

    /** ViewPager 第 index 页的 Fragment 视图 */
    protected static View page(ViewPager pager, int index) {
        return ((ViewPagerFragmentAdapter) pager.getAdapter()).getItem(index).getView();
    }

    protected static RecyclerView waitRows(View list, final int rows) {
        final RecyclerView rv = (RecyclerView) list;
        waitFor(rows + " rows", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() >= rows);
        return rv;
    }

    /** The row's view once scrolled to, or null while it is not laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    protected static RecyclerView scrollToEnd(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        return list;
    }

    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** 手指从顶部下拉刷新 */
    protected static void pull(SwipeRefreshLayout layout) {
        long now = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 400},
                {MotionEvent.ACTION_UP, 400}}) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], 100, step[1], 0));
        }
        // Robolectric 不逐帧绘制：替第二个子 View（转圈）结束动画，SwipeRefreshLayout 随即通知刷新
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ReflectionHelpers.callInstanceMethod(layout.getChildAt(1), "onAnimationEnd");
    }
}
