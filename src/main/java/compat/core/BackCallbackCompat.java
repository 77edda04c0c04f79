/*
 * Bridges back callbacks to the platform OnBackInvokedDispatcher.
 */
package compat.core;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import b.BackCallback;

public abstract class BackCallbackCompat {

    /**
     * Unchecked cast; anything that is not a callback throws ClassCastException.
     */
    public static OnBackInvokedCallback asBackCallback(Object backCallbackObject) {
        return (OnBackInvokedCallback) backCallbackObject;
    }

    public static void registerCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // Priority 1000000 puts this callback ahead of callbacks registered at the default
        // priority 0.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }
}
