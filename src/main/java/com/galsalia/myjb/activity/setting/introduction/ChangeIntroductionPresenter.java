/*
 * Sends an edited UserInfo to the server and turns the reply into one of the two result callbacks
 * on the view, showing progress for the duration of the request.
 */
package com.galsalia.myjb.activity.setting.introduction;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.web.BaseWebCallback;

public class ChangeIntroductionPresenter extends BasePresenter<IChangeIntroduction> {

    public ChangeIntroductionPresenter(IChangeIntroduction mView) {
        attachView(mView);
    }

    public void userEdit(UserInfo userInfo){
        // Every path through the callback below dismisses this progress before it reports the
        // result.
        iView.showProgress();
        addSubscription(iApi.editUser(userInfo), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> result) {
                iView.dismissProgress();
                // Only code 20000 counts as success; other codes pass "" so the view falls back to
                // its default failure text.
                if (result == null || result.code != 20000) {
                    iView.onEditUserInfoFail("");
                    return;
                }
                iView.onEditUserInfoSuccess();
            }

            @Override
            public void onFail(String err) {
                iView.dismissProgress();
                iView.onEditUserInfoFail(err);
            }
        });
    }
}
