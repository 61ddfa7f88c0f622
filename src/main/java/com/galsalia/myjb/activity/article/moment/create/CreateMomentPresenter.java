/*
 * Runs the screen's network calls and turns their results into ICreateMomentView callbacks, with
 * showProgress before each request and dismissProgress on most outcomes. createMoment posts the
 * whole ArticleInfo and treats only code 20000 as success. The upload methods hand a file to
 * base-class helpers and pass back the returned URL, treating an empty URL as a failure.
 */
package com.galsalia.myjb.activity.article.moment.create;

import android.text.TextUtils;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.web.BaseWebCallback;

import java.io.File;

public class CreateMomentPresenter extends BasePresenter<ICreateMomentView> {

    public CreateMomentPresenter(ICreateMomentView iView) {
        // Attaching in the constructor makes iView available before the first request.
        attachView(iView);
    }

    void createMoment(ArticleInfo mArticleInfo) {

        iView.showProgress();
        addSubscription(iApi.createArticle(mArticleInfo), new BaseWebCallback<BaseResponse<Object>>() {

            @Override
            public void onSuccess(BaseResponse<Object> baseResponse) {
                iView.dismissProgress();
                // A null response gets the default failure text; any other code passes the server
                // message on, and the activity uses its own default if that message is empty.
                if (baseResponse == null || baseResponse.code != 20000) {
                    iView.onCreateMomentFail(baseResponse == null ? "发布失败" : baseResponse.message);
                    return;
                }
                iView.onCreateMomentSuccess();
            }

            @Override
            public void onFail(String errMsg) {
                iView.dismissProgress();
                iView.onCreateMomentFail(errMsg);
            }
        });

    }

    void uploadImage(File file) {
        iView.showProgress();
        uploadImageFile(file, new BaseWebCallback<String>() {
            @Override
            public void onSuccess(String picUrl) {
                iView.dismissProgress();
                if (TextUtils.isEmpty(picUrl)) {
                    iView.uploadFailed("上传失败");
                    return;
                }
                iView.uploadImgSuccess(picUrl);
            }

            @Override
            public void onFail(String errMsg) {
                iView.dismissProgress();
                iView.uploadFailed(errMsg);
            }
        });
    }

    void uploadVideo(File file) {
        iView.showProgress();
        uploadVideoFile(file, new BaseWebCallback<String>() {
            @Override
            public void onSuccess(String videoUrl) {
                // On success the progress indicator stays shown; the cover upload that the
                // activity starts next shows and dismisses it.
                if (TextUtils.isEmpty(videoUrl)) {
                    iView.dismissProgress();
                    iView.uploadFailed("上传失败");
                    return;
                }
                iView.uploadVideoSuccess(videoUrl);
            }

            @Override
            public void onFail(String errMsg) {
                iView.dismissProgress();
                iView.uploadFailed(errMsg);
            }
        });
    }
}
