/*
 * Wraps a Handler in a mode-0 TaskExecutor; INSTANCE uses MainHandler.INSTANCE, so executed
 * runnables are posted to that handler.
 */
package app.blur;

import android.os.Handler;

import app.ui.main.MainHandler;

public final class MainExecutorHolder {

    public final TaskExecutor executor;

    public MainExecutorHolder(Handler handler) {
        executor = new TaskExecutor(0, handler);
    }

    public static final MainExecutorHolder INSTANCE = new MainExecutorHolder(MainHandler.INSTANCE);
}
