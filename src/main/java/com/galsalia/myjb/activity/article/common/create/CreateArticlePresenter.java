/*
 * Sends create-article and image-upload requests for its view, showing progress before each call
 * and dismissing it in every callback path. Each request ends in exactly one success or failure
 * call on the view.
 */
package com.galsalia.myjb.activity.article.common.create;

import android.text.TextUtils;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.web.BaseWebCallback;

import java.io.File;

public class CreateArticlePresenter extends BasePresenter<ICreateArticleView> {

    public CreateArticlePresenter(ICreateArticleView view) {
        attachView(view);
    }


    void createArticle(ArticleInfo articleInfo){
        iView.showProgress();
        addSubscription(iApi.createArticle(articleInfo), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> result) {
                iView.dismissProgress();
                // Publishing counts as successful only for a non-null response with code 20000;
                // otherwise the server's message, or a fixed fallback for a null response, goes to
                // the view.
                if (result != null && result.code == 20000) {
                    iView.onCreateArticleSuccess();
                } else {
                    iView.onCreateArticleFail(result != null ? result.message : "发布失败");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onCreateArticleFail(msg);
            }
        });
    }

    /**
     * The file is uploaded through uploadImageFile, whose callback receives the server's string
     * for the stored image.
     */
    void uploadImage(File file){
        iView.showProgress();
        uploadImageFile(file, new BaseWebCallback<String>() {
            @Override
            public void onSuccess(String data) {
                iView.dismissProgress();
                // An empty returned string is reported as a failure, so uploadSuccess only ever
                // receives a non-empty URL.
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
