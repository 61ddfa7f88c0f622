/*
 * Callbacks the create presenter uses to report group-buy creation and image upload results.
 */
package com.galsalia.myjb.activity.article.buy.create;

import com.galsalia.myjb.activity.base.IBaseView;

public interface ICreateGroupBuyView extends IBaseView {
    void onCreateGroupBuySuccess();
    void onCreateGroupBuyFail(String msg);
    void uploadSuccess(String fileUrl);
    void uploadFailed(String msg);
}
