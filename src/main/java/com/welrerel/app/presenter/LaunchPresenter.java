/*
 * Runs the splash countdown. A Handler sends itself a message about once per second, and each
 * message tells the view how many whole seconds remain; once the stop time is reached, it calls
 * the view's startActivity. The constructor starts the countdown before registering with the view,
 * so the first message is already queued while the view is being linked. cancelLoad sets a flag
 * and clears the handler's queue, so no further tick or startActivity call reaches the view.
 */
package com.welrerel.app.presenter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;

/**
 * 启动页数据
 */
public class LaunchPresenter implements LaunchContract.Presenter {

    private final LaunchContract.View mView;

    /**
     * Countdown length in milliseconds, passed to setTimer by start().
     */
    private final int SPLASH_DISPLAY_TIME_MIN = 4 * 1000; // 延时时间，单位毫秒
    private final int SPLASH_DISPLAY_TIME_MAX = 5 * 1000; // 延时时间，单位毫秒
    private DownTimerHandler mHandler;

    public LaunchPresenter(@NonNull LaunchContract.View view) {
        mView = view;
        start();
        mView.setPresenter(this);
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void start() {
        // Runs for SPLASH_DISPLAY_TIME_MIN with one-second ticks. setTimer must come before start,
        // because the first message reads the stop time that setTimer sets.
        mHandler = new DownTimerHandler().setTimer(SPLASH_DISPLAY_TIME_MIN, 1000).start();
    }

    @Override
    public void loadData() {
    }

    @Override
    public void cancelLoad() {
        // mHandler is never null here, because the constructor calls start().
        mHandler.cancel();
    }

    private class DownTimerHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            synchronized (LaunchPresenter.this) {
                // A cancelled timer ignores any message that still arrives.
                if (mCancelled) {
                    return;
                }
                final long millisLeft = mStopTimeInFuture - SystemClock.elapsedRealtime();

                // At or past the stop time, the view is told to start the activity and no further
                // message is sent, which ends the loop.
                if (millisLeft <= 0) {
                    mView.startActivity();
                } else {
                    long lastTickStart = SystemClock.elapsedRealtime();
                    // Rounds up to whole seconds: 3999 ms left shows 4, 1000 ms shows 2, and 999
                    // ms shows 1.
                    mView.updateTimer(String.valueOf(millisLeft / 1000 + 1));
                    if (millisLeft < mCountdownInterval) {
                        // no tick, just delay until done
                        sendMessageDelayed(obtainMessage(MSG), millisLeft);
                    } else {
                        // Subtracts the time spent in updateTimer, so ticks stay on the interval
                        // grid. If the view took longer than one interval, whole intervals are
                        // added until the delay is non-negative. For example, 2300 ms spent with a
                        // 1000 ms interval gives -1300, then -300, then 700.
                        long delay = lastTickStart + mCountdownInterval - SystemClock.elapsedRealtime();
                        while(delay < 0){
                            delay = delay + mCountdownInterval;
                        }
                        sendMessageDelayed(obtainMessage(MSG), delay);
                    }
                }
            }
        }

        /**
         * Point on the elapsedRealtime clock at which the countdown ends. This boot-time clock is
         * not affected by changes to the wall clock.
         */
        private long mStopTimeInFuture;
        private long mCountdownInterval;
        private long mMillisInFuture;
        private boolean mCancelled;
        private static final int MSG = 0;

        public DownTimerHandler setTimer(long millisInFuture, long countDownInterval) {
            mMillisInFuture = millisInFuture;
            mCountdownInterval = countDownInterval;
            mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
            return this;
        }

        public DownTimerHandler start() {
            sendMessage(obtainMessage(MSG));
            return this;
        }

        public void cancel() {
            mCancelled = true;
            // Passing null removes every pending message and callback of this handler.
            removeCallbacksAndMessages(null);
        }

    }

}
