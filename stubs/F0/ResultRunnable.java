// Stand-in for the HokoBlur library (not served by any registry): hands a blur result to its callback.
package F0;

import B0.BlurResult;

public final class ResultRunnable implements Runnable {
    public final int kind;
    public final BlurResult result;

    public ResultRunnable(int kind, BlurResult result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        if (result.success) {
            result.callback.onSuccess(result.bitmap);
        } else {
            result.callback.onFailure(result.error);
        }
    }
}
