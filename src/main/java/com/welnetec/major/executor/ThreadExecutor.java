package com.welnetec.major.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work off the main thread. Threads are made as tasks arrive and reused once idle, so tasks
 * submitted together run at the same time.
 */
public class ThreadExecutor {

    /**
     * Volatile so the double-checked lock never hands out a half-built instance.
     */
    private static volatile ThreadExecutor instance;

    /**
     * No thread limit: each task that finds no idle thread gets a new one, and threads idle for 60
     * seconds are ended.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();

    private ThreadExecutor() {
    }

    public static ThreadExecutor getInstance() {
        if (instance == null) {
            synchronized (ThreadExecutor.class) {
                if (instance == null) {
                    instance = new ThreadExecutor();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable) {
        mExecutor.execute(runnable);
    }
}
