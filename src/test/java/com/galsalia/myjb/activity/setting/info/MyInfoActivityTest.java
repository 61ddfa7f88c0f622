/*
 * Robolectric tests for the personal info screen and the screens it opens. With the first seed
 * user logged in, they check the shown profile and change the avatar, gender and birthday through
 * the screen's dialogs. They also edit the nickname and introduction. Each change is confirmed on
 * server through serverUser(), in MMKV through storedUser(), and on screens resumed afterwards.
 * Those values arrive after the clicks, so most checks on them use waitFor. A user with no
 * verification and no organisation is sent to the verify and join screens instead.
 */
package com.galsalia.myjb.activity.setting.info;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.DatePicker;
import android.widget.EditText;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.activity.org.add.OrgAddActivity;
import com.galsalia.myjb.activity.org.verify.VerifyTipActivity;
import com.galsalia.myjb.activity.setting.introduction.ChangeIntroductionActivity;
import com.galsalia.myjb.activity.setting.nickname.ChangeNicknameActivity;
import com.galsalia.myjb.activity.setting.org.MyOrgInfoActivity;
import com.galsalia.myjb.activity.social.UserInfoActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyInfoActivityTest extends AppTest {

    @Test
    public void showsTheUserAndSavesAvatarGenderAndBirthday() throws Exception {
        login("13800000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // openMeTab waits for the edit button, so the returned activity already holds the me tab's
        // views.
        Activity me = openMeTab(main);
        me.findViewById(R.id.tv_info_edit).performClick();
        Intent intent = nextStarted(me);
        assertEquals(MyInfoActivity.class.getName(), intent.getComponent().getClassName());

        MyInfoActivity info = start(MyInfoActivity.class, intent);
        assertEquals("江北小编", text(info, R.id.tv_nickname_info));
        assertEquals("分享江北的新鲜事", text(info, R.id.tv_introduction_info));
        assertEquals("女", text(info, R.id.tv_gender_info));
        assertEquals("1990-05-01", text(info, R.id.tv_birth_info));
        assertEquals("13800000001", text(info, R.id.tv_phone_info));
        assertEquals("已认证", text(info, R.id.tv_verify_info));
        assertEquals("江北便民服务中心", text(info, R.id.tv_org_info));

        // Avatar: album pick, upload, then the user is saved with the new key
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        info.findViewById(R.id.cl_avatar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_choose_img).performClick();
        // The picker intent is checked before pick supplies the chosen image back to the screen.
        assertEquals(MediaStore.ACTION_PICK_IMAGES, nextStarted(info).getAction());
        pick(info, 101, imageUri("avatar.png"));
        // The server user's avatarUrl starts as the seed key, so waiting for it to change waits
        // for the upload and the user update. The new key must then exist as an object on server
        // and reach the stored user.
        waitFor(() -> !"image/seed/avatar_editor.png".equals(serverUser().get("avatarUrl").getAsString()));
        String key = serverUser().get("avatarUrl").getAsString();
        assertTrue(server.hasObject(key));
        waitFor(() -> key.equals(storedUser().getAvatarUrl()));

        // Gender and birthday through their bottom dialogs
        info.findViewById(R.id.cl_gender).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_male).performClick();
        // Choosing male stores gender 1 on server before the label changes. The stored user is
        // checked later, after the birthday.
        waitFor(() -> serverUser().get("gender").getAsInt() == 1);
        waitFor(() -> "男".equals(text(info, R.id.tv_gender_info)));

        info.findViewById(R.id.cl_birth).performClick();
        Dialog birth = ShadowDialog.getLatestDialog();
        ((DatePicker) birth.findViewById(R.id.dp_date)).updateDate(2000, 0, 15);
        birth.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "2000-01-15".equals(serverUser().get("birthday").getAsString()));
        waitFor(() -> "2000-01-15".equals(text(info, R.id.tv_birth_info)));
        // These are checked only after both dialogs, so the stored user must keep the new gender
        // while the birthday is saved.
        assertEquals(1, storedUser().getGender());
        assertEquals("2000-01-15", storedUser().getBirthday());

        // A verified member: the verification row stays, the organisation row opens the org
        info.findViewById(R.id.cl_verify).performClick();
        // For a verified user the verification row starts nothing, so nextStarted returns null.
        assertNull(nextStarted(info));
        info.findViewById(R.id.cl_org).performClick();
        Intent org = nextStarted(info);
        assertEquals(MyOrgInfoActivity.class.getName(), org.getComponent().getClassName());
        // The organisation id travels as an int extra. The default of -1 would show up if it were
        // missing.
        assertEquals(1, org.getIntExtra("intent_id", -1));
    }

    @Test
    public void nicknameAndIntroductionShowOnEveryScreen() {
        login("13800000001");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        openMeTab(main);
        // MyInfoActivity is built through a controller so it can be resumed after the edits. The
        // main screen stays open so its labels can be checked too.
        ActivityController<MyInfoActivity> info = Robolectric.buildActivity(MyInfoActivity.class).setup();

        info.get().findViewById(R.id.cl_nickname).performClick();
        ChangeNicknameActivity nickname = start(ChangeNicknameActivity.class, nextStarted(info.get()));
        ((EditText) nickname.findViewById(R.id.et_input)).setText("江北老编");
        nickname.findViewById(R.id.tv_save).performClick();
        // Each edit screen finishes after its save. Waiting for that before the next step keeps
        // the two saves in order.
        waitFor(nickname::isFinishing);

        info.get().findViewById(R.id.cl_introduction).performClick();
        ChangeIntroductionActivity introduction = start(ChangeIntroductionActivity.class, nextStarted(info.get()));
        ((EditText) introduction.findViewById(R.id.et_input)).setText("记录江北的每一天");
        introduction.findViewById(R.id.tv_save).performClick();
        waitFor(introduction::isFinishing);

        assertEquals("江北老编", serverUser().get("nickName").getAsString());
        assertEquals("记录江北的每一天", serverUser().get("introduction").getAsString());
        assertEquals("江北老编", storedUser().getNickName());
        assertEquals("记录江北的每一天", storedUser().getIntroduction());

        // The labels are read after pause().resume(), so each screen shows the edited values once
        // it is resumed.
        info.pause().resume();
        assertEquals("江北老编", text(info.get(), R.id.tv_nickname_info));
        assertEquals("记录江北的每一天", text(info.get(), R.id.tv_introduction_info));
        main.pause().resume();
        assertEquals("江北老编", text(main.get(), R.id.tv_nickname));
        assertEquals("记录江北的每一天", text(main.get(), R.id.tv_introduction));
        // The own profile shows the stored introduction
        UserInfoActivity profile = start(UserInfoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("intent_id", 1L));
        // The profile text appears only after the profile loads, so it is awaited.
        waitFor(() -> "记录江北的每一天".equals(text(profile, R.id.tv_introduction)));
    }

    @Test
    public void unverifiedUserWithoutOrgIsSentToVerifyAndJoin() {
        login("13800000002");
        // The second seed user is neither verified nor in an organisation.
        MyInfoActivity info = start(MyInfoActivity.class);
        assertEquals("未认证", text(info, R.id.tv_verify_info));
        assertEquals("未加入", text(info, R.id.tv_org_info));
        info.findViewById(R.id.cl_verify).performClick();
        assertEquals(VerifyTipActivity.class.getName(), nextStarted(info).getComponent().getClassName());
        info.findViewById(R.id.cl_org).performClick();
        assertEquals(OrgAddActivity.class.getName(), nextStarted(info).getComponent().getClassName());
    }

    /**
     * Clicks the me tab and waits for its edit button, so callers can use the tab's views at once.
     */
    private static Activity openMeTab(ActivityController<MainActivity> main) {
        main.get().findViewById(R.id.cl_me).performClick();
        waitFor(() -> main.get().findViewById(R.id.tv_info_edit) != null);
        return main.get();
    }

    private static JsonObject serverUser() {
        // The server's record of the first seed user as JSON. The tests read avatarUrl, gender,
        // birthday, nickName and introduction from it.
        return server.userByPhone("13800000001");
    }

    private static UserInfo storedUser() {
        // The user saved in MMKV under mmkv_user_info, parsed with Gson into UserInfo.
        return new Gson().fromJson(MMKVUtil.Instance().getString("mmkv_user_info"), UserInfo.class);
    }
}
