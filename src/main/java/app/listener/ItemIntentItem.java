package app.listener;

import android.view.View;
import android.widget.Toast;

import com.raldanor.shareas.activity.MainActivity;

/** A long press on the edit (kind 0) or reset (kind 1) button shows what the button does. */
public final class ItemIntentItem implements View.OnLongClickListener {
    public final int kind;
    public final MainActivity activity;

    public ItemIntentItem(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {
        Toast.makeText(activity, view.getContentDescription(), Toast.LENGTH_SHORT).show();
        return true;
    }
}
