/*
 * Stand-in for Material Components' AppBarLayout, which no registry here serves. SmartRefreshLayout (jetified by
 * build/jetify.py) names it when it looks for a CoordinatorLayout around its content; the app has none, so only the
 * names it links against are here.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.widget.LinearLayout;

public class AppBarLayout extends LinearLayout {

    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    public AppBarLayout(Context context) {
        super(context);
    }

    /**
     * Listener is dropped, never called back.
     */
    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
    }
}
