/*
 * Callbacks through which the presenter reports the outcome of requesting a verification code and
 * of resetting the password.
 */
package com.galsalia.myjb.activity.setting.password;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.login.AuthCodeOutput;

public interface IResetPassword extends IBaseView {
    void authCodeSuccess(AuthCodeOutput output);

    void authCodeFail(String message);

    void onResetPasswordSuccess();

    void onResetPasswordError(String errorMsg);
}
