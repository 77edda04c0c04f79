/*
 * Gathers the views of one inflated layout into public final fields, set once by the constructor,
 * so screens reach them without looking them up. The base gets no binding component and zero local
 * fields, so nothing observable is tracked. Executing and checking pending bindings go through the
 * abstract c0 and d0, which a concrete subclass must supply.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/** Binding for the history screen: its app bar with two buttons, the list and the empty view. */
public abstract class AppBarBinding extends V.e_2 {
    public final AppBarLayout appBar;
    public final Button actionButton;
    public final Button clearButton;
    public final CoordinatorLayout rootLayout;
    public final RecyclerView recyclerView;
    public final ConstraintLayout emptyView;

    public AppBarBinding(View view, AppBarLayout appBar, Button actionButton, Button clearButton, CoordinatorLayout rootLayout, RecyclerView recyclerView, ConstraintLayout emptyView) {
        super(null, view, 0);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.clearButton = clearButton;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }
}
