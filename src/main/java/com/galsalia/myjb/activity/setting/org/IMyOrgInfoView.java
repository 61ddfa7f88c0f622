/*
 * Callbacks through which the organization screen gets loaded organization details or a failure
 * message.
 */
package com.galsalia.myjb.activity.setting.org;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.org.OrgInfo;

public interface IMyOrgInfoView extends IBaseView {

    void onOrgInfoSuccess(OrgInfo orgInfo);
    void onOrgInfoFail(String msg);
}
