/*
 * Checks the splash screen's countdown. Each second of main-looper time lowers the text on
 * tvEnterMain until the splash finishes and starts MainActivity. Back presses do nothing, and a
 * tap on the label enters at once.
 */
package com.welrerel.app;

import android.widget.TextView;

import com.welrerel.app.ui.activity.LaunchActivity;
import com.welrerel.app.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash: LaunchPresenter's countdown on tvEnterMain, then MainActivity.
 */
public class LaunchActivityTest extends AppTestBase {

    @Test
    public void countdownShowsSecondsThenEntersMainAndBackDoesNothing() {
        LaunchActivity splash = start(LaunchActivity.class);
        TextView tvEnterMain = splash.findViewById(R.id.tvEnterMain);
        // Four readings, each followed by one idle second, so the splash must be finishing after
        // the fourth second.
        for (String seconds : new String[]{"4秒", "3秒", "2秒", "1秒"}) {
            assertEquals(seconds, tvEnterMain.getText().toString());
            splash.onBackPressed();
            assertFalse(splash.isFinishing());
            // peek leaves the queue untouched, so followStarted can still take MainActivity later.
            assertNull(shadowOf(splash).peekNextStartedActivity());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(splash.isFinishing());
        followStarted(splash, MainActivity.class);
    }

    @Test
    public void tapEntersAtOnceAndCountdownStartsNothingMore() {
        LaunchActivity splash = start(LaunchActivity.class);
        click(splash.findViewById(R.id.tvEnterMain));
        assertTrue(splash.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Idling past the rest of the countdown shows that the timer starts no second MainActivity
        // after the tap.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
