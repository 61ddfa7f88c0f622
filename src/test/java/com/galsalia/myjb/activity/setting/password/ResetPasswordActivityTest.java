/*
 * Robolectric test for resetting the password from the personal info screen. It requests a code,
 * checks the countdown and the eye toggle on the password field, and submits with the code that
 * server recorded for the phone. It then checks that the reset logs the user out and that the new
 * password logs in on the login screen it opens.
 */
package com.galsalia.myjb.activity.setting.password;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.activity.setting.info.MyInfoActivity;
import com.galsalia.myjb.common.util.MMKVUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ResetPasswordActivityTest extends AppTest {

    private static final String PHONE = "13800000002";

    @Test
    public void newPasswordIsSetAndLogsIn() {
        login(PHONE);
        MyInfoActivity info = start(MyInfoActivity.class);
        info.findViewById(R.id.cl_password).performClick();
        ResetPasswordActivity reset = start(ResetPasswordActivity.class, nextStarted(info));
        assertEquals("当前绑定手机号：" + PHONE, ((TextView) reset.findViewById(R.id.tv_cur_phone)).getText().toString());

        TextView codeButton = reset.findViewById(R.id.tv_code_info);
        codeButton.performClick();
        // Once a code is sent, the button shows a countdown whose first value is 59.
        waitFor(() -> "已发送(59)".equals(codeButton.getText().toString()));

        // The eye icon shows the typed password and hides it again
        EditText password = reset.findViewById(R.id.et_password);
        // The field starts masked. Each click on the eye icon swaps the transformation method, so
        // two clicks bring back the mask.
        password.setText("jiangbei2024");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        reset.findViewById(R.id.iv_password_see).performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        reset.findViewById(R.id.iv_password_see).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        ((EditText) reset.findViewById(R.id.et_code)).setText(server.lastAuthCode(PHONE));
        reset.findViewById(R.id.tv_reset).performClick();
        waitFor(reset::isFinishing);
        assertEquals("修改密码成功，请重新登录", ShadowToast.getTextOfLatestToast());
        // A successful reset logs the user out, leaving both stored keys empty.
        assertTrue(TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_token")));
        assertTrue(TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_user_info")));

        // Login again with the new password (the screen's default mode)
        Intent next = nextStarted(reset);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = start(LoginActivity.class, next);
        // The login screen opens a privacy dialog that must be agreed to before the form is used.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_agree).performClick();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_code, "jiangbei2024");
        login.findViewById(R.id.tv_login).performClick();
        waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        // getUserInfo after the new login returns this phone, so the token now stored belongs to
        // this user.
        assertEquals(PHONE, api().getUserInfo().blockingFirst().data.getPhone());
    }
}
