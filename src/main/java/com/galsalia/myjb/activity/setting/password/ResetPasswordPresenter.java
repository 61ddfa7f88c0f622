/*
 * Sends the verification-code and password-reset requests for the reset screen and turns each
 * reply into one view callback. Both requests show a progress indicator first and dismiss it on
 * every outcome. A reply counts as success only when its code is 20000. Any other reply is
 * reported with an empty message, which the view replaces with its own default text. Transport
 * failures pass the callback's message through unchanged.
 */
package com.galsalia.myjb.activity.setting.password;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.common.util.EncryptUtil;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.login.AuthCodeInput;
import com.galsalia.myjb.data.model.login.AuthCodeOutput;
import com.galsalia.myjb.data.model.login.ResetPasswordInput;
import com.galsalia.myjb.web.BaseWebCallback;

public class ResetPasswordPresenter extends BasePresenter<IResetPassword> {
    public ResetPasswordPresenter(IResetPassword view) {
        attachView(view);
    }

    /**
     * 获取验证码
     */
    public void getAuthCode(String phone, int authType) {
        //显示进度条
        iView.showProgress();

        AuthCodeInput authCodeInput = new AuthCodeInput();
        authCodeInput.setPhone(phone);
        //认证类型
        authCodeInput.setAuthType(authType);
        addSubscription(iApi.getAuhCode(authCodeInput), new BaseWebCallback<BaseResponse<AuthCodeOutput>>() {

            @Override
            public void onSuccess(BaseResponse<AuthCodeOutput> response) {
                // The code reply must also carry data, because the view reads the remaining
                // seconds from it.
                if (null == response || response.code != 20000 || null == response.data) {
                    iView.dismissProgress();

                    iView.authCodeFail("");
                    return;
                }

                iView.dismissProgress();
                iView.authCodeSuccess(response.data);
            }

            @Override
            public void onFail(String message) {
                //隐藏进度条
                iView.dismissProgress();

                iView.authCodeFail(message);
            }
        });
    }

    /**
     * 重置密码
     */
    public void resetPassword(String phone, String password, String code) {
        iView.showProgress();

        ResetPasswordInput input = new ResetPasswordInput();
        input.setPhone(phone);
        // The new password goes through EncryptUtil.encryptAES before it is placed in the request;
        // the phone and code are sent as given.
        input.setNewPassword(EncryptUtil.encryptAES(password));
        input.setAuthCode(code);
        addSubscription(iApi.resetPassword(input), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                // The reset reply carries no data to check, so only the code decides the outcome.
                if (null == response || response.code != 20000) {
                    iView.dismissProgress();

                    iView.onResetPasswordError("");
                    return;
                }

                iView.dismissProgress();
                iView.onResetPasswordSuccess();
            }

            @Override
            public void onFail(String message) {
                iView.dismissProgress();

                iView.onResetPasswordError(message);
            }
        });
    }
}
