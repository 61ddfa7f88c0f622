/*
 * Declares the callbacks that the video post presenter uses to hand results back to its screen.
 * Each server action (loading the post, commenting, liking, following, deleting) has a success
 * callback and a failure callback that carries a message.
 */
package com.galsalia.myjb.activity.article.moment.detail.video;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.follow.FollowStatus;

public interface IVideoMomentDetailView extends IBaseView {
    /**
     * 获取数据成功
     *
     * @param articleInfo
     */
    void onArticleDetailSuccess(ArticleInfo articleInfo);

    /**
     * 获取数据失败
     *
     * @param message
     */
    void onArticleDetailFail(String message);

    /**
     * 评论成功
     */
    void onCommentSuccess();

    /**
     * 评论失败
     *
     * @param message
     */
    void onCommentFail(String message);

    /**
     * 点赞成功
     */
    void onLikeSuccess();

    /**
     * 点赞失败
     *
     * @param message
     */
    void onLikeFail(String message);

    /**
     * 关注
     */
    void onFollow(FollowStatus followStatus);

    /**
     * Receives the server message or the network error text, which may be empty, when a follow or
     * unfollow request does not succeed.
     */
    void onFollowError(String message);

    /**
     * 文章删除成功
     */
    void onArticleDeleteSuccess();

    /**
     * 文章删除失败
     *
     * @param message
     */
    void onArticleDeleteFail(String message);
}
