package app.blur;

import android.graphics.Bitmap;
import android.util.Log;

import kotlin.jvm.functions.Function1;

/** Hands a finished blur (kind 20) to the function that puts it in the preview. */
public final class PreviewBlurCallback implements BlurCallback {
    public final int kind;
    public final Function1 update;

    public PreviewBlurCallback(int kind, Function1 update) {
        this.kind = kind;
        this.update = update;
    }

    @Override
    public void onSuccess(Bitmap bitmap) {
        update.invoke(bitmap);
    }

    @Override
    public void onFailure(Throwable throwable) {
        Log.e("WVM", "Blur failed", throwable);
    }
}
