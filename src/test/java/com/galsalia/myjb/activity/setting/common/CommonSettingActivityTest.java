/*
 * Robolectric tests for the general settings screen. One writes a file into the app cache, checks
 * the measured size, opens the privacy and licence pages in the H5 screen through assertH5, then
 * clears the cache. The other reaches settings from the main screen, logs out, and checks that the
 * stored token, the stored user and the shown nickname are reset.
 */
package com.galsalia.myjb.activity.setting.common;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.h5.H5Activity;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.web.BaseApi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CommonSettingActivityTest extends AppTest {

    @Test
    public void pagesOpenInH5AndTheCacheIsMeasuredAndCleared() throws Exception {
        // A 2048-byte file gives a known size. 2048 / 1024 = 2 shows as 2.00KB with two decimals,
        // and after clearing, 0 bytes shows as 0.00KB.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.tmp");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        CommonSettingActivity setting = start(CommonSettingActivity.class);
        TextView size = setting.findViewById(R.id.tv_cache_size);
        assertEquals("2.00KB", size.getText().toString());

        setting.findViewById(R.id.cl_privacy).performClick();
        assertH5(nextStarted(setting), "隐私政策", BaseApi.getBaseRes() + "privacy.html");
        setting.findViewById(R.id.cl_license).performClick();
        assertH5(nextStarted(setting), "用户协议", BaseApi.getBaseRes() + "license.html");

        setting.findViewById(R.id.cl_cache).performClick();
        // The label, the toast and the deleted file are all checked right after the click with no
        // wait, so the clearing has to finish within the click.
        assertEquals("0.00KB", size.getText().toString());
        assertEquals("已清理缓存!", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
    }

    @Test
    public void logoutRemovesTokenAndUser() {
        login("13800000001");
        // Built through a controller rather than start() so the main screen can be paused and
        // resumed after logout.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.cl_me).performClick();
        waitFor(() -> main.get().findViewById(R.id.cl_setting) != null);
        main.get().findViewById(R.id.cl_setting).performClick();
        CommonSettingActivity setting = start(CommonSettingActivity.class, nextStarted(main.get()));

        setting.findViewById(R.id.tv_logout).performClick();
        assertTrue(setting.isFinishing());
        // Both MMKV keys are read back. TextUtils.isEmpty accepts either a missing or an empty
        // value.
        assertTrue(TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_token")));
        assertTrue(TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_user_info")));

        // Resuming the main screen makes its me tab show the logged-out label.
        main.pause().resume();
        assertEquals("点击登录", ((TextView) main.get().findViewById(R.id.tv_nickname)).getText().toString());
    }

    /** The H5 screen the intent opens shows the title and loads the page. */
    private void assertH5(Intent intent, String title, String url) {
        // The intent must name the H5 screen, which is then started from it so its title and web
        // view reflect the extras.
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
        H5Activity page = start(H5Activity.class, intent);
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadedUrl());
    }
}
