/*
 * Requests one page of articles filtered by up to two classification ids and reports the outcome
 * to the view. The third filter argument of the request is always null. Progress is shown before
 * the call and dismissed in both callbacks. A response missing its data or item list becomes a
 * failure with a fixed message.
 */
package com.galsalia.myjb.activity.main.social;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.PageResult;
import com.galsalia.myjb.web.BaseWebCallback;

public class MomentListPresenter extends BasePresenter<IMomentListView> {

    public MomentListPresenter(IMomentListView iView) {
        this.attachView(iView);
    }

    void getArticleList(Integer classifyId1, Integer classifyId2, int pageNum, int pageSize){
        iView.showProgress();

        addSubscription(iApi.articleListByClassification(classifyId1, classifyId2, null, pageNum, pageSize), new BaseWebCallback<BaseResponse<PageResult<ArticleInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<PageResult<ArticleInfo>> response) {

                iView.dismissProgress();
                if( response != null && response.data != null && response.data.dataList != null){
                    iView.dismissProgress();
                    iView.onGetArticleListSuccess(response.data.dataList);
                    return;
                }
                iView.onGetArticleListFailed("未查询到列表信息");
            }

            @Override
            public void onFail(String detail) {

                iView.dismissProgress();
                // The failure detail is passed on unchanged; the fragment falls back to its own
                // text when it is empty.
                iView.onGetArticleListFailed(detail);
            }
        });
    }
}
