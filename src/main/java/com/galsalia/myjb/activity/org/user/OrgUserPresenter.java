/*
 * Fetches the members of an organization by id and reports them to IOrgUserView, dismissing the
 * progress indicator on success and on failure alike.
 */
package com.galsalia.myjb.activity.org.user;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.ListResult;
import com.galsalia.myjb.data.model.login.OrgUser;
import com.galsalia.myjb.web.BaseWebCallback;

public class OrgUserPresenter extends BasePresenter<IOrgUserView> {

    public OrgUserPresenter(IOrgUserView view) {
        attachView(view);
    }

    void getOrgUsers(Integer orgId) {
        iView.showProgress();

        addSubscription(iApi.getOrgUsers(orgId), new BaseWebCallback<BaseResponse<ListResult<OrgUser>>>() {
            @Override
            public void onSuccess(BaseResponse<ListResult<OrgUser>> response) {
                iView.dismissProgress();

                // Any missing layer, from the reply down to dataList, or a code other than 20000
                // counts as failure, so the view only ever receives a non-null list.
                if (response == null || response.code != 20000 || response.data == null || response.data.dataList == null) {
                    // Only a missing reply gets the fixed text; otherwise the server's message is
                    // passed on and may be empty.
                    iView.onOrgUserInfoFail(response == null ? "未查询到企业用户信息" : response.message);
                    return;
                }

                iView.onOrgUserInfoSuccess(response.data.dataList);
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onOrgUserInfoFail(msg);
            }
        });
    }
}
