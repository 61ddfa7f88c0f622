// Stand-in for XPopup's BasePopupView (com.github.li-xiaojun:XPopup), which is not served. Written
// from the app's calls (BaseActivity, BaseFragment, the detail screens); it is not the library.
// Each popup is a plain Android dialog.
package com.lxj.xpopup.core;

import android.app.Dialog;

public abstract class BasePopupView {

    protected final Dialog dialog;

    protected BasePopupView(Dialog dialog) {
        this.dialog = dialog;
    }

    public BasePopupView show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShow() {
        return dialog.isShowing();
    }
}
