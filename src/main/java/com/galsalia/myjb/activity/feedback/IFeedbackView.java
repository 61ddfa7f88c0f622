/*
 * Callbacks the feedback screen implements to receive image upload and feedback submit results.
 */
package com.galsalia.myjb.activity.feedback;

import com.galsalia.myjb.activity.base.IBaseView;

public interface IFeedbackView extends IBaseView {
    void onUploadImgSuccess(String filePath);
    void onUploadImgFail(String error);
    void submitSuccess();
    void submitFail(String error);
}
