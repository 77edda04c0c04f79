package app.blur;

import android.util.Log;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Owns two fixed thread pools of THREAD_COUNT threads each. It runs batches of blur slices on the
 * sub-task pool and blocks until each batch completes.
 */
public final class BlurThreadPool {
    public static final ExecutorService taskPool;
    public static final ExecutorService subTaskPool;
    public static final int THREAD_COUNT;

    static {
        // For example, 8 processors give 4 threads, and 3 or fewer give 1.
        THREAD_COUNT = Runtime.getRuntime().availableProcessors() <= 3 ? 1 : Runtime.getRuntime().availableProcessors() / 2;
        taskPool = Executors.newFixedThreadPool(THREAD_COUNT);
        subTaskPool = Executors.newFixedThreadPool(THREAD_COUNT);
    }

    public static void runSubTasks(ArrayList tasks) {
        if (tasks.size() > 0) {
            try {
                // The returned futures are dropped, so exceptions thrown by individual slices
                // never reach the caller.
                subTaskPool.invokeAll(tasks);
            } catch (InterruptedException e) {
                Log.e("g", "invoke blur sub tasks error", e);
            }
        }
    }
}
