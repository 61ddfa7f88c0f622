/*
 * Sends article creation and image uploads through the base presenter's API helpers. It shows
 * progress while each request runs and reports the outcome to the ICreatePlayView attached in its
 * constructor.
 */
package com.galsalia.myjb.activity.article.play.create;

import android.text.TextUtils;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.web.BaseWebCallback;

import java.io.File;

public class CreatePlayPresenter extends BasePresenter<ICreatePlayView> {

    public CreatePlayPresenter(ICreatePlayView view) {
        attachView(view);
    }

    void createPlay(ArticleInfo info){
        iView.showProgress();
        addSubscription(iApi.createArticle(info), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> data) {
                iView.dismissProgress();
                // Only code 20000 counts as success; any other code passes on the server message,
                // and a null response passes a fixed failure text.
                if (data != null && data.code == 20000) {
                    iView.onCreatePlaySuccess();
                    return;
                }
                iView.onCreatePlayFail(data != null ? data.message : "发布失败");
            }

            @Override
            public void onFail(String msg) {
                // Progress is dismissed before the failure is reported, on every path.
                iView.dismissProgress();
                iView.onCreatePlayFail(msg);
            }
        });
    }

    void uploadImage(File file){
        iView.showProgress();
        uploadImageFile(file, new BaseWebCallback<String>() {
            @Override
            public void onSuccess(String data) {
                iView.dismissProgress();
                // A finished upload with an empty or null URL is treated as a failure.
                if (!TextUtils.isEmpty(data)) {
                    iView.uploadSuccess(data);
                    return;
                }
                iView.uploadFailed("图片上传失败");
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.uploadFailed(msg);
            }
        });
    }
}
