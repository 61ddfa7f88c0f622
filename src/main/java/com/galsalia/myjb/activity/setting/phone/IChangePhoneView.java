package com.galsalia.myjb.activity.setting.phone;

import com.galsalia.myjb.activity.base.IBaseView;
import com.galsalia.myjb.data.model.login.AuthCodeOutput;

/**
 * View side of the change-phone flow: requesting a code for the new phone and submitting it.
 */
public interface IChangePhoneView extends IBaseView {
    /**
     * Output is non-null here; the activity still checks leftSeconds.
     */
    void authCodeSuccess(AuthCodeOutput output);

    /**
     * The message may be empty; the view substitutes a default.
     */
    void authCodeFail(String message);

    void onChangePhoneSuccess();

    void onChangePhoneError(String errorMsg);
}
