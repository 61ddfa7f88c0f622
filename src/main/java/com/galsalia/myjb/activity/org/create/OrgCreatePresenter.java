/*
 * Drives the company creation screen. uploadId sends the license image through the inherited
 * uploadImageFile and reports either a URL or a failure, and createOrg posts the form through
 * iApi.createOrg. Both report results only through the IOrgCreateView attached in the constructor.
 */
package com.galsalia.myjb.activity.org.create;

import android.text.TextUtils;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.org.CreateOrgInput;
import com.galsalia.myjb.web.BaseWebCallback;

import java.io.File;

class OrgCreatePresenter extends BasePresenter<IOrgCreateView> {

    public OrgCreatePresenter(IOrgCreateView view) {
        attachView(view);
    }

    public void uploadId(File file) {
        // Progress is shown here and dismissed in both callbacks before the view is notified.
        iView.showProgress();
        uploadImageFile(file, new BaseWebCallback<String>() {
            @Override
            public void onSuccess(String url) {
                iView.dismissProgress();
                // An empty URL counts as a failure and gets a fixed message.
                if (!TextUtils.isEmpty(url)) {
                    iView.onUploadLicenseSuccess(url);
                    return;
                }

                iView.onUploadLicenseFail("图片上传失败");
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onUploadLicenseFail(msg);
            }
        });
    }

    public void createOrg(CreateOrgInput input) {
        // Unlike uploadId, this shows no progress indicator.
        addSubscription(iApi.createOrg(input), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> entity) {
                // A null response or any code other than 20000 is an error; a null response passes
                // an empty message, which the activity replaces with its default text.
                if (entity == null || entity.code != 20000) {
                    iView.onCreateOrgError(entity == null ? "" : entity.message);
                    return;
                }

                iView.onCreateOrg();
            }

            @Override
            public void onFail(String msg) {
                iView.onCreateOrgError(msg);
            }
        });
    }
}
