/*
 * Builds a form on top of the ImageEditorViewModel resolved lazily from the store I() supplies.
 * The form's input shows the third entry of a string array, with a long-click handler and a click
 * handler. A second lazy value, stateHolder, is produced by EngineFactory on first access. v
 * registers a back-press callback and then starts three observers in sequence. y drops the
 * binding, and z passes the callback to c(), so z expects v to have run first.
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

import app.binding.AuthFormBinding;
import app.callback.ClickCallback;
import app.editor.ImageEditorViewModel;
import app.main.MainActivityLongClickListener;
import app.ui.BackPressedCallback;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class CurveFragment extends i0.z_2 {
   public AuthFormBinding binding;
   public final ViewModelLazy viewModelLazy;
   public BackPressedCallback backPressedCallback;
   public final kotlin.Lazy stateHolder;

   public CurveFragment() {
      KClass viewModelClass = Reflection.getOrCreateKotlinClass(ImageEditorViewModel.class);
      CurveFragmentLambda storeProducer = new CurveFragmentLambda(this, 0);
      CurveFragmentLambda extrasProducer = new CurveFragmentLambda(this, 1);
      CurveFragmentLambda factoryProducer = new CurveFragmentLambda(this, 2);
      // Passed as store, factory, extras; nothing is resolved until getEditorState is first
      // called.
      this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
      EngineFactory engineFactory = new EngineFactory(this);
      // LazyKt.lazy with one argument is synchronized, so EngineFactory runs once on first access
      // even if threads race for it.
      stateHolder = kotlin.LazyKt.lazy(engineFactory);
   }

   public final ImageEditorViewModel getEditorState() {
      return (ImageEditorViewModel)this.viewModelLazy.getValue();
   }

   @Override
   public final void v(Bundle bundle) {
      super.v(bundle);
      this.backPressedCallback = new BackPressedCallback(5, this);
      OnBackPressedDispatcher dispatcher = this.I().getOnBackPressedDispatcher();
      BackPressedCallback callback = this.backPressedCallback;
      if (callback == null) {
         m2.h_2.g("onBackPressedCallback");
         throw null;
      } else {
         dispatcher.addCallback(this, callback);
         v2.v_2.k(c0_2.f(this), null, 0, new StartStateObserver(this, null), 3);
         v2.v_2.k(c0_2.f(this), null, 0, new StartObserver(this, null), 3);
         v2.v_2.k(c0_2.f(this), null, 0, new StartLoadObserver(this, null), 3);
      }
   }

   @Override
   public final View w(LayoutInflater inflater, ViewGroup container) {
      m2.h_2.e(inflater, "inflater");
      this.binding = (AuthFormBinding) V.e_2.e0(inflater, 2131492917, container, false, null);
      AuthFormBinding binding = this.binding;
      m2.h_2.b(binding);
      // Index 2 requires the array to hold at least three entries. A two-item array throws
      // ArrayIndexOutOfBoundsException here.
      String label = this.l().getStringArray(2130903040)[2];
      binding.inputField.setText(label, false);
      binding = this.binding;
      m2.h_2.b(binding);
      binding.secondaryButton.setOnLongClickListener(new MainActivityLongClickListener(2, this));
      binding = this.binding;
      m2.h_2.b(binding);
      binding.confirmButton.setOnClickListener(new ClickCallback(6, this));
      binding = this.binding;
      m2.h_2.b(binding);
      View root = binding.c;
      m2.h_2.d(root, "getRoot(...)");
      return root;
   }

   @Override
   public final void y() {
      K = true;
      // After this, binding stays null until w assigns it again.
      this.binding = null;
   }

   @Override
   public final void z() {
      K = true;
      BackPressedCallback callback = this.backPressedCallback;
      // If v has not run, m2.h_2.g is reached, and throw null ends the call with an exception.
      if (callback == null) {
         m2.h_2.g("onBackPressedCallback");
         throw null;
      } else {
         callback.c();
      }
   }
}
