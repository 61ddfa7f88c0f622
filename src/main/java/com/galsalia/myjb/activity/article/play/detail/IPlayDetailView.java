/*
 * Callbacks through which the presenter reports results to the screen: a success and a failure
 * method for each of detail, delete, comment, like and follow, with failures carrying a message.
 */
package com.galsalia.myjb.activity.article.play.detail;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.follow.FollowStatus;

public interface IPlayDetailView extends IBaseView {
    void onArticleDetailSuccess(ArticleInfo data);
    void onArticleDetailFail(String msg);

    void onArticleDeleteSuccess();
    void onArticleDeleteFail(String msg);

    void onCommentSuccess();
    void onCommentFail(String msg);

    void onLikeSuccess();
    void onLikeFail(String msg);

    void onFollow(FollowStatus data);
    void onFollowError(String msg);
}
