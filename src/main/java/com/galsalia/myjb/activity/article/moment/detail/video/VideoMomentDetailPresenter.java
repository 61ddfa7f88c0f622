/*
 * Sends the network requests for the video post screen through iApi with addSubscription and turns
 * each response into one view callback. A response counts as success only when it is non-null with
 * code 20000, and the detail call also needs non-null data. Otherwise the server message, or a
 * fixed text, goes to the matching failure callback. Every request except followUser shows the
 * progress indicator first and dismisses it on both outcomes.
 */
package com.galsalia.myjb.activity.article.moment.detail.video;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.comment.CommentInput;
import com.galsalia.myjb.data.model.comment.LikeInput;
import com.galsalia.myjb.data.model.follow.FollowInput;
import com.galsalia.myjb.data.model.follow.FollowStatus;
import com.galsalia.myjb.web.BaseWebCallback;

/**
 * The view is attached in the constructor, so iView can be used as soon as the activity creates
 * this presenter.
 */
public class VideoMomentDetailPresenter extends BasePresenter<IVideoMomentDetailView> {

    public VideoMomentDetailPresenter(IVideoMomentDetailView iView) {
        super();
        this.attachView(iView);
    }

    /**
     * 根据文章id查询文章信息
     *
     * @param id
     */
    void getArticleDetail(Integer id) {
        // Shows progress before the request; both callbacks below dismiss it before reporting.
        iView.showProgress();
        addSubscription(iApi.articleDetail(id), new BaseWebCallback<BaseResponse<ArticleInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ArticleInfo> response) {
                iView.dismissProgress();
                // Missing data is handled like a wrong code and reported with a fixed message
                // instead of the server's.
                if (response != null && response.code == 20000 && response.data != null) {
                    iView.onArticleDetailSuccess(response.data);
                } else {
                    iView.onArticleDetailFail("未查询到详情信息");
                }
            }

            @Override
            public void onFail(String errorRemark) {
                iView.dismissProgress();
                iView.onArticleDetailFail(errorRemark);
            }
        });
    }

    /**
     * 评论文章
     *
     * @param commentInput
     */
    void commentArticle(CommentInput commentInput) {
        iView.showProgress();
        addSubscription(iApi.commentArticle(commentInput), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                iView.dismissProgress();
                if (response != null && response.code == 20000) {
                    iView.onCommentSuccess();
                } else {
                    // A non-null response with another code passes its own message, which may be
                    // empty; the activity then shows its default text.
                    iView.onCommentFail(response != null ? response.message : "评论失败");
                }
            }

            @Override
            public void onFail(String errorRemark) {
                iView.dismissProgress();
                iView.onCommentFail(errorRemark);
            }
        });
    }

    /**
     * 文章点赞
     *
     * @param likeInput
     */
    void agreeArticle(LikeInput likeInput) {
        iView.showProgress();
        addSubscription(iApi.agreeArticle(likeInput), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                iView.dismissProgress();
                if (response != null && response.code == 20000) {
                    iView.onLikeSuccess();
                } else {
                    // Here onLikeFail leaves isLiked, the count and the icon unchanged in the
                    // activity.
                    iView.onLikeFail(response != null ? response.message : "操作失败");
                }
            }

            @Override
            public void onFail(String errorRemark) {
                iView.dismissProgress();
                iView.onLikeFail(errorRemark);
            }
        });
    }

    /**
     * 关注
     *
     * @param id           关注或取消关注对应用户的编号
     * @param followStatus 是否完成关注所对应的用户。若为1则为关注，0则为解除关注
     */
    public void followUser(long id, long followStatus) {
        // Built from the author id and the status chosen in followAuthor. No progress indicator is
        // shown for this request, and the returned FollowStatus, which may be null, goes straight
        // to onFollow.
        FollowInput followInput = new FollowInput();
        followInput.setId(id);
        followInput.setFollowStatus(followStatus);

        addSubscription(iApi.follow(followInput), new BaseWebCallback<BaseResponse<FollowStatus>>() {
            @Override
            public void onSuccess(BaseResponse<FollowStatus> response) {
                if (response != null && response.code == 20000) {
                    iView.onFollow(response.data);
                } else {
                    // A null response becomes an empty message, so the activity shows its default
                    // text.
                    iView.onFollowError(response == null ? "" : response.message);
                }
            }

            @Override
            public void onFail(String errorRemark) {
                iView.onFollowError(errorRemark);
            }
        });
    }

    /**
     * 删除文章
     * @param articleId
     */
    void deleteArticle(Integer articleId){
        // The delete request carries an Info that holds only the article id, which the cast
        // unboxes from the Integer.
        Info info = new Info();
        info.setid((int)articleId);
        iView.showProgress();
        addSubscription(iApi.deleteArticle(info), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                iView.dismissProgress();
                if (response != null && response.code == 20000) {
                    // On success the activity shows a toast and closes itself.
                    iView.onArticleDeleteSuccess();
                } else {
                    iView.onArticleDeleteFail(response != null ? response.message : "删除失败");
                }
            }

            @Override
            public void onFail(String errorRemark) {
                iView.dismissProgress();
                iView.onArticleDeleteFail(errorRemark);
            }
        });
    }
}
