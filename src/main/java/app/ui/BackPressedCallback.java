package app.ui;

import android.util.Log;

import app.back.Cancellable;
import app.fragment.BackStackRecord;
import app.fragment.FragmentManager;
import app.function.Supplier;
import app.transition.TransitionRunnable;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds an enabled flag, a list of Cancellable callbacks and a priority. Priority 7 marks the
 * instance built for a FragmentManager.
 */
public final class BackPressedCallback {
    /**
     * This constructor starts enabled; the FragmentManager constructor below starts disabled.
     */
    public BackPressedCallback(int priority, Object manager) {
        this(true);
        this.priority = priority;
        this.manager = manager;
    }
    
    public final void onBackStarted() {

    }

    public BackPressedCallback(boolean enabled) {
        this.enabled = enabled;
        this.callbacks = new CopyOnWriteArrayList<>();
    }

    public BackPressedCallback(FragmentManager fragmentManager) {
        this(false);
        priority = 7;
        manager = fragmentManager;
    }

    public int priority;
    public Object manager;
    public boolean enabled;
    public final CopyOnWriteArrayList callbacks;
    public m2.g_2 onBackPressedCallback;

    /**
     * Only priority 7 acts here, by cancelling the fragment manager's pending back-stack
     * transition h, if there is one.
     */
    public void handleBackCancelled() {
        switch (priority) {
            case 7:
                {
                    boolean loggingEnabled = FragmentManager.J(3);
                    FragmentManager fragmentManager = (FragmentManager) this.manager;
                    if (loggingEnabled) {
                        Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                    }
                    if (FragmentManager.J(3)) {
                        Log.d("FragmentManager", "cancelBackStackTransition for transition " + fragmentManager.h);
                    }
                    BackStackRecord transition = fragmentManager.h;
                    if (transition != null) {
                        transition.s = false;
                        transition.d();
                        BackStackRecord current = fragmentManager.h;
                        TransitionRunnable runnable = new TransitionRunnable(12, fragmentManager);
                        // q is created on first use. The runnable is queued before e() runs.
                        if (current.q == null) {
                            current.q = new ArrayList<>();
                        }
                        current.q.add(runnable);
                        fragmentManager.h.e();
                        // i is true only around z(true) and D(). h is cleared only after they
                        // return.
                        fragmentManager.i = true;
                        fragmentManager.z(true);
                        fragmentManager.D();
                        fragmentManager.i = false;
                        fragmentManager.h = null;
                    }
                    return;
                }
            default:
                return;
        }
    }

    public final void cancelCallbacks() {
        // CopyOnWriteArrayList iterates over a snapshot, so a cancel() may remove itself from
        // callbacks during this loop.
        for (Object callback : callbacks) {
            ((Cancellable) callback).cancel();
        }
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // A change of enabled is passed on only when onBackPressedCallback is set.
        if (this.onBackPressedCallback != null) {
            ((Supplier) this.onBackPressedCallback).get();
        }
    }

}
