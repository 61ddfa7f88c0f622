/*
 * Loads a company's details by id through iApi.getOrgDetail and forwards either the data or an
 * error message to the attached IOrgDetailView.
 */
package com.galsalia.myjb.activity.org.detail;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.org.OrgInfo;
import com.galsalia.myjb.web.BaseWebCallback;

class OrgDetailPresenter extends BasePresenter<IOrgDetailView> {

    public OrgDetailPresenter(IOrgDetailView iView) {
        attachView(iView);
    }

    public void orgDetail(long orgId) {
        addSubscription(iApi.getOrgDetail(orgId), new BaseWebCallback<BaseResponse<OrgInfo>>() {
            @Override
            public void onSuccess(BaseResponse<OrgInfo> entity) {
                // A null response or any code other than 20000 is an error; entity.data is passed
                // on even when null, and the activity handles that case.
                if (entity == null || entity.code != 20000) {
                    iView.onOrgDetailError(entity == null ? "" : entity.message);
                    return;
                }

                iView.onOrgDetail(entity.data);
            }

            @Override
            public void onFail(String msg) {
                iView.onOrgDetailError(msg);
            }
        });
    }
}
