// Stand-in for PhotoView's OnPhotoTapListener (com.github.chrisbanes:PhotoView), which is not
// served. Written from the app's calls (PhotoviewActivity); it is not the library.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    /**
     * x and y are the tap position as fractions (0 to 1) of the view's width and height.
     */
    void onPhotoTap(ImageView view, float x, float y);
}
