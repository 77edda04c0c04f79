// Stands for MaterialButtonToggleGroup.OnButtonCheckedListener; a is onButtonChecked without the group.
package h1;

import com.google.android.material.button.MaterialButtonToggleGroup;

public interface g_2 extends MaterialButtonToggleGroup.OnButtonCheckedListener {
    void a(int buttonId, boolean isChecked);

    default void onButtonChecked(MaterialButtonToggleGroup group, int buttonId, boolean isChecked) {
        a(buttonId, isChecked);
    }
}
