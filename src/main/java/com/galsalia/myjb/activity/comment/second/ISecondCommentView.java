/*
 * Callbacks through which the second-level comment presenter reports the result of loading
 * replies, toggling a like and posting a reply, with an optional message on each failure.
 */
package com.galsalia.myjb.activity.comment.second;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.comment.CommentInfo;

import java.util.List;

public interface ISecondCommentView extends IBaseView {
    void onArticleCommentSuccess(List<CommentInfo> commentInfoList);
    void onArticleCommentFail(String msg);

    void onLikeSuccess();
    void onLikeFail(String msg);
    void onCommentSuccess();
    void onCommentFail(String msg);
}
