/*
 * Connects the article-list screen to the web API. Each method shows progress, sends one request
 * through addSubscription and reports the result to the view attached in the constructor. Category
 * lists and article pages are fetched separately; the view decides when to chain them.
 */
package com.galsalia.myjb.activity.article.common.list;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.ListResult;
import com.galsalia.myjb.data.model.base.PageResult;
import com.galsalia.myjb.data.model.classify.Classify;
import com.galsalia.myjb.web.BaseWebCallback;

public class ArticleListPresenter extends BasePresenter<IArticleListView> {
    public ArticleListPresenter(IArticleListView iView) {
        attachView(iView);
    }

    void getPublicClassify(Integer moduleId) {
        iView.showProgress();
        addSubscription(iApi.classifyListByModule(moduleId, null), new BaseWebCallback<BaseResponse<ListResult<Classify>>>() {
            @Override
            public void onSuccess(BaseResponse<ListResult<Classify>> response) {
                // A null response, or a code other than 20000, is reported as a failure with an
                // empty message, which the view replaces with its own default text.
                if (response == null || response.code != 20000) {
                    iView.dismissProgress();
                    iView.onGetClassifyFailed("");
                    return;
                }
                iView.dismissProgress();
                iView.onGetClassifySuccess(response.data.dataList);
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onGetClassifyFailed(msg);
            }
        });
    }

    void getArticleList(Integer moduleId, Integer classifyId, int pageNum, int pageSize) {
        iView.showProgress();
        // classifyId may be null, which the list screen passes when no category is selected.
        addSubscription(iApi.articleListByClassification(moduleId, classifyId, null, pageNum, pageSize), new BaseWebCallback<BaseResponse<PageResult<ArticleInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<PageResult<ArticleInfo>> response) {
                iView.dismissProgress();
                // A missing response, data or list stops here after the progress indicator is
                // hidden, and neither view callback runs. This path does not check the response
                // code.
                if (response == null || response.data == null || response.data.dataList == null) {
                    return;
                }
                iView.onGetArticleListSuccess(response.data.dataList);
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onGetArticleListFailed(msg);
            }
        });
    }

}
