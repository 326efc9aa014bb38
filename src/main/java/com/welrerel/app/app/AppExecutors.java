/*
 * Hands out two executors that every instance shares. One is a single background thread that runs
 * disk tasks one at a time, in the order they are submitted. The other posts tasks to the main
 * looper's queue.
 */
package com.welrerel.app.app;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 应用线程池：磁盘读写线程和主线程
 */
public class AppExecutors {

    /**
     * 磁盘读写线程，所有实例共用
     */
    private static final Executor sDiskIO = Executors.newSingleThreadExecutor();

    /**
     * 主线程
     */
    private static final Executor sMainThread = new MainThreadExecutor();

    public Executor diskIO() {
        return sDiskIO;
    }

    public Executor mainThread() {
        return sMainThread;
    }

    /**
     * 把任务投递到主线程执行
     */
    private static class MainThreadExecutor implements Executor {
        /**
         * The handler is bound to the main looper, so posted tasks run on the main thread
         * whichever thread calls execute.
         */
        private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // post queues the command and returns at once, so the task never runs inline, even
            // when execute is called from the main thread.
            mainThreadHandler.post(command);
        }
    }
}
