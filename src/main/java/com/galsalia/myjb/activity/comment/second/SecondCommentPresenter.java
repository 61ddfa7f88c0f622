/*
 * Runs the network calls for the second-level comment screen and turns each response into a
 * success or failure callback on the attached view. Each call shows progress first and dismisses
 * it on both the success and the failure path before calling back. A response counts as successful
 * only when it is non-null and its code is 20000. Otherwise the server message goes to the fail
 * callback, or a default text when the response is null.
 */
package com.galsalia.myjb.activity.comment.second;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.ListResult;
import com.galsalia.myjb.data.model.comment.CommentInfo;
import com.galsalia.myjb.data.model.comment.CommentInput;
import com.galsalia.myjb.data.model.comment.LikeInput;
import com.galsalia.myjb.web.BaseWebCallback;

public class SecondCommentPresenter extends BasePresenter<ISecondCommentView> {
    public SecondCommentPresenter(ISecondCommentView iISecondCommentView) {
        this.attachView(iISecondCommentView);
    }

    /**
     * Fetches replies by parent id only, passing null as the first argument. A response with an
     * empty dataList is reported as a failure, so the view receives only non-empty lists.
     */
    void getComment(Integer parentId) {
        iView.showProgress();
        addSubscription(iApi.articleComment(null, parentId), new BaseWebCallback<BaseResponse<ListResult<CommentInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<ListResult<CommentInfo>> baseResponse) {
                iView.dismissProgress();
                if (baseResponse == null || baseResponse.code != 20000 || baseResponse.data == null || baseResponse.data.dataList.size() <= 0) {
                    // A non-null response may carry an empty message here; the view then
                    // substitutes its own default text.
                    iView.onArticleCommentFail(baseResponse == null ? "未查询到评论信息" : baseResponse.message);
                    return;
                }
                iView.onArticleCommentSuccess(baseResponse.data.dataList);
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onArticleCommentFail(msg);
            }
        });
    }

    /**
     * Sends the like toggle built by the view. The response carries no needed data, so only its
     * code is checked.
     */
    void agreeArticle(LikeInput input) {
        iView.showProgress();
        addSubscription(iApi.agreeArticle(input), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                iView.dismissProgress();
                if (objectBaseResponse == null || objectBaseResponse.code != 20000) {
                    iView.onLikeFail(objectBaseResponse == null ? "点赞失败" : objectBaseResponse.message);
                    return;
                }
                iView.onLikeSuccess();
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onLikeFail(msg);
            }
        });
    }

    /**
     * Posts a reply. On success the view closes its dialog and reloads the replies.
     */
    void commentArticle(CommentInput input) {
        iView.showProgress();
        addSubscription(iApi.commentArticle(input), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                iView.dismissProgress();
                if (objectBaseResponse == null || objectBaseResponse.code != 20000) {
                    iView.onCommentFail(objectBaseResponse == null ? "评论失败" : objectBaseResponse.message);
                    return;
                }
                iView.onCommentSuccess();
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onCommentFail(msg);
            }
        });
    }
}
