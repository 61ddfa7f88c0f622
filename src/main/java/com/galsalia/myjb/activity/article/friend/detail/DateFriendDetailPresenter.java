/*
 * Turns the detail screen's requests into API calls and reports each result back through
 * IDateFriendDetailView. Each method submits one iApi call with addSubscription and a
 * BaseWebCallback. In onSuccess, a response counts as success only when it is non-null with code
 * 20000, except the detail call, which needs non-null data; anything else goes to the matching
 * fail callback with the server message or a fallback text. Every call except followUser shows the
 * progress indicator first and dismisses it on both paths.
 */
package com.galsalia.myjb.activity.article.friend.detail;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.comment.CommentInput;
import com.galsalia.myjb.data.model.comment.LikeInput;
import com.galsalia.myjb.data.model.follow.FollowInput;
import com.galsalia.myjb.data.model.follow.FollowStatus;
import com.galsalia.myjb.web.BaseWebCallback;

public class DateFriendDetailPresenter extends BasePresenter<IDateFriendDetailView> {

    /**
     * attachView runs in the constructor because every method below reports through iView.
     */
    public DateFriendDetailPresenter(IDateFriendDetailView view) {
        attachView(view);
    }

    /**
     * 获取文章详情
     *
     * @param articleId
     */
    void getArticleDetail(Integer articleId) {
        iView.showProgress();
        addSubscription(iApi.articleDetail(articleId), new BaseWebCallback<BaseResponse<ArticleInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ArticleInfo> response) {
                iView.dismissProgress();
                // A missing body or missing data counts as failure even when the call succeeded,
                // so the view only ever receives a non-null ArticleInfo.
                if (response == null || response.data == null) {
                    iView.onArticleDetailFail("未查询到详情信息");
                } else {
                    iView.onArticleDetailSuccess(response.data);
                }
            }

            @Override
            public void onFail(String errMsg) {
                iView.dismissProgress();
                iView.onArticleDetailFail(errMsg);
            }
        });
    }

    /**
     * 删除文章
     *
     * @param articleId
     */
    void deleteArticle(Integer articleId) {
        // Only the id is set on the Info sent for deletion.
        Info info = new Info();
        info.setid(articleId);
        iView.showProgress();
        addSubscription(iApi.deleteArticle(info), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                iView.dismissProgress();
                if (response != null && response.code == 20000) {
                    iView.onArticleDeleteSuccess();
                } else {
                    // A null response gets a fixed text; otherwise the server message is passed
                    // on, and the view replaces it if it is empty.
                    iView.onArticleDeleteFail(response != null ? response.message : "删除失败");
                }
            }

            @Override
            public void onFail(String errMsg) {
                iView.dismissProgress();
                iView.onArticleDeleteFail(errMsg);
            }
        });
    }

    /**
     * 关注用户
     *
     * @param id           要关注的用户ID
     * @param followStatus 1-关注，0-取消
     */
    public void followUser(long id, long followStatus) {
        FollowInput input = new FollowInput();
        input.setId(id);
        input.setFollowStatus(followStatus);
        // Follow requests show no progress indicator.
        addSubscription(iApi.follow(input), new BaseWebCallback<BaseResponse<FollowStatus>>() {
            @Override
            public void onSuccess(BaseResponse<FollowStatus> response) {
                if (response != null && response.code == 20000) {
                    iView.onFollow(response.data);
                } else {
                    // An empty string is sent for a null response; the view turns empty messages
                    // into its own fallback text.
                    iView.onFollowError(response == null ? "" : response.message);
                }
            }

            @Override
            public void onFail(String errMsg) {
                iView.onFollowError(errMsg);
            }
        });
    }

    /**
     * 提交评论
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
                    iView.onCommentFail(response != null ? response.message : "评论失败");
                }
            }

            @Override
            public void onFail(String errMsg) {
                iView.dismissProgress();
                iView.onCommentFail(errMsg);
            }
        });
    }

    /**
     * 点赞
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
                    iView.onLikeFail(response != null ? response.message : "操作失败");
                }
            }

            @Override
            public void onFail(String errMsg) {
                iView.dismissProgress();
                iView.onLikeFail(errMsg);
            }
        });
    }
}
