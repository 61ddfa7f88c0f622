/*
 * Callbacks through which AreaPresenter delivers each level's entries, an area's article or a
 * failure message to the screen.
 */
package com.galsalia.myjb.activity.article.service.area;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.classify.Classify;

import java.util.List;

public interface IAreaView extends IBaseView {
    void onDistrictInfoSuccess(List<Classify> dist);

    void onStreetInfoSuccess(List<Classify> street);

    void onCommunityInfoSuccess(List<Classify> community);

    void onAreaArticleSuccess(ArticleInfo articleInfo);

    void onAreaInfoFail(String msg);
}
