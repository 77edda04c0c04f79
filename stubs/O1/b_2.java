// Stand-in for the HokoBlur library (not served by any registry): the blur builder for a context;
// a is forceCopy, b the radius, c the dispatcher that delivers results on the main thread.
package O1;

import android.content.Context;

public final class b_2 {
    public final Context context;
    public boolean a;
    public int b;
    public Object c = app.blur.MainExecutorHolder.INSTANCE;

    public b_2(Context context) {
        this.context = context;
    }
}
