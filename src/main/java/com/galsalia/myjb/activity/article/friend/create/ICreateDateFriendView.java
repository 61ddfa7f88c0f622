/*
 * Callbacks through which the presenter reports publish and image-upload results to the screen.
 */
package com.galsalia.myjb.activity.article.friend.create;

import com.galsalia.myjb.activity.base.IBaseView;

public interface ICreateDateFriendView extends IBaseView {
    void onCreateDateFriendSuccess();
    void onCreateDateFriendFail(String msg);
    void uploadSuccess(String url);
    void uploadFailed(String msg);
}
