package A0;

import android.graphics.Bitmap;
import android.util.Log;

import app.blur.BlurCallback;

import kotlin.jvm.functions.Function1;

/** Hands a finished blur (kind 20) to the function that puts it in the preview. */
public final class d_2 implements BlurCallback {
    public final int kind;
    public final Function1 update;

    public d_2(int kind, Function1 update) {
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
