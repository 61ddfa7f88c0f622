/*
 * Fetches one page of a module's articles through iApi.articleListByClassification and reports the
 * outcome to the attached IDateFriendView. A progress indicator is shown before the request and
 * dismissed in both callbacks.
 */
package com.galsalia.myjb.activity.article.friend.list;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.base.PageResult;
import com.galsalia.myjb.web.BaseWebCallback;

public class DateFriendPresenter  extends BasePresenter<IDateFriendView> {

    public DateFriendPresenter(IDateFriendView mView) {
        attachView(mView);
    }

    /**
     * 相亲交友
     */
    void getDateFriendList(Integer moduleId, int pageNum, int pageSize){
        iView.showProgress();
        addSubscription(iApi.articleListByClassification(moduleId,null,null,pageNum,pageSize),new BaseWebCallback<BaseResponse<PageResult<ArticleInfo>>>(){

            @Override
            public void onSuccess(BaseResponse<PageResult<ArticleInfo>> t) {
                iView.dismissProgress();
                // Only a response with code 20000 and a non-null page list counts as success.
                // Anything else is reported as a failure, with the server's message or, when there
                // is no response at all, a default text.
                if(t!=null&&t.code==20000&&t.data!=null&&t.data.dataList!=null){
                    iView.dismissProgress();
                    iView.onGetDateFriendListSuccess(t.data.dataList);
                }else {
                    iView.onGetDateFriendListFailed(t!=null?t.message:"未查询到相亲交友信息");
                }

            }

            @Override
            public void onFail(String msg) {
                iView.dismissProgress();
                iView.onGetDateFriendListFailed(msg);

            }
        });
    }
}
