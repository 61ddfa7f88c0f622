/*
 * Checks where the splash screen leads: on a fresh install it opens login and finishes itself,
 * while an agreed privacy flag or a logged-in session each send it to the main screen.
 */
package com.galsalia.myjb.activity.welcome;

import android.app.Application;
import android.content.Intent;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.MyJBApplication;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.common.util.MMKVUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app starts with its splash, which opens login on a fresh install, else the main screen. */
public class StartTest extends AppTest {

    @Test
    public void freshInstallOpensLoginAfterSplash() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyJBApplication);
        // Starts the splash with the launcher intent that the package manager reports for the app.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelcomeActivity splash = start(WelcomeActivity.class, launch);
        assertTrue(texts(splash.getWindow().getDecorView()).contains("我的江北"));

        assertEquals(LoginActivity.class.getName(), afterSplash(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void agreedTermsOrStoredTokenOpenMain() {
        MMKVUtil.Instance().put("mmkv_privacy_agreed", true);
        assertEquals(MainActivity.class.getName(), afterSplash(start(WelcomeActivity.class)).getComponent().getClassName());

        // Clearing the flag makes the second case rest on the login alone.
        MMKVUtil.Instance().removeKey("mmkv_privacy_agreed");
        login("13800000001");
        assertEquals(MainActivity.class.getName(), afterSplash(start(WelcomeActivity.class)).getComponent().getClassName());
    }

    private static Intent afterSplash(WelcomeActivity splash) {
        // A one-slot array lets the lambda keep the intent it saw, since it cannot assign a local
        // variable; waitFor retries until the splash has started something.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(splash)) != null);
        return next[0];
    }
}
