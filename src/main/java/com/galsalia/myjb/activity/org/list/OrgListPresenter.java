/*
 * Fetches the organization list through the shared API and reports the result to IOrgListView,
 * hiding the progress indicator on every outcome.
 */
package com.galsalia.myjb.activity.org.list;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.org.OrgInfos;
import com.galsalia.myjb.web.BaseWebCallback;

class OrgListPresenter extends BasePresenter<IOrgListView> {
    public OrgListPresenter (IOrgListView view) {
        attachView(view);
    }

    public void getOrgList() {
        iView.showProgress();
        addSubscription(iApi.getOrgList(), new BaseWebCallback<BaseResponse<OrgInfos>>() {
            @Override
            public void onSuccess(BaseResponse<OrgInfos> response) {
                iView.dismissProgress();
                // A missing reply or any code other than 20000 is an error; with no reply the
                // message is empty, so the view shows its default text.
                if (response == null || response.code != 20000) {
                    iView.onGetOrgListError(response == null ? "" : response.message);
                    return;
                }

                // data may still be null here; onGetOrgList treats that as an empty result.
                iView.onGetOrgList(response.data);
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onGetOrgListError(msg);
            }
        });
    }
}
