/*
 * Continuation state for HistoryViewModel.refresh. Between suspensions it keeps the label bits,
 * the last resume value and a collected list. On resume it records the result and calls refresh
 * again with itself.
 */
package app.editor;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class SuspendContinuation extends ContinuationImpl {
    public Object lastInput;
    public int labelBits;
    public ArrayList collected;
    public final history.HistoryViewModel owner;

    public SuspendContinuation(history.HistoryViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastInput = obj;
        // Marks the continuation as resumed before re-entering the suspend function.
        this.labelBits |= Integer.MIN_VALUE;

        return this.owner.refresh(this);
    }
}
