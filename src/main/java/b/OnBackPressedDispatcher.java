// Stands for androidx.activity.OnBackPressedDispatcher, as app.back.OnBackPressedCallbackHolder.
package b;

public class OnBackPressedDispatcher extends app.back.OnBackPressedCallbackHolder {
    public OnBackPressedDispatcher(androidx.activity.OnBackPressedDispatcher dispatcher) {
        super(dispatcher);
    }
}
