/*
 * Callbacks the login screen implements to receive the results of login, user info loading and
 * verification code requests, each as a payload or an error text.
 */
package com.galsalia.myjb.activity.login;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.login.AuthCodeOutput;
import com.galsalia.myjb.data.model.login.LoginOutput;
import com.galsalia.myjb.data.model.login.UserInfo;

public interface ILoginView extends IBaseView {
    void loginSuccess(LoginOutput output);
    void loginFail(String error);
    void onUserInfoSuccess(UserInfo userInfo);
    void onUserInfoFail(String error);
    void authCodeSuccess(AuthCodeOutput output);
    void authCodeFail(String error);
}
