/*
 * Sends the change-phone screen's two requests: one asks for an SMS code for a number and an auth
 * type, the other submits the new number with that code. Each shows progress and hides it in both
 * callbacks. It then calls one success or failure method on IChangePhoneView. A null reply becomes
 * a failure with an empty message, and any other rejected reply passes on the server's message.
 */
package com.galsalia.myjb.activity.setting.phone;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.login.AuthCodeInput;
import com.galsalia.myjb.data.model.login.AuthCodeOutput;
import com.galsalia.myjb.data.model.login.ChangePhoneInput;
import com.galsalia.myjb.web.BaseWebCallback;

/**
 * Sends the auth-code and change-phone requests; a code of 20000 means success.
 */
public class ChangePhonePresenter extends BasePresenter<IChangePhoneView> {
    public ChangePhonePresenter(IChangePhoneView view) {
        attachView(view);
    }

    /**
     * 获取验证码
     */
    public void getAuthCode(String phone, int authType) {
        iView.showProgress();

        // The request body holds only the number and the auth type; the change-phone screen passes
        // type 3.
        AuthCodeInput authCodeInput = new AuthCodeInput();
        authCodeInput.setPhone(phone);
        authCodeInput.setAuthType(authType);
        addSubscription(iApi.getAuhCode(authCodeInput), new BaseWebCallback<BaseResponse<AuthCodeOutput>>() {
            @Override
            public void onSuccess(BaseResponse<AuthCodeOutput> response) {
                iView.dismissProgress();
                // A successful code without data also fails, because the view needs the
                // seconds-left value from it.
                if (null == response || response.code != 20000 || null == response.data) {
                    iView.authCodeFail(null == response ? "" : response.message);
                    return;
                }
                iView.authCodeSuccess(response.data);
            }

            @Override
            public void onFail(String message) {
                iView.dismissProgress();
                iView.authCodeFail(message);
            }
        });
    }

    /**
     * 更换手机号
     */
    public void changePhone(String newPhone, String code) {
        iView.showProgress();

        // Only the new number and the code are sent; no other user fields go with the request.
        ChangePhoneInput input = new ChangePhoneInput();
        input.setNewPhone(newPhone);
        input.setAuthCode(code);
        addSubscription(iApi.changePhone(input), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                iView.dismissProgress();
                if (null == response || response.code != 20000) {
                    iView.onChangePhoneError(null == response ? "" : response.message);
                    return;
                }
                // No reply data is read; success alone lets the view save the submitted number.
                iView.onChangePhoneSuccess();
            }

            @Override
            public void onFail(String message) {
                iView.dismissProgress();
                iView.onChangePhoneError(message);
            }
        });
    }
}
