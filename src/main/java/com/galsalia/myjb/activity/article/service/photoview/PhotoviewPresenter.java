/*
 * Presenter for the image viewer that only attaches the view and sends no requests.
 */
package com.galsalia.myjb.activity.article.service.photoview;

import com.galsalia.myjb.activity.base.BasePresenter;

public class PhotoviewPresenter extends BasePresenter<PhotoviewView> {

    public PhotoviewPresenter(PhotoviewView iView) {
        attachView(iView);
    }
}
