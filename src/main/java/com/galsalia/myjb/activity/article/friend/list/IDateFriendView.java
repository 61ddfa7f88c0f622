/*
 * Callbacks through which DateFriendPresenter returns a fetched page of articles, or a failure
 * message, to the list screen.
 */
package com.galsalia.myjb.activity.article.friend.list;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;

import java.util.List;

public interface IDateFriendView extends IBaseView {
    void onGetDateFriendListSuccess(List<ArticleInfo> result);
    
    void onGetDateFriendListFailed(String msg);
}
