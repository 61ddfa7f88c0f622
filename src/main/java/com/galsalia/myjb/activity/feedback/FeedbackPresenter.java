/*
 * Runs the feedback screen's two network actions, image upload and form submit, and reports each
 * outcome to the attached IFeedbackView. Both show progress first and dismiss it on every success
 * and failure path, so the progress indicator never stays up after a result arrives.
 */
package com.galsalia.myjb.activity.feedback;

import android.text.TextUtils;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.feedback.FeedbackInfo;
import com.galsalia.myjb.web.BaseWebCallback;

import java.io.File;

public class FeedbackPresenter extends BasePresenter<IFeedbackView> {
    public FeedbackPresenter(IFeedbackView view) {
        attachView(view);
    }

    public void uploadImg(File file) {
        iView.showProgress();
        uploadImageFile(file, new BaseWebCallback<String>() {
            @Override
            public void onSuccess(String data) {
                iView.dismissProgress();
                // An empty returned string counts as a failed upload even though the call itself
                // succeeded.
                if (!TextUtils.isEmpty(data)) {
                    iView.onUploadImgSuccess(data);
                } else {
                    iView.onUploadImgFail("图片上传失败");
                }
            }

            @Override
            public void onFail(String error) {
                iView.dismissProgress();
                iView.onUploadImgFail(error);
            }

        });
    }

    public void submitFeedback(FeedbackInfo feedbackInfo) {
        iView.showProgress();
        addSubscription(iApi.submitFeedback(feedbackInfo), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> result) {
                // Only a non-null response whose code is exactly 20000 counts as success; any
                // other response reaches submitFail with an empty message, which leaves the view
                // to choose its own text.
                if (result != null && result.code == 20000) {
                    iView.dismissProgress();
                    iView.submitSuccess();
                } else {
                    iView.dismissProgress();
                    iView.submitFail("");
                }
            }

            @Override
            public void onFail(String error) {
                iView.dismissProgress();
                iView.submitFail(error);
            }
        });
    }
}
