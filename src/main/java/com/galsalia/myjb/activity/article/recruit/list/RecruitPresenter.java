/*
 * Fetches one page of job postings for a job type and relays the outcome to IRecruitView.
 * getJobList shows the progress indicator and registers the request with its callback through
 * addSubscription; each callback path dismisses the indicator before calling onGetJobSuccess or
 * onGetJobFailed.
 */
package com.galsalia.myjb.activity.article.recruit.list;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.PageResult;
import com.galsalia.myjb.data.model.job.JobInfo;
import com.galsalia.myjb.web.BaseWebCallback;

public class RecruitPresenter extends BasePresenter<IRecruitView> {
    public RecruitPresenter(IRecruitView iView) {
        attachView(iView);
    }

    /**
     * 获取招聘信息
     */
    void getJobList(int type, int pageNum, int pageSize) {
        iView.showProgress();
        // The first two query arguments are passed as null; only type, page number and page size
        // vary.
        addSubscription(iApi.getJobList(null, null, type, pageNum, pageSize), new BaseWebCallback<BaseResponse<PageResult<JobInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<PageResult<JobInfo>> response) {
                iView.dismissProgress();
                // Success needs code 20000 and a non-null page list. Anything else is reported
                // to the view as a failure.
                if (response != null && response.code == 20000 && response.data != null && response.data.dataList != null) {
                    iView.dismissProgress();
                    iView.onGetJobSuccess(response.data.dataList);
                } else {
                    iView.onGetJobFailed("获取招聘信息失败");
                }
            }

            @Override
            public void onFail(String errMsg) {
                iView.dismissProgress();
                // A network failure passes the callback's message through; the view substitutes
                // its own text when it is empty.
                iView.onGetJobFailed(errMsg);
            }
        });
    }
}
