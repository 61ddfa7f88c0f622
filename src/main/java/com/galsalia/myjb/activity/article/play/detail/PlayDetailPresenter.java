/*
 * Turns each screen request into an API call through addSubscription and reports the outcome to
 * the attached IPlayDetailView. The constructor attaches the view, so iView is set before any
 * request. Detail, delete, comment and like show progress and dismiss it on both the success and
 * failure paths; follow shows none. Except for detail, which needs only non-null data, a response
 * counts as success only when its code equals 20000.
 */
package com.galsalia.myjb.activity.article.play.detail;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.comment.CommentInput;
import com.galsalia.myjb.data.model.comment.LikeInput;
import com.galsalia.myjb.data.model.follow.FollowInput;
import com.galsalia.myjb.data.model.follow.FollowStatus;
import com.galsalia.myjb.web.BaseWebCallback;

public class PlayDetailPresenter extends BasePresenter<IPlayDetailView> {

    public PlayDetailPresenter(IPlayDetailView view) {
        attachView(view);
    }

    /**
     * A null body or null data is reported as a failure with a fixed message; the response code is
     * not checked here.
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

    void deleteArticle(Integer id) {
        // The delete API takes an Info, so only its id is set.
        Info info = new Info();
        info.setid(id);
        iView.showProgress();
        addSubscription(iApi.deleteArticle(info), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> data) {
                iView.dismissProgress();
                if (data != null && data.code == 20000) {
                    iView.onArticleDeleteSuccess();
                } else {
                    // A null response gets the default text; otherwise the server message is
                    // passed on, and the view uses its own default if that message is empty.
                    iView.onArticleDeleteFail(data != null ? data.message : "删除失败");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onArticleDeleteFail(msg);
            }
        });
    }

    public void followUser(long id, long followStatus) {
        FollowInput data = new FollowInput();
        data.setId(id);
        data.setFollowStatus(followStatus);
        addSubscription(iApi.follow(data), new BaseWebCallback<BaseResponse<FollowStatus>>() {
            @Override
            public void onSuccess(BaseResponse<FollowStatus> data) {
                if (data != null && data.code == 20000) {
                    iView.onFollow(data.data);
                } else {
                    // A null response passes an empty message, which onFollowError replaces with
                    // its default text.
                    iView.onFollowError(data == null ? "" : data.message);
                }
            }

            @Override
            public void onFail(String msg) {
                iView.onFollowError(msg);
            }
        });
    }

    void commentArticle(CommentInput data) {
        iView.showProgress();
        addSubscription(iApi.commentArticle(data), new BaseWebCallback<BaseResponse<Object>>() {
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

    /**
     * Same response rules as commentArticle; the view toggles its like state only from
     * onLikeSuccess.
     */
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

}
