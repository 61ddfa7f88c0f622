/*
 * Callbacks through which the presenter delivers a page of system messages or a failure message.
 */
package com.galsalia.myjb.activity.msg.center;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.msg.SysMsgInfos;

public interface IMessageCenterView extends IBaseView {
    void onSysMsgs(SysMsgInfos msgInfos);
    void onSysMsgsError(String errMsg);
}
