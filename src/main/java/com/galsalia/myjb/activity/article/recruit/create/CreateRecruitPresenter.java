/*
 * A presenter for the recruit-creation screen that submits an article and uploads an image file
 * through the base presenter's API and subscription helpers. Each request shows progress first,
 * and both callbacks dismiss it before reporting back through ICreateRecruitView.
 */
package com.galsalia.myjb.activity.article.recruit.create;

import android.text.TextUtils;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.web.BaseWebCallback;

import java.io.File;

public class CreateRecruitPresenter extends BasePresenter<ICreateRecruitView> {

    public CreateRecruitPresenter(ICreateRecruitView view) {
        attachView(view);
    }

    void createJob(ArticleInfo articleInfo) {
        iView.showProgress();
        // Success means a non-null response with code 20000; otherwise the server message, or a
        // default text when the response is null, goes to onCreateRecruitFail.
        addSubscription(iApi.createArticle(articleInfo), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                iView.dismissProgress();
                if (response != null && response.code == 20000) {
                    iView.onCreateRecruitSuccess();
                    return;
                }
                iView.onCreateRecruitFail(response != null ? response.message : "发布失败");
            }

            @Override
            public void onFail(String message) {
                iView.dismissProgress();
                iView.onCreateRecruitFail(message);
            }
        });
    }

    void uploadImage(File file) {
        iView.showProgress();
        uploadImageFile(file, new BaseWebCallback<String>() {
            @Override
            public void onSuccess(String path) {
                iView.dismissProgress();
                // A null or empty returned path is treated as a failed upload rather than a
                // success.
                if (!TextUtils.isEmpty(path)) {
                    iView.uploadSuccess(path);
                    return;
                }
                iView.uploadFailed("图片上传失败");
            }

            @Override
            public void onFail(String message) {
                iView.dismissProgress();
                iView.uploadFailed(message);
            }
        });
    }
}
