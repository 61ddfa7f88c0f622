/*
 * Callbacks the list presenter uses to return a module's categories or a page of articles to the
 * screen. Failure messages may be empty, and the screen shows its own default text instead.
 */
package com.galsalia.myjb.activity.article.common.list;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.classify.Classify;

import java.util.List;

public interface IArticleListView extends IBaseView {
    void onGetClassifySuccess(List<Classify> classifies);

    void onGetClassifyFailed(String msg);

    void onGetArticleListSuccess(List<ArticleInfo> articles);

    void onGetArticleListFailed(String msg);
}
