/*
 * Robolectric test for binding a new phone number from the personal info screen. It sends a code
 * to the new number, checks the countdown and that the button is locked, and checks that a wrong
 * code is refused without changing anything. It then submits the real code and confirms the move
 * on server, in MMKV and on the resumed info screen.
 */
package com.galsalia.myjb.activity.setting.phone;

import android.widget.TextView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.setting.info.MyInfoActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class ChangePhoneActivityTest extends AppTest {

    private static final String NEW_PHONE = "13900000009";

    @Test
    public void newPhoneIsBoundWithItsCodeAndAWrongCodeIsRefused() {
        login("13800000002");
        ActivityController<MyInfoActivity> info = Robolectric.buildActivity(MyInfoActivity.class).setup();
        info.get().findViewById(R.id.cl_phone).performClick();
        ChangePhoneActivity change = start(ChangePhoneActivity.class, nextStarted(info.get()));
        assertEquals("当前绑定手机号：13800000002", text(change, R.id.tv_cur_phone));

        type(change, R.id.et_phone, NEW_PHONE);
        TextView codeButton = change.findViewById(R.id.tv_code_info);
        codeButton.performClick();
        waitFor(() -> "已发送(59)".equals(codeButton.getText().toString()));
        assertEquals("验证码已下发", ShadowToast.getTextOfLatestToast());
        // While counting down, the button has no click listener, so it cannot be used to send
        // again.
        assertFalse(codeButton.hasOnClickListeners());
        // Seeing 58 after 59 shows that the countdown advances.
        waitFor(() -> "已发送(58)".equals(codeButton.getText().toString()));

        String code = server.lastAuthCode(NEW_PHONE);
        // Picks a code that differs from the real one: 111111 if the real code is 000000,
        // otherwise 000000.
        type(change, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        change.findViewById(R.id.tv_change).performClick();
        waitFor(() -> "验证码错误或已失效".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        // After the refusal, no user on server has the new phone.
        assertNull(server.userByPhone(NEW_PHONE));

        type(change, R.id.et_code, code);
        change.findViewById(R.id.tv_change).performClick();
        waitFor(change::isFinishing);
        assertEquals("更换手机号成功", ShadowToast.getTextOfLatestToast());
        // The same user, id 2, now has the new phone, so the number was moved to that user rather
        // than given to a new one.
        assertEquals(2, server.userByPhone(NEW_PHONE).get("id").getAsLong());
        assertEquals(NEW_PHONE, new Gson().fromJson(MMKVUtil.Instance().getString("mmkv_user_info"), UserInfo.class).getPhone());

        // Resuming the info screen makes it show the new number.
        info.pause().resume();
        assertEquals(NEW_PHONE, text(info.get(), R.id.tv_phone_info));
    }
}
