/*
 * Presenter for the apply screen. Each method sends one request through the base class's API or
 * upload helper and reports back on the attached view. Company lookup and apply responses count as
 * successful only with code 20000; other outcomes go to the matching fail callback.
 */
package com.galsalia.myjb.activity.org.apply;

import android.text.TextUtils;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.org.OrgApplyInfo;
import com.galsalia.myjb.data.model.org.OrgInfo;
import com.galsalia.myjb.web.BaseWebCallback;

import java.io.File;

class OrgApplyPresenter extends BasePresenter<IOrgApplyView> {

    /**
     * The view is attached at construction, so callbacks can reach iView as soon as any request is
     * made.
     */
    public OrgApplyPresenter(IOrgApplyView iView) {
        attachView(iView);
    }

    public void getOrgInfo(long orgId) {
        addSubscription(iApi.getOrgDetail(orgId), new BaseWebCallback<BaseResponse<OrgInfo>>() {
            @Override
            public void onSuccess(BaseResponse<OrgInfo> response) {
                iView.dismissProgress();
                // A null response, a code other than 20000, or a missing body all report the same
                // fixed failure text.
                if (response == null || response.code != 20000 || response.data == null) {
                    iView.onOrgInfoFail("获取企业信息失败");
                    return;
                }
                iView.onOrgInfoSuccess(response.data);
            }

            @Override
            public void onFail(String message) {
                iView.onOrgInfoFail(message);
            }
        });
    }

    public void uploadImg(File file) {
        iView.showProgress();
        uploadImageFile(file, new BaseWebCallback<String>() {
            @Override
            public void onSuccess(String url) {
                iView.dismissProgress();
                // An empty URL from an otherwise successful upload is reported as a failure with
                // its own text.
                if (!TextUtils.isEmpty(url)) {
                    iView.onUploadImgSuccess(url);
                } else {
                    iView.onUploadImgFail("图片上传失败");
                }
            }

            @Override
            public void onFail(String message) {
                iView.dismissProgress();
                iView.onUploadImgFail(message);
            }
        });
    }

    public void orgApply(OrgApplyInfo info){
        addSubscription(iApi.orgApply(info), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                if(response == null || response.code != 20000){
                    // A null response sends an empty message, which the activity replaces with its
                    // default. For any other code but 20000, the server's message is passed on.
                    iView.onOrgApplyError(response==null?"":response.message);
                    return;
                }
                iView.onOrgApply();
            }

            @Override
            public void onFail(String message) {
                iView.onOrgApplyError(message);
            }
        });
    }
}
