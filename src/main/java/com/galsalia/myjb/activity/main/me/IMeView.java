/*
 * Declares the two outcomes of reloading the signed-in user that MePresenter reports.
 */
package com.galsalia.myjb.activity.main.me;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.login.UserInfo;

/**
 * Callbacks for the "me" tab.
 */
public interface IMeView extends IBaseView {

    void onUserInfoSuccess(UserInfo userInfo);
    void onUserInfoFail(String msg);
}
