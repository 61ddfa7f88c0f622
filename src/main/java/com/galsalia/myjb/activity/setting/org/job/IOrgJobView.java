/*
 * Callbacks through which the presenter delivers one page of an organization's job list, or a
 * failure message, to the screen.
 */
package com.galsalia.myjb.activity.setting.org.job;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.job.JobInfo;

import java.util.List;

public interface IOrgJobView extends IBaseView {
    void onGetOrgJobSuccess(List<JobInfo> dataList);
    void onGetOrgJobFailed(String message);
}
