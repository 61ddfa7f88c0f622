/*
 * Robolectric test that reaches the about screen from the main screen's me tab and checks the
 * version label there. It then follows the qualifications link into the H5 screen, where it checks
 * the title and the URL loaded into the web view, built from BaseApi.getBaseRes().
 */
package com.galsalia.myjb.activity.setting.about;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.h5.H5Activity;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.web.BaseApi;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AboutActivityTest extends AppTest {

    @Test
    public void showsTheVersionAndOpensTheQualifications() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.cl_me).performClick();
        // The about row exists only after the me tab is shown, so the test waits for it before
        // clicking.
        waitFor(() -> main.findViewById(R.id.cl_about) != null);
        main.findViewById(R.id.cl_about).performClick();
        // The screen is started from the intent that the click produced, so it is exercised with
        // the same extras the main screen sent.
        AboutActivity about = start(AboutActivity.class, nextStarted(main));
        assertEquals("我的江北  V1.1.7", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());

        about.findViewById(R.id.tv_license).performClick();
        Intent intent = nextStarted(about);
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
        H5Activity page = start(H5Activity.class, intent);
        assertEquals("企业资质认证", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(BaseApi.getBaseRes() + "qualifications.html",
                shadowOf((WebView) page.findViewById(R.id.wv_content)).getLastLoadedUrl());
    }
}
