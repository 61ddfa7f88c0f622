/*
 * Converts between dp and pixels and reads screen size and density from the application's display
 * metrics.
 */
package com.galsalia.myjb.common.util;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.galsalia.myjb.MyJBApplication;

public class UiUtil {

    public static int dp2px(int dp) {
        // The float result is truncated, so at density 2.75, 10 dp gives 27.5 and returns 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, MyJBApplication.Instance().getResources().getDisplayMetrics());
    }

    public static int px2dp(int px) {
        // Adding 0.5 before the cast rounds the result: 27 px at density 2.75 is 9.82, plus 0.5
        // gives 10.32, which becomes 10.
        return (int) (px / getDensity() + 0.5f);
    }

    public static float getScreenWidth() {
        DisplayMetrics dm = MyJBApplication.Instance().getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static float getScreenHeight() {
        DisplayMetrics dm = MyJBApplication.Instance().getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static float getDensity() {
        DisplayMetrics dm = MyJBApplication.Instance().getResources().getDisplayMetrics();
        return dm.density;
    }
}
