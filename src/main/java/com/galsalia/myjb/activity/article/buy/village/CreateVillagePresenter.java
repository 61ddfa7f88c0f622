/*
 * Sends create-village and image-upload requests for its view, showing progress before each call
 * and dismissing it in every callback path before reporting the outcome. Both outcomes of each
 * request end in a view method, so the screen always hears back once per call.
 */
package com.galsalia.myjb.activity.article.buy.village;

import android.text.TextUtils;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.village.VillageInfo;
import com.galsalia.myjb.web.BaseWebCallback;

import java.io.File;

public class CreateVillagePresenter extends BasePresenter<ICreateVillageView> {

    public CreateVillagePresenter(ICreateVillageView view) {
        attachView(view);
    }


    void createVillage(VillageInfo villageInfo){
        iView.showProgress();
        addSubscription(iApi.createVillage(villageInfo), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> result) {
                iView.dismissProgress();
                // Success needs a non-null response with code 20000; otherwise the server's
                // message is passed on, or a fixed fallback when the response itself is null.
                if (result != null && result.code == 20000) {
                    iView.onCreateVillageSuccess();
                } else {
                    iView.onCreateVillageFail(result != null ? result.message : "创建失败");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onCreateVillageFail(msg);
            }
        });
    }

    /**
     * The file is handed to uploadImageFile, which reports the server's string for the stored
     * image.
     */
    void uploadImage(File file){
        iView.showProgress();
        uploadImageFile(file, new BaseWebCallback<String>() {
            @Override
            public void onSuccess(String data) {
                iView.dismissProgress();
                // An empty returned string counts as a failure, so the view receives only a
                // non-empty URL.
                if(!TextUtils.isEmpty(data)){
                    iView.uploadSuccess(data);
                }else{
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
