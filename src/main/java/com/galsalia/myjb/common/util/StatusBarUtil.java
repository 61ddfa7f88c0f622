package com.galsalia.myjb.common.util;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.galsalia.myjb.R;

/**
 * Status bar helpers that act on the activity's window. setStatusBarColor is called without a
 * version check, so callers need API 21 or later.
 */
public class StatusBarUtil {

    /**
     * Transparent status bar: the window background shows behind it and the content stays below
     * it. Any fake status bar or translucent view left on the window is hidden.
     */
    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        // The colour set below only shows with this flag set. The translucent flag is cleared
        // because it draws the system scrim in place of the colour.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        hideFakeStatusBarView(activity);
    }

    /**
     * Dark status bar icons, for light headers. Needs API 23; earlier versions keep light icons.
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // OR keeps the flags already set on the decor view. Nothing here clears the light
            // flag, so calling setTransparent later leaves dark icons on.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * If a view is absent it is skipped, so a window that never had these views is left unchanged.
     */
    private static void hideFakeStatusBarView(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        View fakeStatusBarView = decorView.findViewById(R.id.statusbarutil_fake_status_bar_view);
        if (fakeStatusBarView != null) {
            fakeStatusBarView.setVisibility(View.GONE);
        }
        View fakeTranslucentView = decorView.findViewById(R.id.statusbarutil_translucent_view);
        if (fakeTranslucentView != null) {
            fakeTranslucentView.setVisibility(View.GONE);
        }
    }
}
