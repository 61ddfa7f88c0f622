/*
 * Loads the category list for a module id and reports it to IPublicServiceView. The progress
 * indicator is dismissed on every callback path. A reply whose code is not 20000 is reported with
 * an empty message, which the view turns into its default text, and a network failure passes the
 * callback's message through.
 */
package com.galsalia.myjb.activity.article.service;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.ListResult;
import com.galsalia.myjb.data.model.classify.Classify;
import com.galsalia.myjb.web.BaseWebCallback;

public class PublicServicePresenter extends BasePresenter<IPublicServiceView> {

    public PublicServicePresenter(IPublicServiceView iView) {
        attachView(iView);
    }

    // 公共服务
    // 获取分类
    void getPublicClassify(Integer id) {
        iView.showProgress();
        // The second request argument is passed as null; only the module id varies.
        addSubscription(iApi.classifyListByModule(id, null), new BaseWebCallback<BaseResponse<ListResult<Classify>>>() {
            @Override
            public void onSuccess(BaseResponse<ListResult<Classify>> response) {
                if (response != null && response.code == 20000) {
                    iView.dismissProgress();
                    iView.onGetClassifySuccess(response.data.dataList);
                } else {
                    iView.dismissProgress();
                    iView.onGetClassifyFailed("");
                }
            }

            @Override
            public void onFail(String errMsg) {
                iView.dismissProgress();
                iView.onGetClassifyFailed(errMsg);
            }
        });
    }
}
