/*
 * Fetches the signed-in user for the me tab. A successful reply is written to storage as JSON and
 * then handed to the view. A reply without code 20000 and data is reported as a failure with an
 * empty message, and callback failures pass their message through.
 */
package com.galsalia.myjb.activity.main.me;

import com.google.gson.Gson;
import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.web.BaseWebCallback;

/**
 * Reloads the signed-in user and stores it under "mmkv_user_info".
 */
public class MePresenter extends BasePresenter<IMeView> {

    public MePresenter(IMeView view) {
        attachView(view);
    }

    public void getUserInfo() {
        // Progress is dismissed on every outcome before the view is called.
        iView.showProgress();
        addSubscription(iApi.getUserInfo(), new BaseWebCallback<BaseResponse<UserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                iView.dismissProgress();
                if (response != null && response.code == 20000 && response.data != null) {
                    // Stored before the view is told, as LoginPresenter does.
                    MMKVUtil.Instance().put("mmkv_user_info", new Gson().toJson(response.data));
                    iView.onUserInfoSuccess(response.data);
                } else {
                    // No server message is passed on for a rejected reply.
                    iView.onUserInfoFail("");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onUserInfoFail(msg);
            }
        });
    }
}
