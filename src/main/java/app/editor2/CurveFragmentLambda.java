/*
 * Serves a CurveFragment and defers to I() on each invoke, so the fragment's ViewModelLazy can be
 * built before I() is usable.
 */
package app.editor2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view model store (0), creation extras (1) or factory (other).
public final class CurveFragmentLambda extends Lambda<Object> implements Function0<Object> {
   public final int kind;
   public final CurveFragment fragment;

   public CurveFragmentLambda(CurveFragment fragment1, int kind) {
      super(0);
      this.kind = kind;
      this.fragment = fragment1;
   }

   /**
    * Only 0 and 1 have their own branches; kind 2, or any other number, returns the factory.
    */
   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return this.fragment.I().getViewModelStore();
      case 1:
         return this.fragment.I().getDefaultViewModelCreationExtras();
      default:
         return this.fragment.I().getDefaultViewModelProviderFactory();
      }
   }
}
