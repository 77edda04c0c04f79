/*
 * Forwards each content-change notification to an ActionFunction, boxing the self-change flag as a
 * Boolean. Callbacks run on the given Handler's thread.
 */
package app.editor;

import android.database.ContentObserver;
import android.os.Handler;

public final class ContentChangeObserver extends ContentObserver {
    public final ActionFunction action;

    public ContentChangeObserver(ActionFunction actionFunction, Handler handler) {
        super(handler);
        this.action = actionFunction;
    }

    @Override
    public final void onChange(boolean z) {
        this.action.invoke(Boolean.valueOf(z));
    }
}
