/*
 * Callbacks the presenter uses to return publish and upload results to the screen.
 */
package com.galsalia.myjb.activity.article.moment.create;

import com.galsalia.myjb.activity.base.IBaseView;

public interface ICreateMomentView extends IBaseView {

    void onCreateMomentSuccess();

    void onCreateMomentFail(String errMsg);

    void uploadImgSuccess(String imgUrl);

    void uploadVideoSuccess(String videoUrl);

    void uploadFailed(String errMsg);

}
