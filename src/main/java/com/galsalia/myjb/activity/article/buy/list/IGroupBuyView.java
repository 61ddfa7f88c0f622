/*
 * Callbacks the list presenter uses to deliver communities and article pages. Each has a failure
 * counterpart that takes a message for the view to display.
 */
package com.galsalia.myjb.activity.article.buy.list;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.village.VillageInfo;

import java.util.List;

public interface IGroupBuyView extends IBaseView {
    void onVillageSuccess(List<VillageInfo> list);
    void onVillageFailed(String msg);
    void onGroupBuyListSuccess(List<ArticleInfo> list);
    void onGroupBuyListFailed(String msg);
}
