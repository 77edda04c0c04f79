/*
 * Presents a slider from 0 to 25 whose changes blur the selected bitmaps of the
 * ImageEditorViewModel. That model is resolved lazily from the store I() supplies. v registers a
 * back-press callback and starts a StartListObserver. w builds the view and attaches
 * SliderChangeListener kind 0, which casts its fragment to RadiusFragment. y drops the binding,
 * and z passes the callback to c().
 */
package app.editor2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.ViewModelLazy;

import app.binding.SliderBinding;
import app.editor.ImageEditorViewModel;
import app.ui.BackPressedCallback;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class RadiusFragment extends i0.z_2 {
   public SliderBinding _binding;
   public final ViewModelLazy viewModelLazy;
   public BackPressedCallback backPressedCallback;

   public RadiusFragment() {
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ImageEditorViewModel.class);
      RadiusFragmentLambda storeProducer = new RadiusFragmentLambda(this, 0);
      RadiusFragmentLambda extrasProducer = new RadiusFragmentLambda(this, 1);
      RadiusFragmentLambda factoryProducer = new RadiusFragmentLambda(this, 2);
      // Producers go in as store, factory, extras and run only when getEditorState first asks.
      this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   public final ImageEditorViewModel getEditorState() {
      return (ImageEditorViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public final void v(Bundle bundle) {
      super.v(bundle);
      this.backPressedCallback = new BackPressedCallback(1, this);
      OnBackPressedDispatcher dispatcher = this.I().getOnBackPressedDispatcher();
      BackPressedCallback callback = this.backPressedCallback;
      if (callback == null) {
         m2.h_2.g("onBackPressedCallback");
         throw null;
      } else {
         // Passing this as owner ties the callback to the fragment's lifecycle, which removes it
         // when that lifecycle is destroyed.
         dispatcher.addCallback(this, callback);
         v2.v_2.k(c0_2.f(this), null, 0, new StartListObserver(this, null), 3);
      }
   }

   @Override
   public final View w(LayoutInflater inflater, ViewGroup container) {
      m2.h_2.e(inflater, "inflater");
      SliderBinding binding = (SliderBinding) V.e_2.e0(inflater, 2131492912, container, false, null);
      this._binding = binding;
      m2.h_2.b(binding);
      Slider slider = binding.adjustmentSlider;
      m2.h_2.d(slider, "adjustmentSlider");
      // Step 1 over 0..25 gives 26 whole-number radii, and the listener truncates the float, so
      // 12.0 becomes radius 12. No initial value is set here.
      slider.setValueFrom(0.0F);
      slider.setValueTo(25.0F);
      slider.setStepSize(1.0F);
      slider.addOnChangeListener(new SliderChangeListener(0, this));
      binding = this._binding;
      m2.h_2.b(binding);
      View root = binding.c;
      m2.h_2.d(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void y() {
      K = true;
      this._binding = null;
   }

   @Override
   public final void z() {
      K = true;
      BackPressedCallback callback = this.backPressedCallback;
      // Without a prior v, m2.h_2.g is reached, and throw null raises an exception.
      if (callback == null) {
         m2.h_2.g("onBackPressedCallback");
         throw null;
      } else {
         callback.c();
      }
   }
}
