/*
 * Runs the three requests of the comment screen: loading the list, toggling a like, and posting a
 * comment. Each one shows progress, builds a BaseWebCallback and subscribes through
 * addSubscription, and the progress is dismissed on both success and failure. A response with code
 * 20000 reaches the matching success callback. Any other code reaches the failure callback with
 * the server message, or with default text when the response is null. Transport failures pass
 * their error text straight to the failure callback.
 */
package com.galsalia.myjb.activity.comment.list;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.ListResult;
import com.galsalia.myjb.data.model.comment.CommentInfo;
import com.galsalia.myjb.data.model.comment.CommentInput;
import com.galsalia.myjb.data.model.comment.LikeInput;
import com.galsalia.myjb.web.BaseWebCallback;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public class CommentPresenter extends BasePresenter<ICommentView> {

    public CommentPresenter(ICommentView iView) {
        // Attaching in the constructor makes iApi ready before the activity issues its first
        // request.
        attachView(iView);
    }

    /**
     * 评论列表
     */
    void getComment(Integer articleId, Integer commentId) {
        iView.showProgress();
        DisposableObserver<BaseResponse<ListResult<CommentInfo>>> disposableObserver = new BaseWebCallback<BaseResponse<ListResult<CommentInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<ListResult<CommentInfo>> baseResponse) {
                iView.dismissProgress();
                // An empty list counts as a failure. When the last comment is gone, the view gets
                // the failure callback and keeps showing the old list and title.
                if (baseResponse != null && baseResponse.code == 20000 && baseResponse.data != null && baseResponse.data.dataList.size() > 0) {
                    iView.onArticleCommentSuccess(baseResponse.data.dataList);
                } else {
                    // A non-null response passes its own message, which may be empty. In that case
                    // the activity falls back to its default text.
                    iView.onArticleCommentFail(baseResponse != null ? baseResponse.message : "未查询到评论信息");
                }
            }

            @Override
            public void onFail(String errMsg) {
                iView.dismissProgress();
                iView.onArticleCommentFail(errMsg);
            }
        };
        Observable<BaseResponse<ListResult<CommentInfo>>> observable = iApi.articleComment(articleId, commentId);
        addSubscription(observable, disposableObserver);
    }

    /**
     * 点赞
     */
    void agreeArticle(LikeInput likeInput) {
        iView.showProgress();
        DisposableObserver<BaseResponse<Object>> disposableObserver = new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                iView.dismissProgress();
                // Only the code is checked, and no data is read for a like.
                if (baseResponse != null && baseResponse.code == 20000) {
                    iView.onLikeSuccess();
                } else {
                    iView.onLikeFail(baseResponse != null ? baseResponse.message : "点赞失败");
                }
            }

            @Override
            public void onFail(String errMsg) {
                iView.dismissProgress();
                iView.onLikeFail(errMsg);
            }
        };
        Observable<BaseResponse<Object>> observable = iApi.agreeArticle(likeInput);
        addSubscription(observable, disposableObserver);
    }

    /**
     * 评论文章
     */
    void commentArticle(CommentInput commentInput) {
        iView.showProgress();
        DisposableObserver<BaseResponse<Object>> disposableObserver = new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                iView.dismissProgress();
                // Success needs only code 20000, and the activity then reloads the list itself.
                if (baseResponse != null && baseResponse.code == 20000) {
                    iView.onCommentSuccess();
                } else {
                    iView.onCommentFail(baseResponse != null ? baseResponse.message : "评论失败");
                }
            }

            @Override
            public void onFail(String errMsg) {
                iView.dismissProgress();
                iView.onCommentFail(errMsg);
            }
        };
        Observable<BaseResponse<Object>> observable = iApi.commentArticle(commentInput);
        addSubscription(observable, disposableObserver);
    }


}
