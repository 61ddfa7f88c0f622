/*
 * View callbacks for the result of saving an edited introduction.
 */
package com.galsalia.myjb.activity.setting.introduction;

import com.galsalia.myjb.activity.base.IBaseView;

public interface IChangeIntroduction extends IBaseView {

    void onEditUserInfoSuccess();
    void onEditUserInfoFail(String msg);
}
