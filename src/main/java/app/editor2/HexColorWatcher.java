/*
 * Watches a hex field of an UpscaleFragment. Once the field holds exactly six characters, it
 * selects the custom button and paints that button with the parsed color.
 */
package app.editor2;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import app.binding.FormBinding;

import kotlin.jvm.internal.Ref;

public final class HexColorWatcher implements TextWatcher {
   public final UpscaleFragment fragment;
   /**
    * Shared with the creator of this watcher, so the id written below is visible to it afterwards.
    */
   public final Ref.IntRef idHolder;

   public HexColorWatcher(UpscaleFragment fragment, Ref.IntRef idHolder) {
      this.fragment = fragment;
      this.idHolder = idHolder;
   }

   // Once six hex digits are entered, the preview takes that color.
   @Override
   public void afterTextChanged(Editable editable) {
      // Five or seven characters, or a null editable, leave everything unchanged.
      if (editable != null && editable.length() == 6) {
         UpscaleFragment fragment = this.fragment;
         FormBinding binding = fragment.binding;
         m2.h_2.b(binding);
         binding.hexInput.onEditorAction(6);
         binding = fragment.binding;
         m2.h_2.b(binding);
         int previewId = binding.customButton.getId();
         Ref.IntRef idHolder = this.idHolder;
         idHolder.element = previewId;
         fragment.updateIconsFor(idHolder.element);
         binding = fragment.binding;
         m2.h_2.b(binding);
         FormBinding current = fragment.binding;
         m2.h_2.b(current);
         // For FF8800 the string becomes #FF8800, and parseColor returns the opaque 0xFFFF8800. A
         // non-hex character, as in 12G456, throws IllegalArgumentException. The tag keeps the
         // same int for later reads.
         int color = Color.parseColor("#" + current.hexInput.getText());
         binding.customButton.setBackgroundColor(color);
         binding.customButton.setTag(color);
      }

   }

   @Override
   public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
   }
}
