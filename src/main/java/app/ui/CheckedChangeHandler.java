package app.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import app.chip.ChipDelegate;
import app.chip.ChipGroup2;

/**
 * kind picks the behaviour. 0 and 1 track HomeFragment's second and first chips. 2 and any other
 * value pass a Chip's change to its group and then to its own listener.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Object owner;

    public CheckedChangeHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (kind) {
            case 0:

                {
                    HomeFragment fragment = (HomeFragment) this.owner;
                    // The flag is read from the chip's current state, not from isChecked.
                    fragment.getViewModel().updateSecond = fragment.binding.secondChip.isChecked();
                }
                // Unchecking the second chip sets preview 0 and mode 1. The first chip mirrors
                // this with 1 and 0.
                if (!isChecked) {
                    HomeFragment fragment = (HomeFragment) this.owner;
                    fragment.getViewModel().setPreviewBitmap(0);
                    fragment.getViewModel().setMode(1);
                    break;
                }
                break;
            case 1:

                {
                    HomeFragment fragment = (HomeFragment) this.owner;
                    fragment.getViewModel().updateFirst = fragment.binding.firstChip.isChecked();
                }
                if (!isChecked) {
                    HomeFragment fragment = (HomeFragment) this.owner;
                    fragment.getViewModel().setPreviewBitmap(1);
                    fragment.getViewModel().setMode(0);
                }
                break;
            case 2:
            default:

                Chip chip = (Chip) this.owner;
                ChipGroup2 group = chip.p;
                // A chip with no group skips this step but still reaches its own listener.
                if (group != null) {
                    ChipDelegate handler = (ChipDelegate) ((e.a_2) group).h;
                    boolean change;
                    if (isChecked) {
                        change = handler.check(chip);
                    } else {
                        // Unchecking honours selectionRequired. Group listeners hear only of calls
                        // that report a change.
                        change = handler.uncheck(chip, handler.selectionRequired);
                    }
                    if (change) {
                        handler.notifyCheckedChanged();
                    }
                }

                CompoundButton.OnCheckedChangeListener listener = chip.o;
                if (listener != null) {
                    listener.onCheckedChanged(button, isChecked);
                }
                break;
        }
    }

}
