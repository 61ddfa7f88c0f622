/*
 * Fetches the famous-people list for one sort type and turns the response into a single view
 * callback. The progress indicator is shown before the request and dismissed on both the success
 * and the failure path. A response counts as success only when its code is 20000 and both data and
 * its dataList are non-null; anything else goes to onFamousListFail.
 */
package com.galsalia.myjb.activity.article.famous.list;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.ListResult;
import com.galsalia.myjb.data.model.famous.FamousInfo;
import com.galsalia.myjb.web.BaseWebCallback;

public class FamousPresenter extends BasePresenter<IFamousView> {

    public FamousPresenter(IFamousView view) {
        attachView(view);
    }

    /**
     * sortType 1 sorts by birth, 2 by name; no sort direction is sent.
     */
    public void getFamousList(int sortType) {
        iView.showProgress();
        addSubscription(iApi.getFamousList(sortType, null), new BaseWebCallback<BaseResponse<ListResult<FamousInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<ListResult<FamousInfo>> t) {
                iView.dismissProgress();
                // For example, code 20000 with a null dataList still fails, so the view never
                // receives a null list.
                if (t != null && t.code == 20000 && t.data != null && t.data.dataList != null) {
                    iView.onFamousListSuccess(t.data.dataList);
                    return;
                }
                // A null response passes an empty message, which the fragment replaces with its
                // default text.
                iView.onFamousListFail(t != null ? t.message : "");
            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onFamousListFail(msg);
            }
        });
    }
}
