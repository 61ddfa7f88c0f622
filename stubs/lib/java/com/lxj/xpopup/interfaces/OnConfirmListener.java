// Stand-in for XPopup's OnConfirmListener (com.github.li-xiaojun:XPopup), which is not served.
// Written from the app's calls (the detail screens' delete confirmation); it is not the library.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
