/*
 * Callbacks through which the public service presenter returns a category list, or a failure
 * message, to its screen.
 */
package com.galsalia.myjb.activity.article.service;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.classify.Classify;

import java.util.List;

public interface IPublicServiceView extends IBaseView {
    void onGetClassifySuccess(List<Classify> classifyList);

    void onGetClassifyFailed(String error);
}
