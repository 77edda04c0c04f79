/*
 * Presents a slider from -50 to 50 and hands each change to PreviewScaleLambda on the
 * ImageEditorViewModel. That model is resolved lazily from the store that I() supplies. The
 * constructor only wires producers. v registers a back-press callback and starts a
 * StartRefreshObserver. w builds the view and attaches SliderChangeListener kind 1. y drops the
 * binding, and z passes the same callback to c().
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

import app.binding.SliderSummaryBinding;
import app.editor.ImageEditorViewModel;
import app.ui.BackPressedCallback;

import com.google.android.material.slider.Slider;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class BrightnessFragment extends i0.z_2 {
   public SliderSummaryBinding _binding;
   public final ViewModelLazy viewModelLazy;
   public BackPressedCallback backPressedCallback;

   public BrightnessFragment() {
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ImageEditorViewModel.class);
      BrightnessFragmentLambda storeProducer = new BrightnessFragmentLambda(this, 0);
      BrightnessFragmentLambda extrasProducer = new BrightnessFragmentLambda(this, 1);
      BrightnessFragmentLambda factoryProducer = new BrightnessFragmentLambda(this, 2);
      // ViewModelLazy takes producers in the order store, factory, extras, so kind 2 goes second.
      // None of them runs until the first getValue, so I() is not called while the fragment is
      // being constructed.
      this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   /**
    * The first call resolves the model through the producers; later calls return the cached
    * instance.
    */
   public final ImageEditorViewModel getEditorState() {
      return (ImageEditorViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public final void v(Bundle bundle) {
      super.v(bundle);
      this.backPressedCallback = new BackPressedCallback(2, this);
      OnBackPressedDispatcher dispatcher = this.I().getOnBackPressedDispatcher();
      BackPressedCallback callback = this.backPressedCallback;
      if (callback == null) {
         m2.h_2.g("onBackPressedCallback");
         throw null;
      } else {
         // Passing this as owner ties the callback to the fragment's lifecycle, so the dispatcher
         // drops it when that lifecycle is destroyed.
         dispatcher.addCallback(this, callback);
         v2.v_2.k(c0_2.f(this), null, 0, new StartRefreshObserver(this, null), 3);
      }
   }

   @Override
   public final View w(LayoutInflater inflater, ViewGroup container) {
      m2.h_2.e(inflater, "inflater");
      SliderSummaryBinding binding = (SliderSummaryBinding) V.e_2.e0(inflater, 2131492913, container, false, null);
      this._binding = binding;
      m2.h_2.b(binding);
      Slider slider = binding.adjustmentSlider;
      m2.h_2.d(slider, "adjustmentSlider");
      // Range -50..50 with step 1 gives 101 whole-number positions, with 0 in the middle. The
      // listener is added after setValue(0), so this initial value never reaches
      // SliderChangeListener.
      slider.setValueFrom(-50.0F);
      slider.setValueTo(50.0F);
      slider.setStepSize(1.0F);
      slider.setValue(0.0F);
      slider.addOnChangeListener(new SliderChangeListener(1, this));
      binding = this._binding;
      m2.h_2.b(binding);
      View root = binding.c;
      m2.h_2.d(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void y() {
      K = true;
      // After this, _binding stays null until w assigns it again.
      this._binding = null;
   }

   @Override
   public final void z() {
      K = true;
      BackPressedCallback callback = this.backPressedCallback;
      // z relies on v having set the callback. Otherwise m2.h_2.g is reached, and if it returns,
      // throw null raises a NullPointerException.
      if (callback == null) {
         m2.h_2.g("onBackPressedCallback");
         throw null;
      } else {
         callback.c();
      }
   }
}
