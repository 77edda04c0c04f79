/*
 * Draws a bitmap scaled so its full height fills the view, lets a drag move it sideways and passes
 * single taps to a separate listener. The scroll offset is held in bitmap columns. scrollImage
 * clamps it whenever the bitmap, the view size or a drag changes it. onDraw copies the columns
 * from that offset to getVisibleRectEnd onto the view. visibleWidth turns the view's width into
 * bitmap columns, so every position here is in bitmap pixels, not view pixels.
 */
package com.raldanor.shareas.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows the picture at the view's height and scrolls it sideways. Positions are columns of the
 * picture: the visible part runs from getVisibleRectStart to getVisibleRectEnd.
 */
public class ScrollableImageView extends AppCompatImageView {
    private final GestureDetector gestures;
    /**
     * Reused on every draw rather than allocated each time.
     */
    private final Rect source = new Rect();
    private final RectF target = new RectF();
    private View.OnClickListener imageClickListener;
    private Bitmap bitmap;
    /**
     * First visible bitmap column. It is set only by scrollImage, so it stays between 0 and the
     * bitmap width minus visibleWidth.
     */
    private int start;

    public ScrollableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                // Returning true on down is needed for the detector to deliver the rest of the
                // gesture, so without it neither taps nor scrolls arrive.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent event) {
                if (imageClickListener != null) {
                    imageClickListener.onClick(ScrollableImageView.this);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent event, float dx, float dy) {
                // dx is in view pixels and is positive when the finger moves left; scaling by
                // visible columns per view pixel turns it into columns. Example: a view 100 wide
                // showing 300 columns moves 3 columns per pixel, so dx 10 adds 30 to start. The
                // max with 1 avoids dividing by zero before layout.
                scrollImage(0, start + Math.round(dx * visibleWidth() / Math.max(getWidth(), 1)), 0);
                return true;
            }
        });
    }

    /** The listener gets single taps on the picture. */
    public void setOnImageClickListener(View.OnClickListener listener) {
        imageClickListener = listener;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        // Stored before the clamp below, which measures the new bitmap.
        bitmap = bm;
        super.setImageBitmap(bm);
        // Re-clamps the current offset against the new bitmap's width.
        scrollImage(0, start, 0);
    }

    /** Scrolls so that column x is at the view's start, kept within the picture. */
    public void scrollImage(int smooth, int x, int y) {
        // Largest start that still fills the view: a bitmap 600 wide with 300 visible columns
        // gives 300. A bitmap narrower than the view, or no bitmap, gives 0.
        int max = bitmap == null ? 0 : Math.max(0, bitmap.getWidth() - visibleWidth());
        start = Math.max(0, Math.min(x, max));
        // Redraws because onDraw reads start.
        invalidate();
    }

    public int getVisibleRectStart() {
        return start;
    }

    public int getVisibleRectEnd() {
        // Capped at the bitmap's width when the scaled bitmap is narrower than the view; 0 without
        // a bitmap.
        return bitmap == null ? 0 : Math.min(bitmap.getWidth(), start + visibleWidth());
    }

    private int visibleWidth() {
        // View width times the bitmap-to-view height ratio: a view 100×50 with a bitmap 200 high
        // shows 400 columns. It is 0 before layout, when the height is 0, which avoids dividing by
        // zero.
        return bitmap == null || getHeight() == 0 ? 0 : Math.round((float) getWidth() * bitmap.getHeight() / getHeight());
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // A new size changes visibleWidth, so the offset is clamped again.
        scrollImage(0, start, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch goes through the detector, and its result decides whether this view keeps
        // getting the gesture.
        return gestures.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so only this scaled slice is drawn, not the image view's own
        // drawable.
        if (bitmap != null) {
            source.set(start, 0, getVisibleRectEnd(), bitmap.getHeight());
            // Keeps the slice's aspect ratio at the view's height, so the target is narrower than
            // the view when the bitmap can't fill it.
            target.set(0, 0, (float) source.width() * getHeight() / bitmap.getHeight(), getHeight());
            canvas.drawBitmap(bitmap, source, target, null);
        }
    }
}
