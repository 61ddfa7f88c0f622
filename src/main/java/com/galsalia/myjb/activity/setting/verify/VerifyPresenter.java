/*
 * Runs the verify screen's two requests: an ID-card image upload through the inherited
 * uploadImageFile, and the verification submit through addSubscription. Each shows progress first
 * and hides it in both callbacks. It then calls one of the view's success or failure methods.
 */
package com.galsalia.myjb.activity.setting.verify;

import android.text.TextUtils;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.login.VerifyInput;
import com.galsalia.myjb.web.BaseWebCallback;

import java.io.File;

/**
 * Uploads the ID-card images and submits the real-name verification.
 */
public class VerifyPresenter extends BasePresenter<IVerifyView> {

    public VerifyPresenter(IVerifyView view) {
        attachView(view);
    }

    /**
     * An empty returned key counts as a failed upload.
     */
    public void uploadImage(File file) {
        iView.showProgress();
        uploadImageFile(file, new BaseWebCallback<String>() {
            @Override
            public void onSuccess(String key) {
                iView.dismissProgress();
                if (!TextUtils.isEmpty(key)) {
                    // Only the key goes to the view; the activity decides which card side it
                    // belongs to.
                    iView.onUploadSuccess(key);
                    return;
                }
                iView.onUploadFail("图片上传失败");
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onUploadFail(msg);
            }
        });
    }

    public void verify(VerifyInput input) {
        iView.showProgress();
        addSubscription(iApi.verify(input), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                iView.dismissProgress();
                // A null reply or any code but 20000 fails with the server message, or with an
                // empty one when there is no reply, which the activity replaces with its default
                // text.
                if (response == null || response.code != 20000) {
                    iView.onVerifyFail(response == null ? "" : response.message);
                    return;
                }
                iView.onVerifySuccess();
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onVerifyFail(msg);
            }
        });
    }
}
