/*
 * Concrete binding for the chip panel. It receives all eighteen views from its caller and forwards
 * them in the same order to ChipPanelBinding, without looking any of them up itself. A static
 * table maps 21 view ids to the values 1 to 21. A dirty flag, read by d0 and cleared by c0 inside
 * synchronized blocks on the instance, tracks pending changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ChipPanelBindingImpl extends ChipPanelBinding  {
    public static final SparseIntArray viewIdMap;

    /**
     * The constructor never sets this field, so it starts at 0 and d0 returns false until
     * something writes a nonzero value.
     */
    public long dirtyFlags;

    public ChipPanelBindingImpl(View view, Button button, MaterialButton materialButton, Button button2, Button button3, MaterialButtonToggleGroup materialButtonToggleGroup, Chip chip, Chip chip2, Button button4, Button button5, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, FloatingActionButton floatingActionButton3, FloatingActionButton floatingActionButton4, FloatingActionButton floatingActionButton5, HorizontalScrollView horizontalScrollView, CardView cardView, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(view, button, materialButton, button2, button3, materialButtonToggleGroup, chip, chip2, button4, button5, floatingActionButton, floatingActionButton2, floatingActionButton3, floatingActionButton4, floatingActionButton5, horizontalScrollView, cardView, frameLayout, constraintLayout);
    }


    static {
        // Each id is given a distinct value. SparseIntArray.put replaces the value when an id is
        // already present, so a repeated id would leave one entry instead of two.
        SparseIntArray viewIds = new SparseIntArray();
        viewIdMap = viewIds;
        viewIds.put(2131296341, 1);
        viewIds.put(2131296885, 2);
        viewIds.put(2131296343, 3);
        viewIds.put(2131296346, 4);
        viewIds.put(2131296345, 5);
        viewIds.put(2131296344, 6);
        viewIds.put(2131296342, 7);
        viewIds.put(2131296499, 8);
        viewIds.put(2131296501, 9);
        viewIds.put(2131296412, 10);
        viewIds.put(2131296414, 11);
        viewIds.put(2131296413, 12);
        viewIds.put(2131296498, 13);
        viewIds.put(2131296490, 14);
        viewIds.put(2131296491, 15);
        viewIds.put(2131296497, 16);
        viewIds.put(2131296494, 17);
        viewIds.put(2131296492, 18);
        viewIds.put(2131296493, 19);
        viewIds.put(2131296495, 20);
        viewIds.put(2131296496, 21);
    }



    @Override
    public final void c0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
}
