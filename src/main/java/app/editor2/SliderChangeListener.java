/*
 * Routes slider changes to one of two edits, chosen by kind at construction. Kind 0 expects a
 * RadiusFragment and submits blur tasks. Any other kind expects a BrightnessFragment and launches
 * a preview-scale job.
 */
package app.editor2;

import android.graphics.Bitmap;

import com.google.android.material.slider.Slider;

import O1.BlurRequest;
import app.blur.BlurExecutors;
import app.blur.BlurTask;
import app.blur.BlurThreadPool;
import app.blur.MainExecutorHolder;
import app.blur.PreviewBlurCallback;

import app.editor.BitmapUpdateFunction;
import app.editor.ImageEditorViewModel;
import app.editor.PreviewScaleLambda;

public final class SliderChangeListener implements Slider.OnChangeListener {
   public final int kind;
   /**
    * Declared broadly; applyValue casts it according to kind, so pairing a kind with the wrong
    * fragment throws ClassCastException.
    */
   public final i0.z_2 fragment;

   public SliderChangeListener(int kind, i0.z_2 fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }

   // Kind 0 blurs the selected bitmaps of a RadiusFragment, otherwise the brightness is scaled.
   public final void applyValue(Slider indicator, float value) {
      i0.z_2 fragment = this.fragment;
      int kind = this.kind;
      Slider slider = (Slider)indicator;
      switch(kind) {
      case 0:
         RadiusFragment radiusFragment = (RadiusFragment)fragment;
         ImageEditorViewModel viewModel = radiusFragment.getEditorState();
         i0.C_2 activity = radiusFragment.I();
         // Each enabled flag gets its own task: home feeds update index 0 and lock feeds index 1.
         // With both flags set, a change submits two tasks; with neither set, it does no work.
         if (viewModel.updateFirst) {
            Bitmap source = viewModel.selection.home;
            BitmapUpdateFunction update = new BitmapUpdateFunction(viewModel, 0);
            O1.b_2 builder = new O1.b_2(activity);
            // The float is truncated, so 7.0 gives radius 7; forceCopy is set to true on the
            // request.
            builder.b = (int)value;
            builder.a = true;
            PreviewBlurCallback dispatcher = new PreviewBlurCallback(20, update);
            BlurRequest request = new BlurRequest();
            request.radius = builder.b;
            request.forceCopy = builder.a;
            MainExecutorHolder processor = (MainExecutorHolder)builder.c;
            int poolInit = BlurThreadPool.THREAD_COUNT;
            BlurThreadPool threadPool = BlurExecutors.pool;
            BlurTask task = new BlurTask(request, source, dispatcher, processor);
            threadPool.getClass();
            BlurThreadPool.taskPool.submit(task);
         }

         if (viewModel.updateSecond) {
            Bitmap source = viewModel.selection.lock;
            BitmapUpdateFunction update = new BitmapUpdateFunction(viewModel, 1);
            O1.b_2 builder = new O1.b_2(activity);
            builder.b = (int)value;
            builder.a = true;
            PreviewBlurCallback dispatcher = new PreviewBlurCallback(20, update);
            BlurRequest request = new BlurRequest();
            request.radius = builder.b;
            request.forceCopy = builder.a;
            MainExecutorHolder processor = (MainExecutorHolder)builder.c;
            int poolInit = BlurThreadPool.THREAD_COUNT;
            BlurThreadPool threadPool = BlurExecutors.pool;
            BlurTask task = new BlurTask(request, source, dispatcher, processor);
            threadPool.getClass();
            BlurThreadPool.taskPool.submit(task);
         }

         return;
      default:
         ImageEditorViewModel brightnessModel = ((BrightnessFragment)fragment).getEditorState();
         // CoroutineScope here gets a fresh Job on every change, so the work is not tied to the
         // fragment's lifecycle. The raw float, e.g. -12.0, reaches PreviewScaleLambda unchanged.
         v2.v_2.k(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain()), null, 0, new PreviewScaleLambda(brightnessModel, value, null), 3);
      }
   }

   @Override
   public final void onValueChange(Slider slider, float value, boolean fromUser) {
      applyValue(slider, value);
   }
}
