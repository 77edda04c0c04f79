/*
 * Base binding for a scrollable image screen. It keeps the root and footer ConstraintLayouts, a
 * content LinearLayout, four material buttons, the ScrollableImageView and a floating action
 * button as final fields. The constructor stores each view once, by position, and hands the root
 * view to V.e_2 with null and 0.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.raldanor.shareas.view.ScrollableImageView;

public abstract class ScrollableImageBinding extends V.e_2 {
    public static final int LAYOUT_ID;

    public final ConstraintLayout rootLayout;

    public final LinearLayout contentLayout;

    public final MaterialButton backButton;

    public final ScrollableImageView imageView;

    public final MaterialButton shareButton;

    public final MaterialButton saveButton;

    public final MaterialButton deleteButton;

    public final FloatingActionButton fab;

    public final ConstraintLayout footerLayout;

    static {
        LAYOUT_ID = 0;
    }

    /**
     * Two ConstraintLayouts and four MaterialButtons share types, so only position separates them.
     * The first ConstraintLayout becomes rootLayout and the last becomes footerLayout, and the
     * buttons map in order to back, share, save and delete.
     */
    public ScrollableImageBinding(View view, ConstraintLayout constraintLayout, LinearLayout linearLayout, MaterialButton materialButton, ScrollableImageView scrollableImageView, MaterialButton materialButton2, MaterialButton materialButton3, MaterialButton materialButton4, FloatingActionButton floatingActionButton, ConstraintLayout constraintLayout2) {
        super(null, view, 0);
        this.rootLayout = constraintLayout;
        this.contentLayout = linearLayout;
        this.backButton = materialButton;
        this.imageView = scrollableImageView;
        this.shareButton = materialButton2;
        this.saveButton = materialButton3;
        this.deleteButton = materialButton4;
        this.fab = floatingActionButton;
        this.footerLayout = constraintLayout2;
    }
}
