/*
 * Adapts two unrelated targets to the Executor interface, choosing the behaviour by a mode fixed
 * at construction.
 */
package app.blur;

import app.binding.EditorBinding;

import app.ui.StoragePermissionFragment;

import android.os.Handler;

import java.util.concurrent.Executor;

import m2.Intrinsics;

public final class TaskExecutor implements Executor {
    public final int mode;
    public final Object target;

    public TaskExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    // Mode 0 posts the runnable to a handler; any other mode hides the editor's right button.
    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {

            case 0:
                Handler handler = (Handler) target;
                // With a null handler the runnable is silently dropped.
                if (handler != null) {
                    handler.post(runnable);
                }

                break;

            default:
                // This branch never runs the given runnable; target must be a
                // StoragePermissionFragment or the cast throws.
                StoragePermissionFragment PermissionFragment = (StoragePermissionFragment) target;
                EditorBinding binding = PermissionFragment.binding;
                Intrinsics.b(binding);
                // 4 is View.INVISIBLE, so the button keeps its layout space.
                binding.rightButton.setVisibility(4);

                break;
        }
    }
}
