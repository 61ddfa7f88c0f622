/*
 * View type for the image viewer; it adds nothing to IBaseView.
 */
package com.galsalia.myjb.activity.article.service.photoview;

import com.galsalia.myjb.activity.base.IBaseView;

public interface PhotoviewView extends IBaseView {

}
