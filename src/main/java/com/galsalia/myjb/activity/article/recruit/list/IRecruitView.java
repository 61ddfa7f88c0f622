/*
 * Callbacks through which the recruit list presenter hands a loaded page of jobs, or a failure
 * message, back to its screen.
 */
package com.galsalia.myjb.activity.article.recruit.list;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.job.JobInfo;

import java.util.List;

public interface IRecruitView extends IBaseView {
    void onGetJobSuccess(List<JobInfo> jobList);

    void onGetJobFailed(String error);
}
