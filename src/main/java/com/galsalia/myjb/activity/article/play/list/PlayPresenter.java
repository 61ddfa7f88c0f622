/*
 * Loads one page of articles for a module and reports the result to IPlayView. Progress is shown
 * before the request and dismissed on either outcome. The response is checked for code 20000 and
 * non-null page data before the list is handed over.
 */
package com.galsalia.myjb.activity.article.play.list;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.PageResult;
import com.galsalia.myjb.web.BaseWebCallback;

public class PlayPresenter extends BasePresenter<IPlayView> {

    public PlayPresenter(IPlayView mView) {
        attachView(mView);
    }

    /**
     * 玩乐活动
     */
    void getPlayList(Integer moduleId, int pageNum, int pageSize) {
        iView.showProgress();
        // The two filters between module id and page number are sent as null, so only module and
        // paging narrow the query.
        addSubscription(iApi.articleListByClassification(moduleId, null, null, pageNum, pageSize), new BaseWebCallback<BaseResponse<PageResult<ArticleInfo>>>() {

            @Override
            public void onSuccess(BaseResponse<PageResult<ArticleInfo>> t) {
                iView.dismissProgress();
                // Success needs code 20000 and both the page data and its list.
                if (t != null && t.code == 20000 && t.data != null && t.data.dataList != null) {
                    iView.onGetPlayListSuccess(t.data.dataList);
                } else {
                    // A null response is reported with the default text. A response with an empty
                    // message is reported as-is, and the view then substitutes the same default.
                    iView.onGetPlayListFailed(t != null ? t.message : "未查询到活动信息");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onGetPlayListFailed(msg);
            }
        });
    }
}
