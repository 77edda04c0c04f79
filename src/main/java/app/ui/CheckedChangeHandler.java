/*
 * Listens for check changes on HomeFragment's two chips and copies each chip's state into the view
 * model. Both kinds write a flag on every change and react further only to unchecking.
 */
package app.ui;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;


/**
 * kind picks the behaviour. 0 and 1 track HomeFragment's second and first chips; other kinds do
 * nothing.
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
                    // The flag is read from the chip itself rather than from isChecked, and is
                    // written on every change.
                    fragment.getViewModel().updateSecond = fragment.binding.chipApplyLock.isChecked();
                }
                // Unchecking the second chip sets the preview bitmap to 0 and the mode to 1; kind
                // 1 mirrors this with 1 and 0.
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
                    fragment.getViewModel().updateFirst = fragment.binding.chipApplyHome.isChecked();
                }
                if (!isChecked) {
                    HomeFragment fragment = (HomeFragment) this.owner;
                    fragment.getViewModel().setPreviewBitmap(1);
                    fragment.getViewModel().setMode(0);
                }
                break;
            case 2:
            default:
                break;
        }
    }

}
