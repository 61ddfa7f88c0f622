/*
 * Defines the callbacks OrgCreatePresenter uses to report license upload and company creation
 * results to its screen.
 */
package com.galsalia.myjb.activity.org.create;

import com.galsalia.myjb.activity.base.IBaseView;

interface IOrgCreateView extends IBaseView {

    void onUploadLicenseSuccess(String url);

    void onUploadLicenseFail(String msg);

    void onCreateOrg();

    void onCreateOrgError(String msg);
}
