// Stand-in for XPopup's ConfirmPopupView (com.github.li-xiaojun:XPopup), which is not served.
// Written from the app's calls (the detail screens' delete confirmation); it is not the library.
// An AlertDialog: the confirm button calls OnConfirmListener.onConfirm(), the cancel button
// OnCancelListener.onCancel(); both close the dialog.
package com.lxj.xpopup.impl;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends BasePopupView {

    public ConfirmPopupView(Context context, CharSequence title, CharSequence content,
                            CharSequence cancelBtnText, CharSequence confirmBtnText,
                            OnConfirmListener confirmListener, OnCancelListener cancelListener,
                            boolean isHideCancel) {
        super(build(context, title, content, cancelBtnText, confirmBtnText, confirmListener,
                cancelListener, isHideCancel));
    }

    private static AlertDialog build(Context context, CharSequence title, CharSequence content,
                                     CharSequence cancelBtnText, CharSequence confirmBtnText,
                                     OnConfirmListener confirmListener, OnCancelListener cancelListener,
                                     boolean isHideCancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        if (!TextUtils.isEmpty(content)) {
            builder.setMessage(content);
        }
        // Empty button texts hide those buttons here; XPopup keeps its default labels.
        builder.setPositiveButton(confirmBtnText, (d, which) -> {
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
        });
        if (!isHideCancel) {
            builder.setNegativeButton(cancelBtnText, (d, which) -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
            });
        }
        return builder.create();
    }
}
