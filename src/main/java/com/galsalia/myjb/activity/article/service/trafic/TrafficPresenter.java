/*
 * Requests the article list for one classification, with the first two arguments null and the
 * fixed trailing arguments 1 and 10. It reports either a non-empty list or a failure message to
 * ITrafficView.
 */
package com.galsalia.myjb.activity.article.service.trafic;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.PageResult;
import com.galsalia.myjb.web.BaseWebCallback;

public class TrafficPresenter extends BasePresenter<ITrafficView> {

    public TrafficPresenter(ITrafficView iView) {
        attachView(iView);
    }

    public void getTrafficArticle(Integer classifyType) {
        addSubscription(iApi.articleListByClassification(null, null, classifyType, 1, 10),
                new BaseWebCallback<BaseResponse<PageResult<ArticleInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<PageResult<ArticleInfo>> data) {
                        // An empty result counts as a failure, so the view's success callback,
                        // which reads element 0, never receives an empty list.
                        if (data != null && data.data != null && data.data.dataList != null
                                && data.data.dataList.size() > 0) {
                            iView.onTrafficInfoSuccess(data.data.dataList);
                        } else {
                            iView.onTrafficInfoFail("未查询到相关信息");
                        }
                    }

                    // Transport failures pass their message through unchanged, and the fragment
                    // substitutes its own text when the message is empty.
                    @Override
                    public void onFail(String msg) {
                        iView.onTrafficInfoFail(msg);
                    }
                });
    }
}
