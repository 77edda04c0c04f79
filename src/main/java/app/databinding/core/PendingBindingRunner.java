/*
 * Runs a binding's pendingRunnable whenever Choreographer calls doFrame, ignoring the frame
 * timestamp.
 */
package app.databinding.core;

import android.view.Choreographer;

public final class PendingBindingRunner implements Choreographer.FrameCallback {
    public final ViewDataBinding binding;

    public PendingBindingRunner(ViewDataBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void doFrame(long l) { binding.pendingRunnable.run(); }
}
