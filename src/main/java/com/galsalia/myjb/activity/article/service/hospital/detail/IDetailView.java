/*
 * Receives results from the detail presenter: a success and a failure callback for each of
 * loading, commenting, liking and following, plus onDeleteSuccess and shared operation callbacks.
 */
package com.galsalia.myjb.activity.article.service.hospital.detail;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.follow.FollowStatus;

public interface IDetailView extends IBaseView {
    void onArticleDetailSuccess(ArticleInfo articleInfo);

    void onArticleDetailFail(String msg);

    void onCommentSuccess();

    void onCommentFail(String msg);

    void onLikeSuccess();

    void onLikeFail(String msg);

    void onFollow(FollowStatus data);

    void onFollowError(String msg);

    void onDeleteSuccess();

    void onOperateSuccess(Integer id);

    void onOperateFail(String msg);

}
