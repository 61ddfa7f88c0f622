/*
 * Requests one page of system messages for the message center and turns the response into a view
 * callback. A progress indicator is shown before the request and dismissed on both success and
 * failure.
 */
package com.galsalia.myjb.activity.msg.center;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.msg.SysMsgInfos;
import com.galsalia.myjb.web.BaseWebCallback;

public class MessageCenterPresenter extends BasePresenter<IMessageCenterView> {
    public MessageCenterPresenter(IMessageCenterView iView) {
        attachView(iView);
    }


    public void getSysMsg(int pageNumber, int pageSize){
        iView.showProgress();
        addSubscription(iApi.getSysMsgs(pageNumber, pageSize), new BaseWebCallback<BaseResponse<SysMsgInfos>>() {
            @Override
            public void onSuccess(BaseResponse<SysMsgInfos> response) {
                iView.dismissProgress();
                // Only code 20000 counts as success. Any other code sends an empty message, so the
                // view shows its default text. A success with null data still goes to onSysMsgs.
                if (response==null || response.code!=20000){
                    iView.onSysMsgsError("");
                    return;
                }

                iView.onSysMsgs(response.data);
            }

            @Override
            public void onFail(String message) {
                iView.dismissProgress();
                iView.onSysMsgsError(message);
            }
        });
    }

}
