/*
 * Binds a form layout from its root view. It passes the view, a count of 23 and the id table to
 * V.e_2.g0, then casts each returned entry to its widget type. Twelve of them go to FormBinding:
 * nine material buttons, the toggle group, the text field and the dropdown. The constructor then
 * sets the dirty flag to 1 under the lock and calls h0. d0 and c0 read and clear that flag under
 * the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FormBindingImpl extends FormBinding {
    public static final SparseIntArray viewIdMap;

    /**
     * -1 has every bit set, so the flag is nonzero from the start; the constructor replaces it
     * with 1.
     */
    public long dirtyFlags = -1L;

    public FormBindingImpl(View view) {
        // The count of 23 covers entry 0, which is cast to the root ConstraintLayout, plus the
        // table's values 1 to 22.
        Object[] os = V.e_2.g0(view, 23, viewIdMap);
        // Each cast must match the widget at that entry; a mismatch throws ClassCastException
        // while the binding is being built.
        TextView textView = (TextView) os[1];
        MaterialButton materialButton = (MaterialButton) os[7];
        MaterialButton materialButton2 = (MaterialButton) os[6];
        MaterialButton materialButton3 = (MaterialButton) os[4];
        MaterialButton materialButton4 = (MaterialButton) os[8];
        MaterialButton materialButton5 = (MaterialButton) os[5];
        MaterialButton materialButton6 = (MaterialButton) os[16];
        MaterialButton materialButton7 = (MaterialButton) os[17];
        MaterialButton materialButton8 = (MaterialButton) os[18];
        MaterialButton materialButton9 = (MaterialButton) os[19];
        MaterialButton materialButton10 = (MaterialButton) os[20];
        MaterialButton materialButton11 = (MaterialButton) os[21];
        MaterialButton materialButton12 = (MaterialButton) os[22];
        MaterialButton materialButton13 = (MaterialButton) os[14];
        MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) os[3];
        LinearLayout linearLayout = (LinearLayout) os[15];
        LinearLayout linearLayout2 = (LinearLayout) os[9];
        TextInputEditText textInputEditText = (TextInputEditText) os[13];
        LinearLayout linearLayout3 = (LinearLayout) os[2];
        TextInputLayout textInputLayout = (TextInputLayout) os[10];
        TextInputLayout textInputLayout2 = (TextInputLayout) os[12];
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) os[11];
        // Arguments follow FormBinding's parameter order, not entry order. Entry 6 comes first,
        // then entries 16 to 22, then 14, 3, 13 and 11, which become the last button, the toggle
        // group, the edit text and the dropdown.
        super(view, materialButton2, materialButton6, materialButton7, materialButton8, materialButton9, materialButton10, materialButton11, materialButton12, materialButton13, materialButtonToggleGroup, textInputEditText, autoCompleteTextView);
        ((ConstraintLayout) os[0]).setTag(null);
        i0(view);
        // The flag is set under the lock so that d0 on another thread sees 1 and reports a pending
        // change right after construction.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        h0();
    }


    static {
        // Values run from 1 to 22 with no repeats, one below the count of 23 that the constructor
        // passes to V.e_2.g0.
        SparseIntArray viewIds = new SparseIntArray();
        viewIdMap = viewIds;
        viewIds.put(2131296329, 1);
        viewIds.put(2131296584, 2);
        viewIds.put(2131296396, 3);
        viewIds.put(2131296374, 4);
        viewIds.put(2131296376, 5);
        viewIds.put(2131296373, 6);
        viewIds.put(2131296372, 7);
        viewIds.put(2131296375, 8);
        viewIds.put(2131296429, 9);
        viewIds.put(2131296618, 10);
        viewIds.put(2131296737, 11);
        viewIds.put(2131296696, 12);
        viewIds.put(2131296545, 13);
        viewIds.put(2131296388, 14);
        viewIds.put(2131296397, 15);
        viewIds.put(2131296377, 16);
        viewIds.put(2131296379, 17);
        viewIds.put(2131296380, 18);
        viewIds.put(2131296381, 19);
        viewIds.put(2131296382, 20);
        viewIds.put(2131296383, 21);
        viewIds.put(2131296384, 22);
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
