/*
 * Sends the keyword search request for one page and reports the outcome to the view. The progress
 * indicator shown at the start is dismissed in both callbacks before the view is called. A
 * response without page data or without an item list counts as a failure with a fixed message, so
 * the view receives a non-null list only on success.
 */
package com.galsalia.myjb.activity.main.search;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.PageResult;
import com.galsalia.myjb.web.BaseWebCallback;

public class ArticleSearchPresenter extends BasePresenter<IArticleSearchView> {

    public ArticleSearchPresenter(IArticleSearchView iView) {
        this.attachView(iView);
    }

    void searchArticles(String keyword, int pageNum, int pageSize) {
        iView.showProgress();

        addSubscription(iApi.searchArticles(keyword, pageNum, pageSize), new BaseWebCallback<BaseResponse<PageResult<ArticleInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<PageResult<ArticleInfo>> response) {
                iView.dismissProgress();
                if (response != null && response.data != null && response.data.dataList != null){
                    iView.onSearchArticleSuccess(response.data.dataList);
                    return;
                }
                iView.onSearchArticleFail("加载列表信息失败");
            }

            @Override
            public void onFail(String detail) {
                iView.dismissProgress();
                // The server detail is passed on unchanged; the activity substitutes its own text
                // when it is empty.
                iView.onSearchArticleFail(detail);
            }
        });
    }
}
