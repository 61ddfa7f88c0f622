/*
 * Runs the network calls behind the article detail screen: loading the detail, following its
 * author, commenting, liking and deleting. Each method builds its request, sends it through
 * addSubscription and reports the result to the attached IDetailView. Every call except followUser
 * shows a progress indicator before sending and dismisses it first in both callbacks, so the
 * indicator closes whether the request succeeds or fails. The calls share no state apart from the
 * view and API inherited from BasePresenter.
 */
package com.galsalia.myjb.activity.article.service.hospital.detail;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.comment.CommentInput;
import com.galsalia.myjb.data.model.comment.LikeInput;
import com.galsalia.myjb.data.model.follow.FollowInput;
import com.galsalia.myjb.data.model.follow.FollowStatus;
import com.galsalia.myjb.web.BaseWebCallback;

public class DetailPresenter extends BasePresenter<IDetailView> {

    public DetailPresenter(IDetailView iView) {
        attachView(iView);
    }

    /**
     * Success here needs only a non-null body with non-null data; unlike the other calls, the
     * response code is not checked, so any body that carries data is shown.
     */
    void getArticleDetail(Integer id) {
        iView.showProgress();
        addSubscription(iApi.articleDetail(id), new BaseWebCallback<BaseResponse<ArticleInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ArticleInfo> data) {
                iView.dismissProgress();
                if (data != null && data.data != null) {
                    iView.onArticleDetailSuccess(data.data);
                } else {
                    // A missing body or payload goes to the same failure callback as a transport
                    // error, with a fixed message in place of a server message.
                    iView.onArticleDetailFail("未查询到详情信息");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onArticleDetailFail(msg);
            }
        });
    }

    /**
     * Sends the target id and the requested follow status without a progress indicator; only code
     * 20000 passes the returned FollowStatus to onFollow, and any other code goes to onFollowError
     * with the server message.
     */
    public void followUser(long id, long followStatus) {
        FollowInput followInput = new FollowInput();
        followInput.setId(id);
        followInput.setFollowStatus(followStatus);
        addSubscription(iApi.follow(followInput), new BaseWebCallback<BaseResponse<FollowStatus>>() {
            @Override
            public void onSuccess(BaseResponse<FollowStatus> data) {
                if (data != null && data.code == 20000) {
                    iView.onFollow(data.data);
                } else {
                    // A null body yields an empty message here, where the other calls fall back to
                    // a fixed text.
                    iView.onFollowError(data == null ? "" : data.message);
                }
            }

            @Override
            public void onFail(String msg) {
                iView.onFollowError(msg);
            }
        });
    }

    /**
     * Comment, like and delete share one pattern: show progress, send, dismiss progress in either
     * callback, then branch on code 20000; a null body falls back to a fixed message.
     */
    void commentArticle(CommentInput commentInput) {
        iView.showProgress();
        addSubscription(iApi.commentArticle(commentInput), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> data) {
                iView.dismissProgress();
                if (data != null && data.code == 20000) {
                    iView.onCommentSuccess();
                } else {
                    iView.onCommentFail(data != null ? data.message : "评论失败");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onCommentFail(msg);
            }
        });
    }

    void agreeArticle(LikeInput likeInput) {
        iView.showProgress();
        addSubscription(iApi.agreeArticle(likeInput), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> data) {
                iView.dismissProgress();
                if (data != null && data.code == 20000) {
                    iView.onLikeSuccess();
                } else {
                    iView.onLikeFail(data != null ? data.message : "操作失败");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onLikeFail(msg);
            }
        });
    }

    /**
     * The id travels inside an Info object as the request body; success maps to onDeleteSuccess,
     * but failures go to the shared onOperateFail.
     */
    void deleteArticle(Integer id) {
        Info iInfo = new Info();
        iInfo.setid(id);
        iView.showProgress();
        addSubscription(iApi.deleteArticle(iInfo), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> data) {
                iView.dismissProgress();
                if (data != null && data.code == 20000) {
                    iView.onDeleteSuccess();
                } else {
                    iView.onOperateFail(data != null ? data.message : "删除失败");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onOperateFail(msg);
            }
        });
    }
}
