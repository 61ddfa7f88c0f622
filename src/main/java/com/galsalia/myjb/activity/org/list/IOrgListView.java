/*
 * Callbacks through which the presenter delivers the organization list or an error message.
 */
package com.galsalia.myjb.activity.org.list;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.org.OrgInfos;

interface IOrgListView extends IBaseView {

    void onGetOrgList(OrgInfos orgInfos);

    void onGetOrgListError(String msg);
}
