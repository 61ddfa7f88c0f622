package com.galsalia.myjb.activity.social;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticlePageInfo;
import com.galsalia.myjb.data.model.follow.FollowStatus;
import com.galsalia.myjb.data.model.login.OtherUserInfo;

/**
 * Callbacks from UserInfoPresenter; each request ends in exactly one success or error call, and a
 * success call may carry null data.
 */
public interface IUserInfoView extends IBaseView {

    /**
     * 获取用户信息成功
     * @param user
     */
    void onGetUser(OtherUserInfo user);

    /**
     * 获取用户信息失败
     * @param error
     */
    void onGetUserError(String error);

    /**
     * 关注用户成功
     * @param status
     */
    void onFollow(FollowStatus status);

    /**
     * 关注用户失败
     * @param error
     */
    void onFollowError(String error);

    /**
     * 获取用户文章成功
     * @param pageData
     */
    void onGetArticles(ArticlePageInfo pageData);

    /**
     * 获取用户文章失败
     * @param error
     */
    void onGetArticlesError(String error);

}
