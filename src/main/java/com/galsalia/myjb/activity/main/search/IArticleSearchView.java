/*
 * Callbacks through which the search presenter hands a page of results, or a failure message, back
 * to the screen.
 */
package com.galsalia.myjb.activity.main.search;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;

import java.util.List;

public interface IArticleSearchView extends IBaseView {

    void onSearchArticleSuccess(List<ArticleInfo> articles);
    void onSearchArticleFail(String message);
}
