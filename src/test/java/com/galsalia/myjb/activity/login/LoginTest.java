/*
 * Tests the login screen together with the privacy consent, H5 and password reset screens. Consent
 * is kept in MMKV under "mmkv_privacy_agreed". The dialog's links open H5Activity on privacy.html
 * or license.html under BaseApi.getBaseRes(). Agreeing stores true and ticks the box, disagreeing
 * finishes the screen, and unticking stores false and blocks login. The other cases store consent
 * first, then log in by SMS code or by a password set through ResetPasswordActivity, and also
 * check input validation and the eye toggle; a successful login stores a token and the user's JSON
 * and launches MainActivity.
 */
package com.galsalia.myjb.activity.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galsalia.myjb.AppTest;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.h5.H5Activity;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.activity.setting.password.ResetPasswordActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.web.BaseApi;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2–4: privacy consent, login by SMS code and login by password. */
public class LoginTest extends AppTest {

    @Test
    public void privacyDialogLinksAndAgree() {
        LoginActivity login = start(LoginActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("用户协议与隐私政策"));

        dialog.findViewById(R.id.tv_privacy).performClick();
        // assertH5 also starts the H5 screen from this intent to check its title and the URL it
        // loaded.
        assertH5(nextStarted(login), BaseApi.getBaseRes() + "privacy.html", "隐私政策");
        dialog.findViewById(R.id.tv_license).performClick();
        assertH5(nextStarted(login), BaseApi.getBaseRes() + "license.html", "用户协议");

        dialog.findViewById(R.id.tv_privacy_agree).performClick();
        // Lets the dismissal and the MMKV write land before they are checked.
        idle();
        assertFalse(dialog.isShowing());
        assertTrue(MMKVUtil.Instance().getBoolean("mmkv_privacy_agreed"));
        assertEquals(R.drawable.ic_checked, icon(login.findViewById(R.id.iv_privacy)));

        // One tap on the ticked box withdraws consent, and login is refused
        click(login, R.id.iv_privacy);
        assertEquals(R.drawable.ic_unchecked, icon(login.findViewById(R.id.iv_privacy)));
        assertFalse(MMKVUtil.Instance().getBoolean("mmkv_privacy_agreed"));
        // With consent withdrawn, a login tap is refused with the consent toast.
        click(login, R.id.tv_login);
        assertEquals("请先阅读并同意《隐私政策》和《用户协议》", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyDisagreeClosesLogin() {
        LoginActivity login = start(LoginActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy_disagree).performClick();
        assertTrue(login.isFinishing());
        assertFalse(MMKVUtil.Instance().getBoolean("mmkv_privacy_agreed"));
    }

    @Test
    public void smsCodeLoginStoresUserAndOpensMain() {
        // Consent is stored before the screen starts; unlike the first two cases, this one never
        // answers the dialog.
        MMKVUtil.Instance().put("mmkv_privacy_agreed", true);
        String phone = "13900000009";
        LoginActivity login = start(LoginActivity.class);
        // Switches the login mode; the label then reads 验证码登录, the SMS-code mode.
        click(login, R.id.tv_login_other);
        assertEquals("验证码登录", ((TextView) login.findViewById(R.id.tv_login_type)).getText().toString());
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_code_info);
        TextView codeInfo = login.findViewById(R.id.tv_code_info);
        waitFor(() -> codeInfo.getText().toString().startsWith("已发送"));
        // Counting down from the reply's 60 seconds, one tick a second
        assertTrue(codeInfo.getText().toString().matches("已发送\\(5[89]\\)"));
        // During the countdown the button has no click listener, so a second send cannot start.
        assertFalse(codeInfo.hasOnClickListeners());

        // The code is whatever the server recorded for this phone, so it matches what was actually
        // issued.
        type(login, R.id.et_code, server.lastAuthCode(phone));
        click(login, R.id.tv_login);
        // next waits for a recorded start, because login completes only after an asynchronous
        // request.
        Intent main = next(login);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertFalse(TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_token")));
        UserInfo user = new Gson().fromJson(MMKVUtil.Instance().getString("mmkv_user_info"), UserInfo.class);
        assertEquals(phone, user.getPhone());
        // The stored id must equal the server's record for the same phone, not only the phone
        // number.
        assertEquals(server.userByPhone(phone).get("id").getAsLong(), user.getId());

        MainActivity home = start(MainActivity.class, main);
        // Starting the main screen from the recorded intent checks that the home feed loads under
        // the new session.
        waitFor(() -> texts(home.getWindow().getDecorView()).contains("4月19日晚在长江新村走失一只橘猫"));
    }

    @Test
    public void emptyPhoneOrCodeIsRefused() {
        MMKVUtil.Instance().put("mmkv_privacy_agreed", true);
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_login_other);
        click(login, R.id.tv_code_info);
        // Without a phone number, the send-code tap is refused before anything is requested.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.et_phone, "13800000001");
        click(login, R.id.tv_login);
        // A phone with no code is refused locally: no code was issued for the number and no screen
        // was started.
        assertEquals("请输入正确的账号信息", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastAuthCode("13800000001"));
        assertNull(nextStarted(login));
    }

    @Test
    public void passwordSetByResetLogsIn() {
        String phone = "13800000002";
        // A logged-in session is needed first; the reset afterwards must leave the token empty.
        login(phone);
        ResetPasswordActivity reset = start(ResetPasswordActivity.class);
        click(reset, R.id.tv_code_info);
        TextView codeInfo = reset.findViewById(R.id.tv_code_info);
        waitFor(() -> codeInfo.getText().toString().startsWith("已发送"));
        // No phone is typed on this screen, yet the code is read back by this phone, so the reset
        // goes to the logged-in account's number.
        type(reset, R.id.et_password, "jiangbei01");
        type(reset, R.id.et_code, server.lastAuthCode(phone));
        click(reset, R.id.tv_reset);
        // A successful reset leads to LoginActivity with the token cleared.
        Intent toLogin = next(reset);
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertTrue(TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_token")));

        MMKVUtil.Instance().put("mmkv_privacy_agreed", true);
        LoginActivity login = start(LoginActivity.class, toLogin);
        // Started from the reset's intent, the screen opens in password mode, where et_code is the
        // password field.
        assertEquals("账号密码登录", ((TextView) login.findViewById(R.id.tv_login_type)).getText().toString());
        type(login, R.id.et_phone, phone);
        // A wrong password gives the failure toast, starts nothing and stores no token.
        type(login, R.id.et_code, "jiangbei02");
        click(login, R.id.tv_login);
        waitFor(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(nextStarted(login));
        assertTrue(TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_token")));

        type(login, R.id.et_code, "jiangbei01");
        click(login, R.id.tv_login);
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
        assertFalse(TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_token")));
    }

    @Test
    public void eyeIconShowsAndHidesPassword() {
        LoginActivity login = start(LoginActivity.class);
        // et_code is the password field here; it starts masked by PasswordTransformationMethod.
        EditText password = login.findViewById(R.id.et_code);
        ImageView eye = login.findViewById(R.id.iv_code_see);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        eye.performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        // Visible text pairs with ic_input_see and masked text with ic_input_unsee.
        assertEquals(R.drawable.ic_input_see, icon(eye));

        eye.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(R.drawable.ic_input_unsee, icon(eye));
    }

    /**
     * Checks that the intent targets H5Activity, then starts it to compare the title bar text and
     * the WebView's last loaded URL.
     */
    private void assertH5(Intent intent, String url, String title) {
        assertEquals(H5Activity.class.getName(), intent.getComponent().getClassName());
        H5Activity h5 = start(H5Activity.class, intent);
        assertEquals(title, ((TextView) h5.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) h5.findViewById(R.id.wv_content)).getLastLoadedUrl());
    }

    /**
     * A one-slot array lets the lambda keep the intent it found, since a lambda cannot assign a
     * captured local; the intent that ended the wait is the one returned.
     */
    private static Intent next(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted(activity)) != null);
        return next[0];
    }

    /**
     * Clicks, then idles so work posted by the click runs before the next assertion.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }
}
