/*
 * Sends a new group-buy to the server and uploads an image file, passing each outcome to the
 * attached view. Both requests show progress first and dismiss it in every callback branch before
 * reporting, so the spinner ends whether the call succeeds, returns an unusable response or fails.
 * For each request the view gets either a success or a failure callback, never both.
 */
package com.galsalia.myjb.activity.article.buy.create;

import android.text.TextUtils;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.groupbuy.GroupBuyCreateInfo;
import com.galsalia.myjb.web.BaseWebCallback;

import java.io.File;

public class CreateGroupBuyPresenter extends BasePresenter<ICreateGroupBuyView> {
    public CreateGroupBuyPresenter(ICreateGroupBuyView ICreateGroupBuyView) {
        attachView(ICreateGroupBuyView);
    }

    void createGroupBuy(GroupBuyCreateInfo groupBuyCreateInfo) {
        iView.showProgress();
        addSubscription(iApi.createGroupBuy(groupBuyCreateInfo), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> objectBaseResponse) {
                iView.dismissProgress();
                // Creation counts as successful only when the response is non-null and its code
                // equals 20000. A null response falls back to a fixed message; any other code
                // passes the server's own message on.
                if (objectBaseResponse != null && objectBaseResponse.code == 20000) {
                    iView.onCreateGroupBuySuccess();
                } else {
                    iView.onCreateGroupBuyFail(objectBaseResponse != null?objectBaseResponse.message:"创建失败");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onCreateGroupBuyFail(msg);
            }
        });
    }

    void uploadImage(File file) {
        iView.showProgress();
        uploadImageFile(file, new BaseWebCallback<String>() {
            @Override
            public void onSuccess(String url) {
                iView.dismissProgress();
                // A null or empty URL is reported as a failed upload, even though the request
                // itself completed.
                if (!TextUtils.isEmpty(url)){
                    iView.uploadSuccess(url);
                } else {
                    iView.uploadFailed("图片上传失败");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.uploadFailed(msg);
            }
        });
    }

}
