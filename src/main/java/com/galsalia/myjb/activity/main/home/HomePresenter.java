/*
 * Runs the home page's four loads (banners, modules, unread count and one page of articles), each
 * through addSubscription with a callback that turns the reply into a single view call. A reply
 * counts as success only with code 20000 and non-null data. Any other reply goes to the matching
 * error callback with the response message, or an empty string when the response itself is null.
 * Callback failures pass their message straight through. Every callback reads iView, so the view
 * attached in the constructor must be in place before any load runs.
 */
package com.galsalia.myjb.activity.main.home;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.banner.BannerInfos;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.PageResult;
import com.galsalia.myjb.data.model.module.ModuleInfos;
import com.galsalia.myjb.data.model.msg.UnreadMsgCnt;
import com.galsalia.myjb.web.BaseWebCallback;

/**
 * Loads the home page parts; only code 20000 with data counts as success.
 */
public class HomePresenter extends BasePresenter<IHomeView> {

    /**
     * Attaches the view at construction, so iView is set before any request method can run.
     */
    public HomePresenter(IHomeView view) {
        attachView(view);
    }

    public void getBanners() {
        // Each load pairs one showProgress with exactly one dismissProgress, whether it ends in
        // onSuccess or onFail.
        iView.showProgress();
        addSubscription(iApi.getBannerInfo(), new BaseWebCallback<BaseResponse<BannerInfos>>() {
            @Override
            public void onSuccess(BaseResponse<BannerInfos> response) {
                iView.dismissProgress();
                // The null check comes first so code and data are never read on a null response.
                if (response != null && response.code == 20000 && response.data != null) {
                    iView.onBannerSuccess(response.data);
                } else {
                    iView.onBannerError(response == null ? "" : response.message);
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                // Failures from the callback reach the view with their message unchanged.
                iView.onBannerError(msg);
            }
        });
    }

    public void getModules() {
        iView.showProgress();
        addSubscription(iApi.getModuleInfo(), new BaseWebCallback<BaseResponse<ModuleInfos>>() {
            @Override
            public void onSuccess(BaseResponse<ModuleInfos> response) {
                iView.dismissProgress();
                if (response != null && response.code == 20000 && response.data != null) {
                    iView.onModuleSuccess(response.data);
                } else {
                    iView.onModuleError(response == null ? "" : response.message);
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onModuleError(msg);
            }
        });
    }

    /**
     * A failure reports null, which hides the badge.
     */
    public void getUnReadMsg() {
        iView.showProgress();
        addSubscription(iApi.getUnreadCnt(), new BaseWebCallback<BaseResponse<UnreadMsgCnt>>() {
            @Override
            public void onSuccess(BaseResponse<UnreadMsgCnt> response) {
                iView.dismissProgress();
                if (response != null && response.code == 20000 && response.data != null) {
                    iView.onUnReadMsgCnt(response.data);
                } else {
                    // A rejected reply and a failure both end in onUnReadMsgCnt(null), and no
                    // message is passed on, unlike the other loads.
                    iView.onUnReadMsgCnt(null);
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onUnReadMsgCnt(null);
            }
        });
    }

    /**
     * Module id -1 is the synthetic "全部" entry and asks for articles from every module.
     */
    public void getArticles(long moduleId, int pageNum, int pageSize) {
        iView.showProgress();
        // The -1 id becomes a null classification, and any other id is cast to int. The two middle
        // filters are always sent as null. Example: getArticles(-1, 1, 20) asks for page 1 of size
        // 20 with no module filter, while getArticles(7, 2, 20) asks for page 2 of module 7.
        addSubscription(iApi.articleListByClassification(moduleId == -1 ? null : (int) moduleId, null, null, pageNum, pageSize),
                new BaseWebCallback<BaseResponse<PageResult<ArticleInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<PageResult<ArticleInfo>> response) {
                iView.dismissProgress();
                if (response != null && response.code == 20000 && response.data != null) {
                    // The PageResult is handed on as received; no pages are merged here.
                    iView.onArticleSuccess(response.data);
                } else {
                    iView.onArticleError(response == null ? "" : response.message);
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onArticleError(msg);
            }
        });
    }
}
