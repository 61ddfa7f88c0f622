// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which is not served. Written from the
// app's calls (ActivityPhotoviewBinding, PhotoviewActivity); it is not the library. It shows the
// image as a plain ImageView (no zoom) and reports single taps; long presses go to the view's own
// OnLongClickListener as usual.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    private OnPhotoTapListener mPhotoTapListener;
    private GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attr) {
        super(context, attr);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap that became a long press does not arrive here.
                if (mPhotoTapListener != null && getWidth() > 0 && getHeight() > 0) {
                    // Fractions of the view here; the library measures against the displayed image
                    // and skips taps outside it.
                    mPhotoTapListener.onPhotoTap(PhotoView.this, e.getX() / getWidth(), e.getY() / getHeight());
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        mPhotoTapListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        // super keeps the long-click handling of View.
        return super.onTouchEvent(event) || handled;
    }
}
