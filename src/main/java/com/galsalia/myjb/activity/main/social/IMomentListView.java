/*
 * Callbacks through which the moment-list presenter hands a page of articles, or a failure
 * message, back to the fragment.
 */
package com.galsalia.myjb.activity.main.social;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;

import java.util.List;

public interface IMomentListView extends IBaseView {

    void onGetArticleListSuccess(List<ArticleInfo> articles);
    void onGetArticleListFailed(String message);
}
