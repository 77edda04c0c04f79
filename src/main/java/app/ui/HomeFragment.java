/*
 * Runs the editor screen. It holds a lazily resolved ImageEditorViewModel, inflates the
 * fragment_editor layout, wires its buttons, chips and insets to listener objects that differ only
 * by a small int tag, and swaps child fragments into the content frame. u sets the view model's
 * hasCrop and flagState to true, and z resets both to false and calls c() on the back callback
 * that v registered. The binding field is filled by w and cleared by y, so showFragment and
 * anything else reading it depend on running between those two calls.
 */
package app.ui;


import app.binding.ChipPanelBinding;
import app.callbacks.ActivityResultCallback;
import app.editor.ImageEditorViewModel;
import app.editor2.CurveFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.ViewModelLazy;

import com.raldanor.shareas.R;

import i0.C_2;
import i0.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;

import m2.Intrinsics;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import app.databinding.core.ViewDataBinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.WeakHashMap;

public final class HomeFragment extends Fragment {
    /**
     * Built once in the constructor; it holds the three producers but creates nothing until
     * getValue is first called.
     */
    public final ViewModelLazy viewModelLazy;
    public boolean navigating;
    /**
     * Assigned and registered in v; z calls c() on it, and reaches the else branch if v never ran.
     */
    public BackPressedCallback onBackPressedCallback;
    /**
     * Non-null only between w and y; each use below re-reads the field and passes it through
     * Intrinsics.b before touching a view.
     */
    public ChipPanelBinding binding;

    /**
     * The three ValueProvider instances differ only by their int tag (0, 1, 2). They reach ViewModelLazy in
     * the order store, factory, extras, not in the order they are created.
     */
    public HomeFragment() {

        // The KClass tells ViewModelLazy which view model type to create.
        KClass vmClass = Reflection.getOrCreateKotlinClass(ImageEditorViewModel.class);

        ValueProvider storeProducer = new ValueProvider(this, 0);

        ValueProvider extrasProducer = new ValueProvider(this, 1);

        ValueProvider factoryProducer = new ValueProvider(this, 2);

        viewModelLazy = new ViewModelLazy(vmClass, storeProducer, factoryProducer, extrasProducer);

    }

    /**
     * The first call creates the view model through the producers, and later calls return the same
     * cached instance, so every method here works on one view model.
     */
    public final ImageEditorViewModel getViewModel() {
        return (ImageEditorViewModel) viewModelLazy.getValue();
    }

    /**
     * Clears the preview bitmap, replaces whatever fills contentFrame with the given fragment in
     * one child transaction, then sets the delete button, the two apply chips and the card to
     * match the new content.
     */
    public final void showFragment(Fragment fragment) {
        getViewModel().setPreviewBitmap(null);
        FragmentManager childFragmentManager = h();
        Intrinsics.d(childFragmentManager, "getChildFragmentManager(...)");
        ChipPanelBinding containerBinding = binding;
        Intrinsics.b(containerBinding);
        int id = containerBinding.contentFrame.getId();
        // An id of 0 is rejected with IllegalArgumentException before any transaction is begun.
        if (id == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        // commit() schedules the replacement rather than running it at once, so the button and
        // chip changes below may take effect before the new fragment is attached.
        childFragmentManager.beginTransaction().replace(id, fragment).commit();
        // The curve editor hides the delete button and locks the chips.
        if (fragment instanceof CurveFragment) {
            ChipPanelBinding deleteBinding = binding;
            Intrinsics.b(deleteBinding);
            // 4 is View.INVISIBLE: the button is hidden but keeps its space in the layout, so
            // neighbouring views do not shift.
            deleteBinding.deleteButton.setVisibility(4);
            ChipPanelBinding homeChipBinding = binding;
            Intrinsics.b(homeChipBinding);
            homeChipBinding.chipApplyHome.setClickable(false);
            ChipPanelBinding lockChipBinding = binding;
            Intrinsics.b(lockChipBinding);
            lockChipBinding.chipApplyLock.setClickable(false);
        } else {
            ChipPanelBinding deleteBinding = binding;
            Intrinsics.b(deleteBinding);
            // Any other fragment restores the default state: 0 is View.VISIBLE and both chips
            // become clickable again, undoing an earlier curve editor swap.
            deleteBinding.deleteButton.setVisibility(0);
            ChipPanelBinding homeChipBinding = binding;
            Intrinsics.b(homeChipBinding);
            homeChipBinding.chipApplyHome.setClickable(true);
            ChipPanelBinding lockChipBinding = binding;
            Intrinsics.b(lockChipBinding);
            lockChipBinding.chipApplyLock.setClickable(true);
        }
        ChipPanelBinding cardBinding = binding;
        Intrinsics.b(cardBinding);
        // The card is made visible for every fragment, curve editor or not.
        cardBinding.cardView.setVisibility(0);
    }

    /**
     * Runs the base implementation first, then marks the view model: hasCrop becomes true and
     * flagState is set to TRUE; z reverses both.
     */
    @Override
    public final void u(C_2 context) {
        Intrinsics.e(context, "context");
        super.u(context);
        ImageEditorViewModel viewModel = getViewModel();
        viewModel.hasCrop = true;
        Boolean bool = Boolean.TRUE;
        MutableStateFlow stateFlow = viewModel.flagState;
        // getClass() dereferences flagState, so a null flow fails here with NullPointerException
        // before setValue is reached.
        stateFlow.getClass();
        stateFlow.setValue(bool);
    }

    /**
     * Passes three coroutine objects, each holding this fragment, to v2.v_2.k with c0_2.f(this),
     * then creates the back-press callback with tag 0 and registers it.
     */
    @Override
    public final void v(Bundle bundle) {
        super.v(bundle);
        v2.v_2.k(c0_2.f(this), null, 0, new PrimaryLaunchCoroutine(this), 3);
        v2.v_2.k(c0_2.f(this), null, 0, new SecondaryLaunchCoroutine(this), 3);
        v2.v_2.k(c0_2.f(this), null, 0, new TertiaryLaunchCoroutine(this), 3);
        this.onBackPressedCallback = new BackPressedCallback(0, this);
        // The addCallback overload that takes this fragment as lifecycle owner ties the callback
        // to the fragment's lifecycle, so the dispatcher drops it when the fragment is destroyed.
        OnBackPressedDispatcher dispatcher = I().getOnBackPressedDispatcher();
        BackPressedCallback backPressedCallback = this.onBackPressedCallback;
        // The field was assigned just above, so the registration branch is the one taken.
        if (backPressedCallback != null) {
            dispatcher.addCallback(this, backPressedCallback);
        } else {
            Intrinsics.g("onBackPressedCallback");
            throw null;
        }
    }

    /**
     * Inflates fragment_editor without attaching it to viewGroup, keeps the binding, and wires
     * every control before returning the root view. Instances of the same listener class get this
     * fragment and differ only in their int tag.
     */
    @Override
    public final View w(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.e(layoutInflater, "inflater");
        binding = (ChipPanelBinding) ViewDataBinding.inflateInternal(
                layoutInflater, R.layout.fragment_editor, viewGroup, false, null);
        ChipPanelBinding insetsBinding = binding;
        Intrinsics.b(insetsBinding);
        // An ActivityResultCallback with tag 5 serves as the window insets listener for
        // rootLayout.
        ActivityResultCallback activityResultCallback = new ActivityResultCallback(5, this);
        ViewCompat.setOnApplyWindowInsetsListener(insetsBinding.rootLayout, activityResultCallback);
        ChipPanelBinding homeChipBinding = binding;
        Intrinsics.b(homeChipBinding);
        // These two chip reads only pass each chip to Intrinsics.d; their listeners are attached
        // further down.
        Intrinsics.d(homeChipBinding.chipApplyHome, "chipApplyHome");
        ChipPanelBinding lockChipBinding = binding;
        Intrinsics.b(lockChipBinding);
        Intrinsics.d(lockChipBinding.chipApplyLock, "chipApplyLock");
        ChipPanelBinding cancelBinding = binding;
        Intrinsics.b(cancelBinding);
        // Tags 7 to 10 go to cancel, skip, back and done; tags 0 to 6 follow below for delete,
        // edit and the five floating buttons.
        ActionClickListener actionClictListner7 = new ActionClickListener(this, 7);
        cancelBinding.cancelButton.setOnClickListener(actionClictListner7);
        ChipPanelBinding skipBinding = binding;
        Intrinsics.b(skipBinding);
        ActionClickListener actionClictListner8 = new ActionClickListener(this, 8);
        skipBinding.skipButton.setOnClickListener(actionClictListner8);
        ChipPanelBinding backBinding = binding;
        Intrinsics.b(backBinding);
        ActionClickListener actionClictListner9 = new ActionClickListener(this, 9);
        backBinding.backButton.setOnClickListener(actionClictListner9);
        ChipPanelBinding doneBinding = binding;
        Intrinsics.b(doneBinding);
        ActionClickListener actionClictListner10 = new ActionClickListener(this, 10);
        doneBinding.doneButton.setOnClickListener(actionClictListner10);
        ChipPanelBinding homeListenerBinding = binding;
        Intrinsics.b(homeListenerBinding);
        // The home chip gets tag 1 and the lock chip tag 0.
        CheckedChangeHandler checkedChangeHandler = new CheckedChangeHandler(1, this);
        homeListenerBinding.chipApplyHome.setOnCheckedChangeListener(checkedChangeHandler);
        ChipPanelBinding lockListenerBinding = binding;
        Intrinsics.b(lockListenerBinding);
        CheckedChangeHandler checkedChangeHandler2 = new CheckedChangeHandler(0, this);
        lockListenerBinding.chipApplyLock.setOnCheckedChangeListener(checkedChangeHandler2);
        ChipPanelBinding deleteBinding = binding;
        Intrinsics.b(deleteBinding);
        ActionClickListener actionClictListner11 = new ActionClickListener(this, 0);
        deleteBinding.deleteButton.setOnClickListener(actionClictListner11);
        ChipPanelBinding editBinding = binding;
        Intrinsics.b(editBinding);
        ActionClickListener actionClictListner12 = new ActionClickListener(this, 1);
        editBinding.editButton.setOnClickListener(actionClictListner12);
        ChipPanelBinding addBinding = binding;
        Intrinsics.b(addBinding);
        ActionClickListener actionClictListner13 = new ActionClickListener(this, 2);
        addBinding.addFab.setOnClickListener(actionClictListner13);
        ChipPanelBinding shareBinding = binding;
        Intrinsics.b(shareBinding);
        ActionClickListener actionClictListner16 = new ActionClickListener(this, 3);
        shareBinding.shareFab.setOnClickListener(actionClictListner16);
        ChipPanelBinding moreBinding = binding;
        Intrinsics.b(moreBinding);
        ActionClickListener actionClictListner17 = new ActionClickListener(this, 4);
        moreBinding.moreFab.setOnClickListener(actionClictListner17);
        ChipPanelBinding favoriteBinding = binding;
        Intrinsics.b(favoriteBinding);
        ActionClickListener actionClictListner18 = new ActionClickListener(this, 5);
        favoriteBinding.favoriteFab.setOnClickListener(actionClictListner18);
        ChipPanelBinding closeBinding = binding;
        Intrinsics.b(closeBinding);
        ActionClickListener actionClictListner19 = new ActionClickListener(this, 6);
        closeBinding.closeFab.setOnClickListener(actionClictListner19);
        ChipPanelBinding rootBinding = binding;
        Intrinsics.b(rootBinding);
        // Field c of the binding is what this method returns as the root view.
        View root = rootBinding.c;
        Intrinsics.d(root, "getRoot(...)");
        return root;
    }

    /**
     * Sets K and drops the binding, so the inflated views are no longer referenced; showFragment
     * must not run again until w inflates a new layout.
     */
    @Override
    public final void y() {
        this.K = true;
        binding = null;
    }

    /**
     * Undoes u: hasCrop and flagState go back to false, then c() is called on the callback that v
     * registered.
     */
    @Override
    public final void z() {
        this.K = true;
        ImageEditorViewModel viewModel = getViewModel();
        viewModel.hasCrop = false;
        Boolean bool = Boolean.FALSE;
        MutableStateFlow stateFlow = viewModel.flagState;
        stateFlow.getClass();
        stateFlow.setValue(bool);
        // If v never assigned the callback, the else branch ends in throw null, which raises a
        // NullPointerException.
        BackPressedCallback onBackPressedCallback = this.onBackPressedCallback;
        if (onBackPressedCallback != null) {
            onBackPressedCallback.c();
        } else {
            Intrinsics.g("onBackPressedCallback");
            throw null;
        }
    }
}
