package com.galsalia.myjb.activity.setting.verify;

import com.galsalia.myjb.activity.base.IBaseView;

/**
 * Callbacks for the verify screen: one pair for an ID-card image upload, one pair for submitting.
 */
public interface IVerifyView extends IBaseView {

    /**
     * The key is never empty; empty keys go to onUploadFail.
     */
    void onUploadSuccess(String key);

    void onUploadFail(String msg);

    void onVerifySuccess();

    void onVerifyFail(String msg);
}
