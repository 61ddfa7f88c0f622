/*
 * Checks the me tab of MainActivity against the user records the test server holds: the header
 * texts and icons, the rows that start other screens, and the header after logging out. The first
 * test keeps an ActivityController so MainActivity can be stopped while CommonSettingActivity
 * runs, then restarted and resumed, which is where the logged-out header is checked. The private
 * click taps a view by id and returns the intent that nextStarted reports.
 */
package com.galsalia.myjb.activity.main.me;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.feedback.FeedbackActivity;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.activity.org.add.OrgAddActivity;
import com.galsalia.myjb.activity.setting.about.AboutActivity;
import com.galsalia.myjb.activity.setting.common.CommonSettingActivity;
import com.galsalia.myjb.activity.setting.info.MyInfoActivity;
import com.galsalia.myjb.activity.setting.org.MyOrgInfoActivity;
import com.galsalia.myjb.activity.social.follow.FollowActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab shows the logged-in user, leads to their screens, and turns logged out after logout. */
public class MeFragmentTest extends AppTest {

    @Test
    public void tabShowsUserOpensRowsAndLogsOut() {
        // Expected header values come from the server's record for the same phone, so the
        // assertions follow the seeded data rather than fixed strings.
        login("13800000001");
        JsonObject user = server.userByPhone("13800000001");
        // The activity is built through a controller instead of start so it can later be paused,
        // stopped and restarted around the settings screen.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // cl_me switches to the me tab, and idle lets the switch settle before the tab's views are
        // read.
        main.findViewById(R.id.cl_me).performClick();
        idle();
        TextView nickname = main.findViewById(R.id.tv_nickname);
        waitFor(() -> nickname.getText().toString().equals(user.get("nickName").getAsString()));
        assertEquals(user.get("introduction").getAsString(), text(main, R.id.tv_introduction));
        assertEquals(R.drawable.ic_female, icon(main.findViewById(R.id.iv_gender)));
        assertEquals(R.drawable.ic_verify, icon(main.findViewById(R.id.iv_verify_tag)));
        ImageView avatar = main.findViewById(R.id.civ_avatar);
        // The avatar shows ic_default_avatar until its image is loaded, so waiting for a different
        // resource id proves the load has finished.
        waitFor(() -> shadowOf(avatar.getDrawable()).getCreatedFromResId() != R.drawable.ic_default_avatar);

        assertEquals(MyInfoActivity.class.getName(), click(main, R.id.tv_info_edit).getComponent().getClassName());
        assertEquals(FollowActivity.class.getName(), click(main, R.id.cl_follow).getComponent().getClassName());
        Intent feedback = click(main, R.id.cl_feedback);
        assertEquals(FeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // Feedback opened from the me tab carries no intent_id extra.
        assertFalse(feedback.hasExtra("intent_id"));
        assertEquals(AboutActivity.class.getName(), click(main, R.id.cl_about).getComponent().getClassName());
        Intent org = click(main, R.id.cl_company_extra);
        assertEquals(MyOrgInfoActivity.class.getName(), org.getComponent().getClassName());
        // The org row passes the user's orgId as an int intent_id. The default of -1 makes a
        // missing extra fail the check whenever orgId is not -1.
        assertEquals(user.get("orgId").getAsInt(), org.getIntExtra("intent_id", -1));

        // Logout in the settings, then back on the tab: the logged-out header leads to login
        Intent settings = click(main, R.id.cl_setting);
        assertEquals(CommonSettingActivity.class.getName(), settings.getComponent().getClassName());
        // Pausing and stopping matches what happens when another screen covers the tab, so the
        // later restart and resume runs the tab's return path.
        controller.pause().stop();
        CommonSettingActivity setting = start(CommonSettingActivity.class, settings);
        setting.findViewById(R.id.tv_logout).performClick();
        // Logout finishes the settings screen within the click itself.
        assertTrue(setting.isFinishing());
        // The logged-out texts are read only after idle, so any work posted during restart and
        // resume has already run.
        controller.restart().resume();
        idle();
        assertEquals("点击登录", text(main, R.id.tv_nickname));
        assertEquals("登录后查看更多", text(main, R.id.tv_introduction));
        assertEquals(View.GONE, main.findViewById(R.id.iv_gender).getVisibility());
        assertEquals(R.drawable.ic_not_verify, icon(main.findViewById(R.id.iv_verify_tag)));
        // Once logged out, both the avatar and the org row lead to LoginActivity.
        assertEquals(LoginActivity.class.getName(), click(main, R.id.civ_avatar).getComponent().getClassName());
        assertEquals(LoginActivity.class.getName(), click(main, R.id.cl_company_extra).getComponent().getClassName());
    }

    @Test
    public void userWithoutOrgIsLedToJoinOne() {
        // This account is male, unverified and has no organisation, so its org row leads to
        // OrgAddActivity instead of MyOrgInfoActivity.
        login("13800000002");
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.cl_me).performClick();
        idle();
        TextView nickname = main.findViewById(R.id.tv_nickname);
        waitFor(() -> nickname.getText().toString().equals("热心邻居老张"));
        assertEquals(R.drawable.ic_male, icon(main.findViewById(R.id.iv_gender)));
        assertEquals(R.drawable.ic_not_verify, icon(main.findViewById(R.id.iv_verify_tag)));
        assertEquals(OrgAddActivity.class.getName(), click(main, R.id.cl_company_extra).getComponent().getClassName());
    }

    private static Intent click(Activity main, int id) {
        // Returns whatever nextStarted reports after the tap. Callers call getComponent on it, so
        // a tap that starts nothing ends the test with an exception.
        main.findViewById(id).performClick();
        return nextStarted(main);
    }
}
