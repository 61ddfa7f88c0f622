/*
 * Turns requests from the image article screen into API calls and reports each outcome back to the
 * attached IImageMomentDetailView. Every method builds its request and registers it with
 * addSubscription together with a BaseWebCallback. That callback maps the response to one success
 * or failure method of the view. Detail, comment, like and delete requests show a progress
 * indicator first and dismiss it on both success and failure, while following does neither.
 */
package com.galsalia.myjb.activity.article.moment.detail.image;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.comment.CommentInput;
import com.galsalia.myjb.data.model.comment.LikeInput;
import com.galsalia.myjb.data.model.follow.FollowInput;
import com.galsalia.myjb.data.model.follow.FollowStatus;
import com.galsalia.myjb.web.BaseWebCallback;

public class ImageMomentDetailPresenter extends BasePresenter<IImageMomentDetailView>{

    public ImageMomentDetailPresenter(IImageMomentDetailView view) {
        // The view is attached at construction, so iView can be used as soon as the presenter
        // exists.
        attachView(view);
    }

    void getArticleDetail(Integer articleId){
        iView.showProgress();
        addSubscription(iApi.articleDetail(articleId), new BaseWebCallback<BaseResponse<ArticleInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ArticleInfo> response) {
                iView.dismissProgress();
                // Detail counts as found whenever data is present; the response code is not
                // checked here.
                if (response != null && response.data != null){
                    iView.onArticleDetailSuccess(response.data);
                }else{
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

    void commentArticle(CommentInput commentInput){
        iView.showProgress();
        addSubscription(iApi.commentArticle(commentInput), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                iView.dismissProgress();
                // Only code 20000 counts as success. Any other code passes the server message to
                // the view, and a null response passes a fixed fallback text.
                if (response != null && response.code == 20000){
                    iView.onCommentSuccess();
                }else{
                    iView.onCommentFail(response != null ? response.message : "评论失败");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onCommentFail(msg);
            }
        });
    }

    void agreeArticle(LikeInput likeInput){
        iView.showProgress();
        addSubscription(iApi.agreeArticle(likeInput), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                iView.dismissProgress();
                // Same success rule as commentArticle; the view flips its like state only on this
                // path.
                if (response != null && response.code == 20000){
                    iView.onLikeSuccess();
                }else{
                    iView.onLikeFail(response != null ? response.message : "操作失败");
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
     * Sends the target status exactly as given, since the screen computes it by toggling the
     * current one. On success the view receives the status returned by the server; if that is
     * null, the view reports it as a failure.
     */
    public void followUser(long id, long followStatus){
        FollowInput followInput = new FollowInput();
        followInput.setId(id);
        followInput.setFollowStatus(followStatus);
        addSubscription(iApi.follow(followInput), new BaseWebCallback<BaseResponse<FollowStatus>>() {
            @Override
            public void onSuccess(BaseResponse<FollowStatus> response) {
                if (response != null && response.code == 20000) {
                    iView.onFollow(response.data);
                }else{
                    // A null response yields an empty message, which the view replaces with its
                    // own fallback text.
                    iView.onFollowError(response == null ? "" : response.message);
                }
            }

            @Override
            public void onFail(String msg) {
                iView.onFollowError(msg);
            }
        });
    }

    void deleteArticle(final Integer articleId){
        // The delete request carries the id inside an otherwise empty Info object.
        Info info = new Info();
        info.setid(articleId);
        iView.showProgress();
        addSubscription(iApi.deleteArticle(info), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                iView.dismissProgress();
                if (response != null && response.code == 20000){
                    iView.onArticleDeleteSuccess();
                }else{
                    iView.onArticleDeleteFail(response != null ? response.message : "删除失败");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onArticleDeleteFail(msg);
            }
        });
    }
}
