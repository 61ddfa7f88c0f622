/*
 * Callbacks through which OrgDetailPresenter hands its screen a loaded company or an error
 * message.
 */
package com.galsalia.myjb.activity.org.detail;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.org.OrgInfo;

interface IOrgDetailView extends IBaseView {
    void onOrgDetail(OrgInfo info);

    void onOrgDetailError(String msg);
}
