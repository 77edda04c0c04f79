/*
 * Binds a slider layout from its root view. V.e_2.g0 returns three entries: entry 2 is cast to the
 * Slider passed to SliderBinding, and entry 0 is cast to the root ConstraintLayout. The
 * constructor then sets the dirty flag to 1 and calls h0. d0 and c0 test and clear the flag under
 * the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.slider.Slider;

public final class SliderBindingImpl extends SliderBinding  {
    public static final SparseIntArray viewIdMap;

    public long dirtyFlags = -1L;

    public SliderBindingImpl(View view) {
        // The count of 3 covers the root at entry 0 plus the table's values 1 and 2.
        Object[] os = V.e_2.g0(view, 3, viewIdMap);
        Slider slider = (Slider) os[2];
        TextView textView = (TextView) os[1];
        super(view, slider);
        ((ConstraintLayout) os[0]).setTag(null);
        i0(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        h0();
    }


    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIdMap = viewIds;
        viewIds.put(2131296329, 1);
        viewIds.put(2131296328, 2);
    }


    @Override
    public final void c0() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    @Override
    public final boolean d0() {
        long l = 0L;
        synchronized (this) {
            if (dirtyFlags != l) {
                return true;
            }
            return false;
        }
    }
}
