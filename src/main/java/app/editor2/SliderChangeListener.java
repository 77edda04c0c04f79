package app.editor2;

import android.graphics.Bitmap;

import com.google.android.material.slider.Slider;

import app.editor.BitmapUpdateFunction;
import app.editor.ImageEditorViewModel;
import app.editor.ScaleContinuation;

public final class SliderChangeListener {
   public final int kind;
   public final i0.z_2 fragment;

   public SliderChangeListener(int kind, i0.z_2 fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }

   // Kind 0 blurs the selected bitmaps of a RadiusFragment, otherwise the brightness is scaled.
   public final void applyValue(E1.g_2 indicator, float value) {
      i0.z_2 fragment = this.fragment;
      int kind = this.kind;
      // The cast holds because this listener is only added to sliders.
      Slider slider = (Slider)indicator;
      switch(kind) {
      case 0:
         RadiusFragment radiusFragment = (RadiusFragment)fragment;
         ImageEditorViewModel viewModel = radiusFragment.getEditorState();
         i0.C_2 activity = radiusFragment.I();
         // Each flagged bitmap gets its own task, and update index 0 or 1 sends the result back to
         // the matching slot.
         if (viewModel.updateFirst) {
            Bitmap source = viewModel.selection.a;
            BitmapUpdateFunction update = new BitmapUpdateFunction(viewModel, 0);
            O1.b_2 builder = com.bumptech.glide.c_2.f0(activity);
            // The radius slider steps by 1 from 0 to 25, so the int cast loses nothing, e.g. 12.0
            // becomes 12.
            builder.b = (int)value;
            builder.a = true;
            A0.d_2 dispatcher = new A0.d_2(20, update);
            O1.c_2 request = new O1.c_2();
            request.a = builder.b;
            request.b = builder.a;
            P1.b_2 processor = (P1.b_2)builder.c;
            int poolInit = P1.g_2.a;
            P1.g_2 threadPool = P1.f_2.a;
            P1.d_2 task = new P1.d_2(request, source, dispatcher, processor);
            threadPool.getClass();
            // Nothing here cancels earlier tasks, so fast sliding queues one task per change for
            // each flagged bitmap.
            P1.g_2.b.submit(task);
         }

         if (viewModel.updateSecond) {
            Bitmap source = viewModel.selection.b;
            BitmapUpdateFunction update = new BitmapUpdateFunction(viewModel, 1);
            O1.b_2 builder = com.bumptech.glide.c_2.f0(activity);
            builder.b = (int)value;
            builder.a = true;
            A0.d_2 dispatcher = new A0.d_2(20, update);
            O1.c_2 request = new O1.c_2();
            request.a = builder.b;
            request.b = builder.a;
            P1.b_2 processor = (P1.b_2)builder.c;
            int poolInit = P1.g_2.a;
            P1.g_2 threadPool = P1.f_2.a;
            P1.d_2 task = new P1.d_2(request, source, dispatcher, processor);
            threadPool.getClass();
            P1.g_2.b.submit(task);
         }

         return;
      default:
         ImageEditorViewModel brightnessModel = ((BrightnessFragment)fragment).getEditorState();
         C2.d_2 scheduler = v2.D_2.a;
         // The work runs in a newly created scope rather than the fragment's, so it is not bound
         // to this fragment's lifecycle.
         v2.v_2.k(v2.v_2.a(A2.o_2.a), null, 0, new ScaleContinuation(brightnessModel, value, null), 3);
      }
   }
}
