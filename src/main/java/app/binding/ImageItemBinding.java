/*
 * Base binding that holds an image item's action button, two shapeable images, a frame container
 * and a linear item layout as final fields. The constructor sets each once and passes the root
 * view on to V.e_2 with null and 0.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageItemBinding extends V.e_2 {

    public final Button actionButton;

    public final ShapeableImageView thumbnailImage;

    public final ShapeableImageView previewImage;

    public final FrameLayout container;

    public final LinearLayout itemLayout;

    /**
     * The two ShapeableImageView parameters differ only by position: the first becomes
     * thumbnailImage and the second previewImage.
     */
    public ImageItemBinding(View view, Button button, ShapeableImageView shapeableImageView, ShapeableImageView shapeableImageView2, FrameLayout frameLayout, LinearLayout linearLayout) {
        super(null, view, 0);
        this.actionButton = button;
        this.thumbnailImage = shapeableImageView;
        this.previewImage = shapeableImageView2;
        this.container = frameLayout;
        this.itemLayout = linearLayout;
    }
}
