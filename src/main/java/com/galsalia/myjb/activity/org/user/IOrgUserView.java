/*
 * Callbacks through which OrgUserPresenter delivers an organization's members or a failure
 * message.
 */
package com.galsalia.myjb.activity.org.user;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.login.OrgUser;

import java.util.List;

public interface IOrgUserView extends IBaseView {
    void onOrgUserInfoSuccess(List<OrgUser> data);
    void onOrgUserInfoFail(String message);
}
