/*
 * Builds an image item binding from its root view. It passes the view, a count of 8 and the id
 * table to V.e_2.g0, casts the returned entries, and hands five of them to ImageItemBinding. Setup
 * then sets the dirty flag to 1 under the lock and calls h0. d0 and c0 later check and clear that
 * flag under the same lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImageItemBindingImpl extends ImageItemBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    public ImageItemBindingImpl(View view) {
        // The table's values run from 1 to 7, and entry 0 is read as the root, which gives the
        // count of 8.
        Object[] os = V.e_2.g0(view, 8, viewIdMap);
        Button button = (Button) os[7];
        // Entry 5 becomes thumbnailImage and entry 4 becomes previewImage, because super takes
        // them in that order.
        ShapeableImageView shapeableImageView = (ShapeableImageView) os[5];
        ShapeableImageView shapeableImageView2 = (ShapeableImageView) os[4];
        FrameLayout frameLayout = (FrameLayout) os[6];
        ConstraintLayout constraintLayout = (ConstraintLayout) os[1];
        TextView textView = (TextView) os[2];
        super(view, button, shapeableImageView, shapeableImageView2, frameLayout, (LinearLayout) os[3]);
        ((NestedScrollView) os[0]).setTag(null);
        i0(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        h0();
    }

    static {
        SparseIntArray viewIds = new SparseIntArray();
        viewIdMap = viewIds;
        viewIds.put(2131296790, 1);
        viewIds.put(2131296791, 2);
        viewIds.put(2131296801, 3);
        viewIds.put(2131296587, 4);
        viewIds.put(2131296551, 5);
        viewIds.put(2131296712, 6);
        viewIds.put(2131296389, 7);
    }

    @Override
    public final boolean d0() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void c0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
