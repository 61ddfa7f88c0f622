// Stand-in for XPopup's LoadingPopupView (com.github.li-xiaojun:XPopup), which is not served.
// Written from the app's calls (BaseActivity, BaseFragment); it is not the library. A
// ProgressDialog with the title as its message.
package com.lxj.xpopup.impl;

import android.app.ProgressDialog;
import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class LoadingPopupView extends BasePopupView {

    public LoadingPopupView(Context context, CharSequence title) {
        super(new ProgressDialog(context));
        ((ProgressDialog) dialog).setMessage(title);
    }
}
