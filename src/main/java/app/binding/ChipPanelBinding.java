/*
 * Holds the views of a panel layout as final fields, each set once by the constructor. These are
 * plain and material buttons, a toggle group, two chips, five floating action buttons, a
 * horizontal scroll view, a card, a frame and a constraint layout. Subclasses supply every view.
 * The base passes the root view on to V.e_2 with null and 0, and keeps no other state besides the
 * constant LAYOUT_ID.
 */
package app.binding;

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

public abstract class ChipPanelBinding extends V.e_2 {

    public static final int LAYOUT_ID;

    public final Button backButton;

    public final MaterialButton doneButton;

    public final Button cancelButton;

    public final Button skipButton;

    public final MaterialButtonToggleGroup toggleGroup;

    /**
     * chipApplyHome and chipApplyLock share the Chip type, so only their position in the
     * constructor's arguments tells them apart.
     */
    public final Chip chipApplyHome;

    public final Chip chipApplyLock;

    public final Button editButton;

    public final Button deleteButton;

    public final FloatingActionButton addFab;

    public final FloatingActionButton shareFab;

    public final FloatingActionButton favoriteFab;

    public final FloatingActionButton moreFab;

    public final FloatingActionButton closeFab;

    public final HorizontalScrollView scrollView;

    public final CardView cardView;

    public final FrameLayout contentFrame;

    public final ConstraintLayout rootLayout;

    static {
        LAYOUT_ID = 0;
    }

    /**
     * Fields are assigned by argument position. A caller that swaps two views of the same type,
     * such as two Buttons or two FloatingActionButtons, still compiles but wires the wrong field.
     */
    public ChipPanelBinding(View view, Button button, MaterialButton materialButton, Button button2, Button button3, MaterialButtonToggleGroup materialButtonToggleGroup, Chip chip, Chip chip2, Button button4, Button button5, FloatingActionButton floatingActionButton, FloatingActionButton floatingActionButton2, FloatingActionButton floatingActionButton3, FloatingActionButton floatingActionButton4, FloatingActionButton floatingActionButton5, HorizontalScrollView horizontalScrollView, CardView cardView, FrameLayout frameLayout, ConstraintLayout constraintLayout) {
        super(null, view, 0);
        this.backButton = button;
        this.doneButton = materialButton;
        this.cancelButton = button2;
        this.skipButton = button3;
        this.toggleGroup = materialButtonToggleGroup;
        this.chipApplyHome = chip;
        this.chipApplyLock = chip2;
        this.editButton = button4;
        this.deleteButton = button5;
        this.addFab = floatingActionButton;
        this.shareFab = floatingActionButton2;
        this.favoriteFab = floatingActionButton3;
        this.moreFab = floatingActionButton4;
        this.closeFab = floatingActionButton5;
        this.scrollView = horizontalScrollView;
        this.cardView = cardView;
        this.contentFrame = frameLayout;
        this.rootLayout = constraintLayout;
    }
}
