// Stands for androidx.activity.OnBackPressedDispatcher, as app.back.OnBackPressedCallbackHolder.
package b;

public final class F_2 extends OnBackPressedDispatcher {
    public F_2(androidx.activity.OnBackPressedDispatcher dispatcher) {
        super(dispatcher);
    }
}
