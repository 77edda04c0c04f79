/*
 * Receives the blurred bitmap on success or the failure's throwable.
 */
package app.blur;

import android.graphics.Bitmap;

public interface BlurCallback {
    void onSuccess(Bitmap bitmap);

    void onFailure(Throwable throwable);
}
