/*
 * Fetches the article list for a classification and reports it to the attached view.
 * getHospitalArticle subscribes to the API call. A non-empty list goes to onHospitalInfoSuccess.
 * An empty or null response and a network failure both go to onHospitalInfoFail.
 */
package com.galsalia.myjb.activity.article.service.hospital;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.PageResult;
import com.galsalia.myjb.web.BaseWebCallback;

public class HospitalPresenter extends BasePresenter<IHospitalView> {
    public HospitalPresenter(IHospitalView view) {
        attachView(view);
    }


    public void getHospitalArticle(Integer classifyType) {
        addSubscription(iApi.articleListByClassification(null, null, classifyType, 1, 1), new BaseWebCallback<BaseResponse<PageResult<ArticleInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<PageResult<ArticleInfo>> data) {
                // Any null link in the response chain, or an empty list, counts as a failure with
                // a fixed message, so the view never receives an empty list.
                if (data != null && data.data != null && data.data.dataList != null && data.data.dataList.size() > 0) {
                        iView.onHospitalInfoSuccess(data.data.dataList);
                    return;
                }
                iView.onHospitalInfoFail("未查询到医院列表信息");
            }

            @Override
            public void onFail(String msg) {
                iView.onHospitalInfoFail(msg);
            }
        });
    }
}
