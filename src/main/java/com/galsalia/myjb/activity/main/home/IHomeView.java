package com.galsalia.myjb.activity.main.home;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.banner.BannerInfos;
import com.galsalia.myjb.data.model.base.PageResult;
import com.galsalia.myjb.data.model.module.ModuleInfos;
import com.galsalia.myjb.data.model.msg.UnreadMsgCnt;

/**
 * Callbacks for the home page: banners, modules, the unread badge and the article list.
 */
public interface IHomeView extends IBaseView {

    /**
     * Receives null when the count could not be loaded.
     */
    void onUnReadMsgCnt(UnreadMsgCnt data);

    /**
     * Called only with non-null data and code 20000. Errors get the server message, or an empty
     * string when the response itself was null.
     */
    void onBannerSuccess(BannerInfos banners);
    void onBannerError(String msg);

    void onModuleSuccess(ModuleInfos moduleInfos);
    void onModuleError(String msg);

    /**
     * Holds one page, as set by pageNum and pageSize.
     */
    void onArticleSuccess(PageResult<ArticleInfo> articleInfos);
    void onArticleError(String msg);
}
