/*
 * Fetches one page of an organization's job postings for a given status and hands the rows, or a
 * failure message, to the attached view, with a progress indicator shown while the request runs.
 */
package com.galsalia.myjb.activity.setting.org.job;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.PageResult;
import com.galsalia.myjb.data.model.job.JobInfo;
import com.galsalia.myjb.web.BaseWebCallback;

public class OrgJobPresenter extends BasePresenter<IOrgJobView> {
    public OrgJobPresenter(IOrgJobView view) {
        attachView(view);
    }

    /**
     * 查询对应单位发布的招聘信息列表
     */
    void getJobList(Integer orgId, int jobStatus, int pageNum, int pageSize) {
        iView.showProgress();

        // The third query argument is passed as null, and the request is registered through
        // addSubscription together with its callback.
        addSubscription(iApi.getJobList(orgId, jobStatus, null, pageNum, pageSize),
                new BaseWebCallback<BaseResponse<PageResult<JobInfo>>>() {
                    @Override
                    public void onSuccess(BaseResponse<PageResult<JobInfo>> response) {
                        iView.dismissProgress();
                        // A reply without a body, page or row list is reported as a failure rather
                        // than as an empty page, so the view keeps its current rows. An empty row
                        // list still counts as success.
                        if (null == response || null == response.data || null == response.data.dataList) {
                            iView.onGetOrgJobFailed("未查询到职位信息");
                            return;
                        }

                        iView.dismissProgress();
                        iView.onGetOrgJobSuccess(response.data.dataList);
                    }

                    @Override
                    public void onFail(String message) {
                        iView.dismissProgress();
                        iView.onGetOrgJobFailed(message);
                    }
                });
    }
}
