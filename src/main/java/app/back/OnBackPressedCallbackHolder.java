// Stands for androidx.activity.OnBackPressedDispatcher: a is addCallback, d is onBackPressed.
package app.back;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

public class OnBackPressedCallbackHolder {
    public final OnBackPressedDispatcher dispatcher;

    public OnBackPressedCallbackHolder(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void a(LifecycleOwner owner, OnBackPressedCallback callback) { dispatcher.addCallback(owner, callback); }
    public final void onBackPressed() { dispatcher.onBackPressed(); }
    public final void d() { dispatcher.onBackPressed(); }
}
