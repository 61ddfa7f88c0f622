/*
 * Wraps the two calls the detail screen uses: fetching a message by id and marking it read.
 * Neither request shows a progress indicator.
 */
package com.galsalia.myjb.activity.msg.detail;

import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.data.model.base.BaseResponse;
import com.galsalia.myjb.data.model.msg.MsgId;
import com.galsalia.myjb.data.model.msg.SysMsgInfo;
import com.galsalia.myjb.web.BaseWebCallback;

public class MessageDetailPresenter extends BasePresenter<IMessageDetailView> {
    public MessageDetailPresenter(IMessageDetailView iView){
        attachView(iView);
    }

    public void getMsgDetail(long msgId){
        addSubscription(iApi.getSysMsgInfo(msgId), new BaseWebCallback<BaseResponse<SysMsgInfo>>() {
            @Override
            public void onSuccess(BaseResponse<SysMsgInfo> response) {
                // Code 20000 is the only success. Other codes report an empty message, so the view
                // uses its default text.
                if (response == null || response.code != 20000){
                    iView.onGetMsgError("");
                    return;
                }

                iView.onGetMsg(response.data);
            }

            @Override
            public void onFail(String message) {
                iView.onGetMsgError(message);
            }
        });

    }

    public void msgRead(long msgId){
        // The id is sent inside a MsgId body rather than as a bare value.
        MsgId id = new MsgId();
        id.id = msgId;
        // Both callbacks are empty, so the result of marking a message read has no effect on the
        // screen.
        addSubscription(iApi.sysMsgRead(id), new BaseWebCallback<BaseResponse<Object>>() {
            @Override
            public void onSuccess(BaseResponse<Object> response) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

}
