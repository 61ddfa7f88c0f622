/*
 * Callbacks through which the presenter delivers one message's details or a failure message.
 */
package com.galsalia.myjb.activity.msg.detail;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.msg.SysMsgInfo;

public interface IMessageDetailView extends IBaseView{
    void onGetMsg(SysMsgInfo msgInfo);
    void onGetMsgError(String errMsg);
}
