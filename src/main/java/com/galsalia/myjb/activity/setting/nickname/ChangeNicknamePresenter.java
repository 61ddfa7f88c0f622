/*
 * Posts an edited UserInfo to the server and maps the reply onto the nickname view's success or
 * failure callback. A progress indicator is shown for the request and dismissed in both outcomes.
 */
package com.galsalia.myjb.activity.setting.nickname;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.web.BaseWebCallback;

public class ChangeNicknamePresenter extends BasePresenter<IChangeNickName> {

    public ChangeNicknamePresenter(IChangeNickName mView) {
        attachView(mView);
    }

    public void userEdit(UserInfo userInfo) {
        iView.showProgress();
        addSubscription(iApi.editUser(userInfo), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> result) {
                iView.dismissProgress();
                // A null body or any code other than 20000 is a failure; the empty message makes
                // the view show its default failure text.
                if (result == null || result.code != 20000) {
                    iView.onEditUserInfoFail("");
                    return;
                }
                iView.onEditUserInfoSuccess();
            }

            @Override
            public void onFail(String err) {
                iView.dismissProgress();
                // err is forwarded unchanged, so an empty err also gets the view's default text.
                iView.onEditUserInfoFail(err);
            }
        });
    }
}
