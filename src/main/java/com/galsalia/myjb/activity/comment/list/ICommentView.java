/*
 * Callbacks that CommentPresenter uses to report results for the comment list, the like toggle and
 * a new comment. Every failure message may be null or empty, so implementations supply their own
 * default text.
 */
package com.galsalia.myjb.activity.comment.list;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.comment.CommentInfo;

import java.util.List;

public interface ICommentView extends IBaseView {

    void onArticleCommentSuccess(List<CommentInfo> dataList);

    void onArticleCommentFail(String msg);

    void onLikeSuccess();

    void onLikeFail(String msg);

    void onCommentSuccess();

    void onCommentFail(String msg);

}
