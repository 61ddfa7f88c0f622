/*
 * Drives the profile screen: each public method shows progress, runs one request through the
 * inherited addSubscription or uploadImageFile, hides progress in both callbacks and then calls
 * one success or failure method on the attached view. A user fetch that succeeds is also saved as
 * JSON under "mmkv_user_info", the entry the change-phone and verify screens read back and
 * rewrite. The avatar upload only reports the returned key, and editUser only reports whether the
 * server accepted the change.
 */
package com.galsalia.myjb.activity.setting.info;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.web.BaseWebCallback;

import java.io.File;

/**
 * Loads and edits the signed-in user, and uploads a new avatar.
 */
public class MyInfoPresenter extends BasePresenter<IMyInfoView> {

    public MyInfoPresenter(IMyInfoView view) {
        // The view is attached before any request is made, since every callback below reports to
        // it.
        attachView(view);
    }

    public void getUserInfo() {
        iView.showProgress();
        addSubscription(iApi.getUserInfo(), new BaseWebCallback<BaseResponse<UserInfo>>() {
            @Override
            public void onSuccess(BaseResponse<UserInfo> response) {
                iView.dismissProgress();
                // A reply counts as success only with code 20000 and non-null data; a null reply,
                // another code or missing data all reach the view as a failure with an empty
                // message.
                if (response != null && response.code == 20000 && response.data != null) {
                    // The cache is written before the view is told, so anything onUserInfoSuccess
                    // triggers already sees the fresh JSON.
                    MMKVUtil.Instance().put("mmkv_user_info", new Gson().toJson(response.data));
                    iView.onUserInfoSuccess(response.data);
                } else {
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

    /**
     * Reports the object key of the uploaded image; an empty key counts as a failure.
     */
    public void uploadAvatar(File file) {
        iView.showProgress();
        uploadImageFile(file, new BaseWebCallback<String>() {
            @Override
            public void onSuccess(String key) {
                iView.dismissProgress();
                if (!TextUtils.isEmpty(key)) {
                    iView.onUploadAvatarSuccess(key);
                    return;
                }
                iView.onUploadAvatarFail("图片上传失败");
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onUploadAvatarFail(msg);
            }
        });
    }

    public void editUser(UserInfo userInfo) {
        iView.showProgress();
        addSubscription(iApi.editUser(userInfo), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                iView.dismissProgress();
                // Any code other than 20000 fails with the server's message, and a null reply
                // fails with an empty one; no data is read from a successful reply.
                if (response == null || response.code != 20000) {
                    iView.onEditUserInfoFail(response == null ? "" : response.message);
                    return;
                }
                iView.onEditUserInfoSuccess();
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onEditUserInfoFail(msg);
            }
        });
    }
}
