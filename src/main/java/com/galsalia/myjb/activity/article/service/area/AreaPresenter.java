/*
 * Fetches area data for an IAreaView and reports results through its callbacks. getAreaInfo loads
 * the top-level list from the API, and getAreaArticle loads the article of one entry.
 * getClassifyInfo sends no request: it searches an already loaded list for an entry and passes
 * that entry's children to the callback chosen by level. A response counts as a success only with
 * code 20000 and non-null data; anything else goes to onAreaInfoFail.
 */
package com.galsalia.myjb.activity.article.service.area;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.ListResult;
import com.galsalia.myjb.data.model.base.PageResult;
import com.galsalia.myjb.data.model.classify.Classify;
import com.galsalia.myjb.web.BaseWebCallback;

import java.util.List;

public class AreaPresenter extends BasePresenter<IAreaView> {

    public AreaPresenter(IAreaView view) {
        attachView(view);
    }

    public void getAreaArticle(Integer classifyId) {
        addSubscription(iApi.articleListByClassification(null, classifyId, null, 1, 1), new BaseWebCallback<BaseResponse<PageResult<ArticleInfo>>>() {
            @Override
            public void onSuccess(BaseResponse<PageResult<ArticleInfo>> t) {
                // Only the first article of the returned page is used, and an empty page counts as
                // a failure. With a null response the fixed default message is sent instead of the
                // server's.
                if (t != null && t.code == 20000 && t.data != null && t.data.dataList != null && t.data.dataList.size() > 0) {
                    iView.onAreaArticleSuccess(t.data.dataList.get(0));
                }else{
                    iView.onAreaInfoFail(t!=null?t.message:"未查询到行政区域详情信息");
                }
            }
            @Override
            public void onFail(String exception) {
                iView.onAreaInfoFail(exception);
            }
        });
    }

    public void getAreaInfo(int type) {
        addSubscription(iApi.classifyListByClassify(type), new BaseWebCallback<BaseResponse<ListResult<Classify>>>() {
            @Override
            public void onSuccess(BaseResponse<ListResult<Classify>> t) {

                // Unlike the article request, an empty list passes this check and reaches
                // onDistrictInfoSuccess, which then does nothing.
                if (t != null && t.code == 20000 && t.data != null && t.data.dataList != null) {
                    iView.onDistrictInfoSuccess(t.data.dataList);
                }else{
                    iView.onAreaInfoFail(t!=null?t.message:"未查询到行政区域列表信息");
                }
            }

            @Override
            public void onFail(String exception) {
                iView.onAreaInfoFail(exception);
            }
        });
    }

    /**
     * parent must be non-null. The first entry with an equal id wins, and no callback fires if
     * none matches or if type is not 1 to 3. Example: type 2 with a district's id sends that
     * district's children to onStreetInfoSuccess.
     */
    public void getClassifyInfo(List<Classify> parent, Integer classifyId, int type) {

        for (Classify classify : parent) {
            if (classify.getId().equals(classifyId)) {
                switch (type) {
                    case 1:
                        iView.onDistrictInfoSuccess(classify.getChildList());
                        break;
                    case 2:
                        iView.onStreetInfoSuccess(classify.getChildList());
                        break;
                    case 3:
                        iView.onCommunityInfoSuccess(classify.getChildList());
                        break;
                }
                break;
            }
        }
    }
}
