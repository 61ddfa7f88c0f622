/*
 * Loads one organization's details by id and passes the result to the view. Progress is shown
 * while the request is running and dismissed in both outcomes before the view is told the result.
 */
package com.galsalia.myjb.activity.setting.org;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.org.OrgInfo;
import com.galsalia.myjb.web.BaseWebCallback;

public class MyOrgInfoPresenter extends BasePresenter<IMyOrgInfoView> {

    public MyOrgInfoPresenter(IMyOrgInfoView mView) {
        attachView(mView);
    }

    public void getOrgInfo(Integer orgId) {
        iView.showProgress();
        addSubscription(iApi.getOrgInfo(orgId), new BaseWebCallback<BaseResponse<OrgInfo>>() {
            @Override
            public void onSuccess(BaseResponse<OrgInfo> result) {
                iView.dismissProgress();
                // A missing body, a code other than 20000 or a null data field all produce the
                // same fixed message, so the view never gets null details.
                if (result == null || result.code != 20000 || result.data == null) {
                    iView.onOrgInfoFail("获取企业信息失败");
                    return;
                }
                iView.onOrgInfoSuccess(result.data);
            }

            @Override
            public void onFail(String err) {
                iView.dismissProgress();
                // err may be empty, in which case the view falls back to its own default message.
                iView.onOrgInfoFail(err);
            }
        });
    }
}
