/*
 * Reacts once to a view being attached to a window, then unregisters itself. In mode 0 it runs the
 * pending runnable of the binding stored in the view's tag; any other mode asks the view to
 * reapply window insets.
 */
package app.databinding.core;

import android.view.View;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final int mode;

    public AttachStateListener(int type) {
        mode = type;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        switch (mode) {
            case 0: {
                ViewDataBinding binding = view != null ? (ViewDataBinding) view.getTag(2131296450) : null;
                binding.pendingRunnable.run();
                // Removing the listener here means the pending work runs only on the first attach.
                view.removeOnAttachStateChangeListener(this);
                break;
            }

            default: {
                view.removeOnAttachStateChangeListener(this);
                view.requestApplyInsets();
                break;
            }
        }
    }

    @Override public final void onViewDetachedFromWindow(View view) {}

    private final void attachHook(View view) {}

    private final void detachHook(View view) {}
}
