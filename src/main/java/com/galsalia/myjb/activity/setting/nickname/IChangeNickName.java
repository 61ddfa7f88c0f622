package com.galsalia.myjb.activity.setting.nickname;

import com.galsalia.myjb.activity.base.IBaseView;

/**
 * View callbacks for saving the nickname.
 */
public interface IChangeNickName extends IBaseView {

    void onEditUserInfoSuccess();
    void onEditUserInfoFail(String msg);
}
