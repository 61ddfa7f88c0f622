/*
 * Callbacks through which the presenter reports publish and image upload results to the screen.
 */
package com.galsalia.myjb.activity.article.play.create;

import com.galsalia.myjb.activity.base.IBaseView;

public interface ICreatePlayView extends IBaseView {
    void onCreatePlaySuccess();
    void onCreatePlayFail(String msg);

    void uploadSuccess(String url);
    void uploadFailed(String msg);
}
