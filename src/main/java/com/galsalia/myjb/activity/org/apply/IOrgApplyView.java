/*
 * Callbacks the presenter uses to report image upload, company lookup and application submit
 * results, each success paired with a failure.
 */
package com.galsalia.myjb.activity.org.apply;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.org.OrgInfo;

interface IOrgApplyView extends IBaseView {
    void onUploadImgSuccess(String url);
    void onUploadImgFail(String msg);

    void onOrgInfoSuccess(OrgInfo info);
    void onOrgInfoFail(String msg);

    void onOrgApply();
    void onOrgApplyError(String msg);
}
