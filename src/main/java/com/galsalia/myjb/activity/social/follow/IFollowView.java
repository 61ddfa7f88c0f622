/*
 * Callbacks through which FollowPresenter delivers a page of users or an error message.
 */
package com.galsalia.myjb.activity.social.follow;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.follow.FollowUsers;

public interface IFollowView extends IBaseView {
    void onFollowUsers(FollowUsers users);

    void onFollowUsersFail(String error);
}
