/*
 * Shared Handler bound to the main looper, so work posted to it runs on the main thread.
 */
package app.ui.main;

import android.os.Looper;

public abstract class MainHandler {
    public static final android.os.Handler INSTANCE = new android.os.Handler(Looper.getMainLooper());
}
