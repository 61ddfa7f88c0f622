package com.galsalia.myjb.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galsalia.myjb.common.util.ObsUtil;

/**
 * ImageView that also takes an OBS object key: setImageURI(String) signs it and loads it with
 * Glide. setImageURI(Uri) keeps the ImageView behaviour, for local previews.
 */
public class CommonImageView extends ImageView {

    public CommonImageView(Context context) {
        super(context);
    }

    public CommonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An overload, not an override: a call with a Uri still goes to ImageView. Each call replaces
     * any earlier Glide load into this view.
     */
    public void setImageURI(String objectKey) {
        Glide.with(this).load(ObsUtil.Instance().getUrl(objectKey)).into(this);
    }
}
