/*
 * Callbacks a view implements to receive the outcome of article detail loading, commenting,
 * liking, following and deletion; each of these five operations has a success method and a failure
 * method that takes a message.
 */
package com.galsalia.myjb.activity.article.moment.detail.image;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.follow.FollowStatus;

public interface IImageMomentDetailView extends IBaseView {

    void onCommentSuccess();

    void onCommentFail(String msg);

    void onArticleDetailSuccess(ArticleInfo articleInfo);

    void onArticleDetailFail(String msg);

    void onLikeSuccess();

    void onLikeFail(String msg);

    void onFollow(FollowStatus followStatus);

    void onFollowError(String msg);

    void onArticleDeleteSuccess();

    void onArticleDeleteFail(String msg);

}
