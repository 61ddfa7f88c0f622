// Stand-in for XPopup's OnCancelListener (com.github.li-xiaojun:XPopup), which is not served.
// Written from the app's calls (the type of asConfirm's cancel argument, always null there); it
// is not the library.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
