/*
 * Fetches the community list and single pages of group-buy articles for the list screen,
 * forwarding the results to IGroupBuyView. A missing or unusable payload is reported through the
 * same failure callback as a network error, so the view handles both alike. Paging state lives in
 * the view; this class only passes the page number and size through to the API.
 */
package com.galsalia.myjb.activity.article.buy.list;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.ListResult;
import com.galsalia.myjb.data.model.base.PageResult;
import com.galsalia.myjb.data.model.village.VillageInfo;
import com.galsalia.myjb.web.BaseWebCallback;

public class GroupBuyPresenter extends BasePresenter<IGroupBuyView> {
    public GroupBuyPresenter(IGroupBuyView iGroupBuyView) {
        attachView(iGroupBuyView);
    }

    void getVillageList() {
        iView.showProgress();
        addSubscription(iApi.getVillageList(), new BaseWebCallback<BaseResponse<ListResult<VillageInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<ListResult<VillageInfo>> listResultBaseResponse) {
                iView.dismissProgress();
                // An empty community list counts as a failure with a fixed message, so
                // onVillageSuccess only ever receives at least one entry.
                if (listResultBaseResponse != null && listResultBaseResponse.data != null
                        && listResultBaseResponse.data.dataList != null && listResultBaseResponse.data.dataList.size() > 0) {
                    iView.onVillageSuccess(listResultBaseResponse.data.dataList);
                } else {
                    iView.onVillageFailed("未查询到小区列表信息");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onVillageFailed(msg);
            }
        });
    }

    /**
     * villageId is null when the view has no community chosen and is passed to the API unchanged.
     */
    void getGroupBuyListByVillage(Integer villageId, int pageNum, int pageSize) {
        addSubscription(iApi.getGroupBuyListByVillage(villageId, pageNum, pageSize), new BaseWebCallback<BaseResponse<PageResult<ArticleInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<PageResult<ArticleInfo>> objectBaseResponse) {
                iView.dismissProgress();
                // Unlike the community call, an empty article page still counts as success. The
                // view then simply adds nothing instead of showing a failure toast.
                if (objectBaseResponse != null && objectBaseResponse.data != null
                && objectBaseResponse.data.dataList != null) {
                    iView.onGroupBuyListSuccess(objectBaseResponse.data.dataList);
                } else {
                    iView.onGroupBuyListFailed("未查询到团购列表信息");
                }
            }

            @Override
            public void onFail(String msg) {
                iView.onGroupBuyListFailed(msg);
            }
        });
    }
}
