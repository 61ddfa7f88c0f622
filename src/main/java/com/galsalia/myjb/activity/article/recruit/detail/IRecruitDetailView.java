/*
 * Callbacks for delivering a loaded article detail, or the error text when loading fails, to a
 * view.
 */
package com.galsalia.myjb.activity.article.recruit.detail;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;

public interface IRecruitDetailView extends IBaseView {


    void onArticleDetailSuccess(ArticleInfo articleInfo);

    void onArticleDetailFail(String error);
}
