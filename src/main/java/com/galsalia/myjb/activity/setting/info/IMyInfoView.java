/*
 * Result callbacks for loading the user profile, uploading an avatar and editing profile data;
 * each has a success method and a failure method taking a message.
 */
package com.galsalia.myjb.activity.setting.info;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.login.UserInfo;

public interface IMyInfoView extends IBaseView {
    void onUserInfoSuccess(UserInfo userInfo);
    void onUserInfoFail(String msg);

    void onUploadAvatarSuccess(String url);
    void onUploadAvatarFail(String msg);

    void onEditUserInfoSuccess();
    void onEditUserInfoFail(String msg);
}
