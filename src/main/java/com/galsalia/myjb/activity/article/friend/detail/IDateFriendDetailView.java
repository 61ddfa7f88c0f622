/*
 * Defines the callbacks DateFriendDetailPresenter uses to report results to the screen: a success
 * and a failure method for each of detail loading, deletion, following, commenting and liking,
 * with failures carrying the message to show.
 */
package com.galsalia.myjb.activity.article.friend.detail;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.follow.FollowStatus;

public interface IDateFriendDetailView extends IBaseView {
    void onArticleDetailSuccess(ArticleInfo articleInfo);

    void onArticleDetailFail(String msg);

    void onArticleDeleteSuccess();

    void onArticleDeleteFail(String msg);

    void onFollow(FollowStatus followStatus);

    void onFollowError(String msg);

    void onCommentSuccess();

    void onCommentFail(String msg);

    void onLikeSuccess();

    void onLikeFail(String msg);
}
