/*
 * Checks the main screen's bottom tabs by which fragment fills fl_content and by which drawable
 * resource each tab icon was made from. Home starts selected, and the social and me tabs swap the
 * content. A second tap on the social tab while it is shown opens LoginActivity without a session,
 * or CreateMomentActivity with one. Back from another tab returns home, and a second back finishes
 * the screen. startMain waits for the module info to be stored before any tap.
 */
package com.galsalia.myjb.activity.main;

import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.moment.create.CreateMomentActivity;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.main.home.HomeFragment;
import com.galsalia.myjb.activity.main.me.MeFragment;
import com.galsalia.myjb.activity.main.social.SocialFragment;
import com.galsalia.myjb.common.util.MMKVUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bottom tabs of the main screen. */
public class MainTabsTest extends AppTest {

    @Test
    public void tabsSwitchContentIconsAndBack() {
        MainActivity main = startMain();
        assertTrue(content(main) instanceof HomeFragment);
        assertIcons(main, R.drawable.ic_home_selected, R.drawable.ic_me_unselected);

        click(main, R.id.cl_followee);
        assertTrue(content(main) instanceof SocialFragment);
        // On the social tab neither the home icon nor the me icon shows as selected.
        assertIcons(main, R.drawable.ic_home_unselected, R.drawable.ic_me_unselected);
        // The first tap only switches tabs and starts no screen.
        assertNull(nextStarted(main));
        // Tapped again without a token: login instead of moment creation
        click(main, R.id.cl_followee);
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        click(main, R.id.cl_me);
        assertTrue(content(main) instanceof MeFragment);
        assertIcons(main, R.drawable.ic_home_unselected, R.drawable.ic_me_selected);

        // Back from a tab other than home returns home instead of closing.
        main.onBackPressed();
        idle();
        assertTrue(content(main) instanceof HomeFragment);
        assertIcons(main, R.drawable.ic_home_selected, R.drawable.ic_me_unselected);
        assertFalse(main.isFinishing());
        // Back pressed on home finishes the main screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void socialTabAgainOpensMomentCreationWhenLoggedIn() {
        // With a session, the second social tap leads to moment creation instead of login.
        login("13800000002");
        MainActivity main = startMain();
        click(main, R.id.cl_followee);
        click(main, R.id.cl_followee);
        assertEquals(CreateMomentActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    /** The main screen once home has loaded its modules, which the social tab reads. */
    private MainActivity startMain() {
        MainActivity main = start(MainActivity.class);
        // Waits until module info is stored under "mmkv_module_info", so tab taps only happen once
        // it exists.
        waitFor(() -> MMKVUtil.Instance().getString("mmkv_module_info") != null);
        return main;
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    private static void click(MainActivity main, int id) {
        main.findViewById(id).performClick();
        idle();
    }

    /**
     * Icons are compared by getCreatedFromResId, the resource each drawable was created from,
     * rather than by the drawable objects.
     */
    private static void assertIcons(MainActivity main, int home, int me) {
        assertEquals(home, shadowOf(((ImageView) main.findViewById(R.id.iv_home)).getDrawable()).getCreatedFromResId());
        assertEquals(me, shadowOf(((ImageView) main.findViewById(R.id.iv_me)).getDrawable()).getCreatedFromResId());
    }
}
