/*
 * Offers colour choices for the current image. w inflates a FormBinding, counts colours in a
 * 128x128 copy of the shared view model's current bitmap and fills five swatches with the
 * top-ranked ones. It then wires text, check and click listeners that share one Ref.IntRef. The
 * ImageEditorViewModel comes from a ViewModelLazy fed by three ColorFragmentLambda producers. v
 * registers a back-press callback and launches StartToolbarObserver, z cancels that callback and y
 * drops the binding, so binding-based helpers work only between w and y.
 */
package app.editor2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.ViewModelLazy;

import app.binding.FormBinding;
import app.common.ConfirmClickListener;
import app.editor.ImageEditorViewModel;
import app.ui.BackPressedCallback;
import app.util.SwatchPopulationComparator;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Ref;

public final class UpscaleFragment extends i0.z_2 {
    /**
     * Set in w and cleared in y; updateIconsFor and ensureDefaultText dereference it, so they
     * throw NullPointerException outside that span.
     */
    public FormBinding binding;
    public final ViewModelLazy viewModelLazy;
    public int colorCount;
    /**
     * Assigned in v; reaching z while it is still null ends in m2.h_2.g and throw null.
     */
    public BackPressedCallback backPressedCallback;

    public UpscaleFragment() {
        KClass modelClass = Reflection.getOrCreateKotlinClass(ImageEditorViewModel.class);
        ColorFragmentLambda storeProducer = new ColorFragmentLambda(this, 0);
        ColorFragmentLambda extrasProducer = new ColorFragmentLambda(this, 1);
        ColorFragmentLambda factoryProducer = new ColorFragmentLambda(this, 2);
        // ViewModelLazy's constructor order is store, factory, extras, so the lambda of kind 2
        // fills the factory slot and kind 1 the extras slot.
        this.viewModelLazy = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
        this.colorCount = 4;
    }

    /**
     * Walks all seven ids: the one equal to id gets icon 2131230875, 2131296377 otherwise gets
     * icon 2131230860, and every other button loses its icon; an id outside the list leaves only
     * 2131296377 with an icon.
     */
    public final void updateIconsFor(int id) {
        Integer[] buttonIds = {
                2131296377,
                2131296379,
                2131296380,
                2131296381,
                2131296382,
                2131296383,
                2131296384
        };
        Iterator iterator = new ArrayList<>(java.util.Arrays.asList(buttonIds)).iterator();
        while (iterator.hasNext()) {
            int i = ((Number) iterator.next()).intValue();
            if (i == id) {
                ((MaterialButton) this.binding.c.findViewById(i)).setIconResource(2131230875);
            } else if (i == 2131296377) {
                ((MaterialButton) this.binding.c.findViewById(i)).setIconResource(2131230860);
            } else {
                ((MaterialButton) this.binding.c.findViewById(i)).setIcon(null);
            }
        }
    }

    public final ImageEditorViewModel getViewModel() {
        return (ImageEditorViewModel) this.viewModelLazy.getValue();
    }

    public final void ensureDefaultText() {
        // Fills the dropdown only when it is empty, using entry 5 of array 2130903042, so that
        // array needs at least six entries.
        if (TextUtils.isEmpty(this.binding.optionDropdown.getText())) {
            String defaultText = l().getStringArray(2130903042)[5];
            this.binding.optionDropdown.setText(defaultText, false);
        }
    }

    @Override
    public final void v(Bundle savedInstanceState) {
        super.v(savedInstanceState);
        this.backPressedCallback = new BackPressedCallback(4, this);
        OnBackPressedDispatcher dispatcher = I().getOnBackPressedDispatcher();
        BackPressedCallback callback = this.backPressedCallback;
        // The callback was assigned just above, so this path registers it with the fragment as
        // lifecycle owner and then launches StartToolbarObserver through v2.v_2.k.
        if (callback != null) {
            dispatcher.addCallback(this, callback);
            v2.v_2.k(c0_2.f(this), null, 0, new StartToolbarObserver(this, null), 3);
            return;
        }
        m2.h_2.g("onBackPressedCallback");
        throw null;
    }

    @Override
    public final View w(LayoutInflater inflater, ViewGroup container) {
        m2.h_2.e(inflater, "inflater");
        this.binding = (FormBinding) V.e_2.e0(inflater, 2131492916, container, false, null);
        // One IntRef, starting at 0, is shared by the hex watcher, every ClickHandler and the
        // ConfirmClickListener, so they all read and write the same toggle value.
        Ref.IntRef toggleState = new Ref.IntRef();
        // Checked before any listener below is attached, so none of them sees this initial check.
        this.binding.defaultOption.setChecked(true);
        this.binding.hexInput.addTextChangedListener(new HexColorWatcher(this, toggleState));
        this.binding.toggleGroup.addOnButtonCheckedListener(new ModeCheckListener(this));

        // Count the colours of a 128x128 copy and keep the five ranked first as swatches
        Bitmap srcBitmap = getViewModel().getCurrentBitmap();
        m2.h_2.b(srcBitmap);
        // Scaling to 128x128 caps counting at 16384 pixels for any source size; filtering can
        // blend neighbouring pixels into colours absent from the source.
        Bitmap smallBitmap = Bitmap.createScaledBitmap(srcBitmap, 128, 128, true);
        m2.h_2.d(smallBitmap, "createScaledBitmap(...)");
        // Keys are ARGB ints kept in order of first appearance, scanning column by column because
        // x is the outer loop.
        LinkedHashMap counts = new LinkedHashMap();
        int width = smallBitmap.getWidth();
        for (int x = 0; x < width; x++) {
            int height = smallBitmap.getHeight();
            for (int y = 0; y < height; y++) {
                int pixel = smallBitmap.getPixel(x, y);
                Integer valueOf = Integer.valueOf(pixel);
                Object getOrDefault = counts.getOrDefault(valueOf, 0);
                counts.put(valueOf, Integer.valueOf(((Number) getOrDefault).intValue() + 1));
            }
        }
        int size = counts.size();
        List pairs = java.util.Collections.emptyList();
        // An empty map keeps the empty list and a single entry becomes a singleton list; each Pair
        // carries the colour first and its count second.
        if (size != 0) {
            Iterator it = counts.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry firstEntry = (Map.Entry) it.next();
                if (!it.hasNext()) {
                    pairs = java.util.Collections.singletonList(new kotlin.Pair(firstEntry.getKey(), firstEntry.getValue()));
                } else {
                    ArrayList arrayList = new ArrayList(counts.size());
                    arrayList.add(new kotlin.Pair(firstEntry.getKey(), firstEntry.getValue()));
                    do {
                        Map.Entry nextEntry = (Map.Entry) it.next();
                        arrayList.add(new kotlin.Pair(nextEntry.getKey(), nextEntry.getValue()));
                    } while (it.hasNext());
                    pairs = arrayList;
                }
            }
        }
        Comparator colorSorter = new SwatchPopulationComparator(4);
        // take keeps at most five pairs, in the order SwatchPopulationComparator(4) gives.
        List sortedColors = CollectionsKt.take(CollectionsKt.sortedWith(pairs, colorSorter), 5);
        ArrayList topColors = new ArrayList(sortedColors.size());
        Iterator it2 = sortedColors.iterator();
        while (it2.hasNext()) {
            topColors.add(Integer.valueOf(((Number) ((kotlin.Pair) it2.next()).getFirst()).intValue()));
        }
        // Indices 0 to 4 are read: a picture with fewer than five colours repeats its last one.
        while (topColors.size() < 5) {
            // topColors is never empty here because the scaled copy has 16384 pixels, so size() -
            // 1 is at least 0; colours A and B give A, B, B, B, B.
            topColors.add(topColors.get(topColors.size() - 1));
        }
        this.binding.swatch1.setBackgroundColor(((Number) topColors.get(0)).intValue());
        this.binding.swatch2.setBackgroundColor(((Number) topColors.get(1)).intValue());
        this.binding.swatch3.setBackgroundColor(((Number) topColors.get(2)).intValue());
        this.binding.swatch4.setBackgroundColor(((Number) topColors.get(3)).intValue());
        this.binding.swatch5.setBackgroundColor(((Number) topColors.get(4)).intValue());
        this.binding.customButton.setOnClickListener(new ClickHandler(this, toggleState));
        // Swatches pass indices 1 to 5 and the option button 6, while the custom button uses the
        // constructor without an index.
        this.binding.swatch1.setOnClickListener(new ClickHandler(toggleState, this, 1));
        this.binding.swatch2.setOnClickListener(new ClickHandler(toggleState, this, 2));
        this.binding.swatch3.setOnClickListener(new ClickHandler(toggleState, this, 3));
        this.binding.swatch4.setOnClickListener(new ClickHandler(toggleState, this, 4));
        this.binding.swatch5.setOnClickListener(new ClickHandler(toggleState, this, 5));
        this.binding.optionButton.setOnClickListener(new ClickHandler(toggleState, this, 6));
        // The apply listener receives the same five-entry topColors list, so its entries line up
        // with swatch1 to swatch5.
        this.binding.applyButton.setOnClickListener(new ConfirmClickListener(this, toggleState, topColors, 1));
        View root = this.binding.c;
        m2.h_2.d(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void y() {
        this.K = true;
        // From here until w runs again, every member that reads binding throws
        // NullPointerException.
        this.binding = null;
    }

    @Override
    public final void z() {
        this.K = true;
        BackPressedCallback callback = this.backPressedCallback;
        if (callback != null) {
            callback.cancelCallbacks();
        } else {
            m2.h_2.g("onBackPressedCallback");
            throw null;
        }
    }
}
