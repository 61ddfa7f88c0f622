/*
 * A presenter for the recruit detail screen that loads an article by id, changes a job's status,
 * and deletes an article, each through iApi inside addSubscription. Every request shows progress
 * first, and both callbacks dismiss it before reporting to the IDetailView. A response succeeds
 * only with code 20000. Otherwise the server message, or a default text when the response itself
 * is null, goes to the matching fail callback.
 */
package com.galsalia.myjb.activity.article.recruit.detail;

import com.galsalia.myjb.activity.article.service.hospital.detail.IDetailView;
import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.job.OrgJobStatusVo;
import com.galsalia.myjb.web.BaseWebCallback;

public class RecruitDetailPresenter extends BasePresenter<IDetailView> {

    public RecruitDetailPresenter(IDetailView view) {
        attachView(view);
    }

    void getArticleDetail(Integer id) {
        iView.showProgress();
        addSubscription(iApi.articleDetail(id), new BaseWebCallback<BaseResponse<ArticleInfo>>() {
            @Override
            public void onSuccess(BaseResponse<ArticleInfo> response) {
                iView.dismissProgress();
                // Data must also be non-null, so onArticleDetailSuccess never receives a null
                // article from this path.
                if (response != null && response.code == 20000 && response.data != null) {
                    iView.onArticleDetailSuccess(response.data);
                    return;
                }
                iView.onArticleDetailFail(response != null ? response.message : "未查询到详情信息");
            }

            @Override
            public void onFail(String message) {
                iView.dismissProgress();
                iView.onArticleDetailFail(message);
            }
        });
    }

    void changeJobStatus(OrgJobStatusVo orgJobStatusVo) {
        iView.showProgress();
        addSubscription(iApi.changeJobStatus(orgJobStatusVo), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                iView.dismissProgress();
                if (response != null && response.code == 20000) {
                    // The status is echoed from the request, not the response, so the view knows
                    // which change succeeded.
                    iView.onOperateSuccess(orgJobStatusVo.getStatus());
                    return;
                }
                iView.onOperateFail(response != null ? response.message : "操作失败");
            }

            @Override
            public void onFail(String message) {
                iView.dismissProgress();
                iView.onOperateFail(message);
            }
        });
    }

    void deleteJob(Integer articleId) {
        // The delete call takes the id wrapped in an Info object rather than the bare id.
        Info info = new Info();
        info.setid(articleId);
        iView.showProgress();
        addSubscription(iApi.deleteArticle(info), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {
                iView.dismissProgress();
                if (response != null && response.code == 20000) {
                    iView.onDeleteSuccess();
                    return;
                }
                // Delete failures share onOperateFail with status changes, so the screen shows
                // both the same way.
                iView.onOperateFail(response != null ? response.message : "操作失败");
            }

            @Override
            public void onFail(String message) {
                iView.dismissProgress();
                iView.onOperateFail(message);
            }
        });
    }
}
