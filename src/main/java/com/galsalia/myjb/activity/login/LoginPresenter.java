/*
 * Drives the login screen's three server calls: requesting an auth code, logging in with phone,
 * type and code, and fetching the user profile. Each method shows the view's progress indicator,
 * builds its request and passes the call with a callback to addSubscription from the base
 * presenter. Every callback path dismisses the progress indicator before it reports success or
 * failure to the attached view. A reply counts as success only when it is non-null, carries code
 * 20000 and has non-null data.
 */
package com.galsalia.myjb.activity.login;

import com.google.gson.Gson;
import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.login.AuthCodeInput;
import com.galsalia.myjb.data.model.login.AuthCodeOutput;
import com.galsalia.myjb.data.model.login.LoginInput;
import com.galsalia.myjb.data.model.login.LoginOutput;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.web.BaseWebCallback;

public class LoginPresenter extends BasePresenter<ILoginView> {


    /**
     * Attaches the view at construction so that iView is set before any request method runs.
     */
    public LoginPresenter(ILoginView view) {
        attachView(view);
    }

    public void getAuthCode(String phone, int authType) {
        iView.showProgress();
        AuthCodeInput input = new AuthCodeInput();
        input.setPhone(phone);
        input.setAuthType(authType);
        addSubscription(iApi.getAuhCode(input), new BaseWebCallback<BaseResponse<AuthCodeOutput>>() {
            @Override
            public void onSuccess(BaseResponse<AuthCodeOutput> baseResponse) {
                // A reply that reaches onSuccess but fails the code or data check is reported as a
                // failure with an empty message, so the view cannot tell such cases apart by their
                // text.
                if (baseResponse != null && baseResponse.code == 20000 && baseResponse.data != null) {
                    iView.dismissProgress();
                    iView.authCodeSuccess(baseResponse.data);
                } else {
                    iView.dismissProgress();
                    iView.authCodeFail("");
                }
            }

            @Override
            public void onFail(String errMsg) {
                iView.dismissProgress();
                iView.authCodeFail(errMsg);
            }
        });
    }

    public void login(String phone, int authType, String authCode) {
        iView.showProgress();
        LoginInput input = new LoginInput();
        input.setPhone(phone);
        input.setAuthType(authType);
        input.setAuthCode(authCode);
        addSubscription(iApi.login(input), new BaseWebCallback<BaseResponse<LoginOutput>>() {
            @Override
            public void onSuccess(BaseResponse<LoginOutput> baseResponse) {
                // Same success rule as the auth-code request: code 20000 with non-null data.
                if (baseResponse != null && baseResponse.code == 20000 && baseResponse.data != null) {
                    iView.dismissProgress();
                    iView.loginSuccess(baseResponse.data);
                } else {
                    iView.dismissProgress();
                    iView.loginFail("");
                }
            }

            @Override
            public void onFail(String errMsg) {
                iView.dismissProgress();
                iView.loginFail(errMsg);
            }
        });
    }

    public void getUserInfo() {
        iView.showProgress();
        addSubscription(iApi.getUserInfo(), new BaseWebCallback<BaseResponse<UserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<UserInfo> baseResponse) {
                iView.dismissProgress();
                // Here progress is dismissed before the check rather than inside each branch, but
                // every path still dismisses it exactly once.
                if (baseResponse != null && baseResponse.code == 20000 && baseResponse.data != null) {
                    // Caches the profile as JSON under the "mmkv_user_info" key before notifying
                    // the view, so it is stored even if the view's handler throws.
                    MMKVUtil.Instance().put("mmkv_user_info", new Gson().toJson(baseResponse.data));
                    iView.onUserInfoSuccess(baseResponse.data);
                } else {
                    iView.onUserInfoFail("");
                }
            }

            @Override
            public void onFail(String errMsg) {
                iView.dismissProgress();
                iView.onUserInfoFail(errMsg);
            }
        });
    }
}
