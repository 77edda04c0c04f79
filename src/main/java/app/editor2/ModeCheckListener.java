/*
 * Turns toggle-group selections into UpscaleFragment.colorCount, one of five distinct values from
 * 0 to 4.
 */
package app.editor2;

import com.google.android.material.button.MaterialButtonToggleGroup;

public final class ModeCheckListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
   public final UpscaleFragment fragment;

   public ModeCheckListener(UpscaleFragment upscaleFragment) {
      this.fragment = upscaleFragment;
   }

   // Maps the checked toggle button to the fragment's color count.
   @Override
   public final void onButtonChecked(MaterialButtonToggleGroup group, int buttonId, boolean isChecked) {
      // Uncheck events are ignored, so the count keeps the value of the last checked button. An id
      // not listed also leaves colorCount unchanged.
      if (isChecked) {
         UpscaleFragment upscaleFragment = this.fragment;
         switch (buttonId) {
            case 2131296376:
               upscaleFragment.colorCount = 0;
               return;
            case 2131296375:
               upscaleFragment.colorCount = 3;
               return;
            case 2131296374:
               upscaleFragment.colorCount = 2;
               return;
            case 2131296373:
               upscaleFragment.colorCount = 4;
               return;
            case 2131296372:
               upscaleFragment.colorCount = 1;
               return;
         }
      }
   }
}
