/*
 * Offers start and end buttons that scroll a ScrollableImageView found through I(), and an apply
 * button that crops the ImageEditorViewModel bitmap on the checked sides. w creates three
 * ScrollClickListener instances of kinds 0, 1 and 2, all sharing this fragment and the same image
 * view. They read _binding on every click. Apply starts disabled, a scroll click enables it, and
 * cropping disables it again. v registers a back-press callback and starts a StartDetailObserver.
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

import app.binding.ButtonGroupBinding;
import app.editor.ImageEditorViewModel;
import app.ui.BackPressedCallback;
import com.raldanor.shareas.view.ScrollableImageView;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class CropFragment extends i0.z_2 {
   public ButtonGroupBinding _binding;
   public final ViewModelLazy viewModelLazy;
   public BackPressedCallback backPressedCallback;

   public CropFragment() {
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ImageEditorViewModel.class);
      CropFragmentLambda storeProducer = new CropFragmentLambda(this, 0);
      CropFragmentLambda extrasProducer = new CropFragmentLambda(this, 1);
      CropFragmentLambda factoryProducer = new CropFragmentLambda(this, 2);
      // Producers are passed as store, factory, extras, so kind 2 supplies the factory. Nothing is
      // resolved until getEditorState is first called.
      this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
   }

   public final ImageEditorViewModel getEditorState() {
      return (ImageEditorViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public final void v(Bundle bundle) {
      super.v(bundle);
      this.backPressedCallback = new BackPressedCallback(3, this);
      OnBackPressedDispatcher dispatcher = this.I().getOnBackPressedDispatcher();
      BackPressedCallback callback = this.backPressedCallback;
      if (callback == null) {
         m2.h_2.g("onBackPressedCallback");
         throw null;
      } else {
         dispatcher.addCallback(this, callback);
         v2.v_2.k(c0_2.f(this), null, 0, new StartDetailObserver(this, null), 3);
      }
   }

   @Override
   public final View w(LayoutInflater inflater, ViewGroup container) {
      m2.h_2.e(inflater, "inflater");
      ButtonGroupBinding binding = (ButtonGroupBinding) V.e_2.e0(inflater, 2131492914, container, false, null);
      this._binding = binding;
      m2.h_2.b(binding);
      binding.applyButton.setEnabled(false);
      // findViewById searches whatever I() returns. A null result is stored in all three listeners
      // and only fails when a button is clicked and scrollImage or the crop reads it.
      ScrollableImageView imageView = (ScrollableImageView)this.I().findViewById(2131296590);
      binding = this._binding;
      m2.h_2.b(binding);
      binding.startButton.setOnClickListener(new ScrollClickListener(this, imageView, 0));
      binding = this._binding;
      m2.h_2.b(binding);
      binding.endButton.setOnClickListener(new ScrollClickListener(this, imageView, 1));
      binding = this._binding;
      m2.h_2.b(binding);
      binding.applyButton.setOnClickListener(new ScrollClickListener(this, imageView, 2));
      binding = this._binding;
      m2.h_2.b(binding);
      View root = binding.c;
      m2.h_2.d(root, "getRoot(...)");
      return root;
   }
}
