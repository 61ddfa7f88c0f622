package com.galsalia.myjb;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): the server stand-in, the app pointed at it, and the launcher activity that the manifest
 * names, followed screen by screen; prints what each screen shows. Not part of the test run.
 */
public class StartApp extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Null when the package has no launcher activity; the loop then shows nothing.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("server stand-in at " + server.url());
        // At most three screens are followed.
        for (int screen = 0; screen < 3 && intent != null; screen++) {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            Activity shown = activity;
            // The splash moves on after its timer; other screens are shown once their requests have answered.
            Intent next = null;
            // Up to 400 rounds, each idling once and then sleeping 10 ms: at least four seconds
            // per screen. With no next screen, the run ends after this one.
            for (int i = 0; i < 400 && next == null; i++) {
                // A condition that is always true makes waitFor idle the main looper once.
                waitFor(() -> true);
                Thread.sleep(10);
                next = nextStarted(activity);
            }
            System.out.println("== " + type.getSimpleName() + " ==\n" + texts(shown.getWindow().getDecorView()));
            // Only the most recent dialog is printed, and only while it is showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("-- dialog --\n" + texts(dialog.getWindow().getDecorView()));
            }
            intent = next;
        }
    }
}
