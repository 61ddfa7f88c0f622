/*
 * Sends the three web requests behind the profile screen and forwards each result to the attached
 * view. Every request goes through addSubscription with a callback. That callback treats a null
 * response, or any code other than 20000, as an error and passes on the server message or an empty
 * string. Otherwise it hands the data to the matching success method. Transport failures reach the
 * same error method with the callback's error text.
 */
package com.galsalia.myjb.activity.social;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticlePageInfo;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.follow.FollowInput;
import com.galsalia.myjb.data.model.follow.FollowStatus;
import com.galsalia.myjb.data.model.login.OtherUserInfo;
import com.galsalia.myjb.web.BaseWebCallback;

public class UserInfoPresenter extends BasePresenter<IUserInfoView> {

    public UserInfoPresenter(IUserInfoView iView) {
        super();
        // Attaches the view at construction, so it is in place before any request can be sent.
        attachView(iView);
    }

    /**
     * 根据ID获取用户信息
     * @param id
     */
    public void getUserById(long id) {
        addSubscription(iApi.getUserById(id),
                new BaseWebCallback<BaseResponse<OtherUserInfo>> () {
                    @Override
                    public void onSuccess(BaseResponse<OtherUserInfo> res) {
                        // A null response is reported with an empty message, which the activity
                        // replaces with its own default text.
                        if (res == null || res.code != 20000) {
                            iView.onGetUserError(res == null
                                    ? "" : res.message);
                        } else {
                            iView.onGetUser(res.data);
                        }
                    }
                    @Override
                    public void onFail(String error) {
                        iView.onGetUserError(error);
                    }
                });
    }

    /**
     * 关注用户
     * @param userId 另一用户的ID
     * @param status 关注状态
     */
    public void followUser(long userId, long status) {
        FollowInput input = new FollowInput();
        // status is the requested new state: 1 to follow, 0 to unfollow, as the activity sends it.
        input.setId(userId);
        input.setFollowStatus(status);
        addSubscription(iApi.follow(input),
                new BaseWebCallback<BaseResponse<FollowStatus>> () {
                    @Override
                    public void onSuccess(BaseResponse<FollowStatus> res) {
                        if (res == null || res.code != 20000) {
                            iView.onFollowError(res == null
                                    ? "" : res.message);
                        } else {
                            iView.onFollow(res.data);
                        }
                    }
                    @Override
                    public void onFail(String error) {
                        iView.onFollowError(error);
                    }
                });
    }

    /**
     * 根据用户获取发文
     * @param userId
     * @param pageNum
     * @param pageSize
     */
    public void articlesByUser(long userId,
                               int pageNum, int pageSize) {
        // pageNum starts at 1 as the activity supplies it. How a page merges into the list is left
        // to onGetArticles and onGetArticlesError.
        addSubscription(iApi.articlesByUser(userId, pageNum, pageSize),
                new BaseWebCallback<BaseResponse<ArticlePageInfo>> () {
                    @Override
                    public void onSuccess(BaseResponse<ArticlePageInfo> res) {
                        if (res == null || res.code != 20000) {
                            iView.onGetArticlesError(res == null
                                    ? "" : res.message);
                        } else {
                            iView.onGetArticles(res.data);
                        }
                    }
                    @Override
                    public void onFail(String error) {
                        iView.onGetArticlesError(error);
                    }
                });
    }

}
