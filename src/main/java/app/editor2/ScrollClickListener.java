/*
 * Handles the three buttons of CropFragment. Two of them scroll the shared ScrollableImageView to
 * an edge and enable apply. The third crops the ImageEditorViewModel bitmap on the checked sides
 * and then disables apply.
 */
package app.editor2;

import android.graphics.Bitmap;
import android.view.View;

import app.binding.ButtonGroupBinding;
import app.editor.ImageEditorViewModel;
import com.raldanor.shareas.view.ScrollableImageView;

public final class ScrollClickListener implements View.OnClickListener {
   public final int kind;
   public final CropFragment fragment;
   public final ScrollableImageView imageView;

   public ScrollClickListener(CropFragment fragment, ScrollableImageView imageView, int kind) {
      this.kind = kind;
      this.fragment = fragment;
      this.imageView = imageView;
   }

   // Kind 0 scrolls to the start, 1 to the end, otherwise the checked sides are cropped.
   @Override
   public void onClick(View view) {
      ScrollableImageView imageView = this.imageView;
      CropFragment fragment = this.fragment;
      switch(this.kind) {
      case 0:
         ButtonGroupBinding startBinding = fragment._binding;
         m2.h_2.b(startBinding);
         startBinding.applyButton.setEnabled(true);
         fragment.getEditorState();
         imageView.scrollImage(1, 0, 0);
         return;
      case 1:
         ButtonGroupBinding endBinding = fragment._binding;
         m2.h_2.b(endBinding);
         endBinding.applyButton.setEnabled(true);
         ImageEditorViewModel viewModel = fragment.getEditorState();
         // originalBitmap must be set before this button is used, since getWidth is called on it.
         // Its width is the far scroll target, e.g. 1080 for a 1080-pixel-wide image.
         Bitmap original = viewModel.originalBitmap;
         m2.h_2.b(original);
         imageView.scrollImage(1, original.getWidth(), 0);
         return;
      default:
         ButtonGroupBinding startToggleBinding = fragment._binding;
         m2.h_2.b(startToggleBinding);
         if (startToggleBinding.startButton.isChecked()) {
            // With both sides checked, the start crop runs first. The end crop then reads
            // getVisibleRectEnd after that first crop has been issued.
            ImageEditorViewModel.cropBitmap(fragment.getEditorState(), imageView.getVisibleRectStart(), 0, 2);
         }

         ButtonGroupBinding endToggleBinding = fragment._binding;
         m2.h_2.b(endToggleBinding);
         if (endToggleBinding.endButton.isChecked()) {
            ImageEditorViewModel.cropBitmap(fragment.getEditorState(), 0, imageView.getVisibleRectEnd(), 1);
         }

         ButtonGroupBinding applyBinding = fragment._binding;
         m2.h_2.b(applyBinding);
         // Disabling here means another apply needs a fresh scroll click first.
         applyBinding.applyButton.setEnabled(false);
      }
   }
}
