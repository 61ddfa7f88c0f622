/*
 * Lets the user log in with an account and password or with a phone number and a verification
 * code, but only after agreeing to the privacy policy and user agreement. The agreement flag is
 * stored in MMKV under "mmkv_privacy_agreed"; onResume reads it and shows a non-cancelable dialog
 * while it is unset. A login request goes to LoginPresenter. On success the token is saved under
 * "mmkv_token" and user info is fetched, and only then does MainActivity open and this screen
 * finish. Requesting a code starts an RxCountTimer, and the code button stays disabled until the
 * countdown ends.
 */
package com.galsalia.myjb.activity.login;

import android.app.Dialog;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.h5.H5Activity;
import com.galsalia.myjb.activity.main.MainActivity;
import com.galsalia.myjb.common.util.EncryptUtil;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.timer.ICountTimer;
import com.galsalia.myjb.common.util.timer.RxCountTimer;
import com.galsalia.myjb.data.model.login.AuthCodeOutput;
import com.galsalia.myjb.data.model.login.LoginOutput;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.ActivityLoginBinding;
import com.galsalia.myjb.web.BaseApi;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ILoginView, View.OnClickListener {
    private ActivityLoginBinding binding;
    /**
     * Created in initData, set to null by stopCounter and rebuilt when needed by startCounter.
     */
    private RxCountTimer mCountTimer = null;
    /**
     * Default countdown length; each successful code request replaces it with the server's
     * remaining seconds.
     */
    private int mCountSeconds = 60;
    private int mCurLoginType = 2; // 1 手机验证码登录、2   账号密码登录
    /**
     * Whether the code or password field currently shows its text in the clear.
     */
    private boolean mPwdSee = false;
    /**
     * Local copy of the stored agreement flag, read again from MMKV in onResume and before each
     * login.
     */
    private boolean mPrivacyChecked = false;
    /**
     * Built lazily by showPrivacy and set back to null on dismiss, so the next show builds a new
     * dialog.
     */
    private Dialog mPrivacyDialog = null;

    /**
     * Drives the code button's text; removing its click listener on each tick blocks a second
     * request until onFinish restores it.
     */
    private ICountTimer mCounter = new ICountTimer() {
        @Override
        public void onTick(long seconds) {
            binding.tvCodeInfo.setText("已发送(" + seconds + ")");
            binding.tvCodeInfo.setOnClickListener(null);
        }

        @Override
        public void onFinish() {
            binding.tvCodeInfo.setText("获取验证码");
            binding.tvCodeInfo.setOnClickListener(LoginActivity.this);
        }
    };

    private TextWatcher mPhoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            binding.ivPhoneClear.setVisibility(s.length() <= 0 ? View.GONE : View.VISIBLE);
        }
    };

    private TextWatcher mCodeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            binding.ivCodeClear.setVisibility(s.length() <= 0 ? View.GONE : View.VISIBLE);
        }
    };

    @Override
    protected void initData() {
        mCountTimer = new RxCountTimer(mCounter);
    }

    @Override
    protected void setContentView() {
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.tvSkip.setOnClickListener(this);
        binding.etPhone.addTextChangedListener(mPhoneWatcher);
        binding.ivPhoneClear.setOnClickListener(this);
        binding.etCode.addTextChangedListener(mCodeWatcher);
        binding.tvCodeInfo.setOnClickListener(this);
        binding.ivCodeClear.setOnClickListener(this);
        binding.ivCodeSee.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        binding.tvLoginOther.setOnClickListener(this);
        binding.ivPrivacy.setOnClickListener(this);
        binding.tvPrivacy.setOnClickListener(this);
        binding.tvLicense.setOnClickListener(this);
        binding.llHelp.setOnClickListener(this);
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume so the labels match mCurLoginType, e.g. after returning from a
        // policy page.
        freshType();
        mPrivacyChecked = MMKVUtil.Instance().getBoolean("mmkv_privacy_agreed");
        binding.ivPrivacy.setImageResource(mPrivacyChecked ? R.drawable.ic_checked : R.drawable.ic_unchecked);
        // The dialog appears again on each resume for as long as the stored flag is unset.
        if (!mPrivacyChecked) showPrivacy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_help) {
            jump2Help();
        } else if (id == R.id.tv_skip) {
            // Skipping checks the stored flag directly in MMKV rather than the local field.
            if (!MMKVUtil.Instance().getBoolean("mmkv_privacy_agreed")) {
                showToast("请先阅读并同意《隐私政策》和《用户协议》");
                return;
            }
            jump2Main();
        } else if (id == R.id.iv_phone_clear) {
            binding.etPhone.setText("");
        } else if (id == R.id.iv_code_clear) {
            binding.etCode.setText("");
        } else if (id == R.id.iv_code_see) {
            mPwdSee = !mPwdSee;
            // Keeps the text class and swaps only the password variation, so the field toggles
            // between masked and plain text.
            binding.etCode.setInputType(InputType.TYPE_CLASS_TEXT | (mPwdSee ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    : InputType.TYPE_TEXT_VARIATION_PASSWORD));
            binding.ivCodeSee.setImageResource(mPwdSee ? R.drawable.ic_input_see : R.drawable.ic_input_unsee);
        } else if (id == R.id.tv_code_info) {
            getAuthCode();
        } else if (id == R.id.tv_login) {
            login();
        } else if (id == R.id.tv_login_other) {
            // Toggles 2 to 1 and 1 to 2; any other value would become 2.
            mCurLoginType = mCurLoginType == 2 ? 1 : 2;
            freshType();
        } else if (id == R.id.iv_privacy) {
            mPrivacyChecked = !mPrivacyChecked;
            binding.ivPrivacy.setImageResource(mPrivacyChecked ? R.drawable.ic_checked : R.drawable.ic_unchecked);
            // The checkbox writes the flag straight to MMKV, so unchecking it also blocks later
            // logins and the skip button.
            MMKVUtil.Instance().put("mmkv_privacy_agreed", mPrivacyChecked);
        } else if (id == R.id.tv_privacy) {
            jump2Privacy();
        } else if (id == R.id.tv_license) {
            jump2License();
        }
    }

    private void startCounter() {
        if (mCountTimer == null) {
            mCountTimer = new RxCountTimer(mCounter);
        }
        // countDown receives the latest mCountSeconds, e.g. 45 if the server reported 45 seconds
        // left.
        mCountTimer.countDown(mCountSeconds);
    }

    private void stopCounter() {
        if (mCountTimer != null) {
            mCountTimer.stop();
            mCountTimer = null;
        }
    }

    private void getAuthCode() {
        String strPhone = binding.etPhone.getText().toString();
        // The phone number is checked only for emptiness, not for format, before the request is
        // sent.
        if (TextUtils.isEmpty(strPhone)) {
            showToast("请输入正确的手机号");
            return;
        }
        mPresenter.getAuthCode(strPhone, 1);
    }

    private void login() {
        mPrivacyChecked = MMKVUtil.Instance().getBoolean("mmkv_privacy_agreed");
        if (!mPrivacyChecked) {
            showToast("请先阅读并同意《隐私政策》和《用户协议》");
            return;
        }
        String strPhone = binding.etPhone.getText().toString();
        String strCode = binding.etCode.getText().toString();
        if (TextUtils.isEmpty(strPhone) || TextUtils.isEmpty(strCode)) {
            showToast("请输入正确的账号信息");
            return;
        }
        // Password login sends the password after EncryptUtil.encryptAES; code login sends the
        // code exactly as typed.
        if (mCurLoginType == 2) {
            mPresenter.login(strPhone, mCurLoginType, EncryptUtil.encryptAES(strCode));
        } else {
            mPresenter.login(strPhone, mCurLoginType, strCode);
        }
    }

    private void freshType() {
        // Only labels and the code button's visibility change; the text already typed in both
        // fields is kept.
        if (mCurLoginType == 2) {
            binding.tvLoginType.setText("账号密码登录");
            binding.etCode.setHint("请输入密码");
            binding.tvCodeTip.setText("密码");
            binding.tvCodeInfo.setVisibility(View.GONE);
            binding.tvLoginOther.setText("手机号验证码登录");
        } else {
            binding.tvLoginType.setText("验证码登录");
            binding.etCode.setHint("请输入验证码");
            binding.tvCodeTip.setText("验证码");
            binding.tvCodeInfo.setVisibility(View.VISIBLE);
            binding.tvLoginOther.setText("账号密码登录");
        }
    }

    private void showPrivacy() {
        if (mPrivacyDialog == null) {
            mPrivacyDialog = new Dialog(this);
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_privacy_tip, null);
            Window window = mPrivacyDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawableResource(R.color.transparent);
            mPrivacyDialog.setContentView(dialogView);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // Back presses cannot close the dialog, so only the disagree button, which finishes
            // the activity, or the agree button can close it.
            mPrivacyDialog.setCancelable(false);

            dialogView.findViewById(R.id.tv_privacy).setOnClickListener(v -> jump2Privacy());
            dialogView.findViewById(R.id.tv_license).setOnClickListener(v -> jump2License());
            dialogView.findViewById(R.id.tv_privacy_disagree).setOnClickListener(v -> finish());
            // Agreeing stores the flag, so later resumes skip the dialog.
            dialogView.findViewById(R.id.tv_privacy_agree).setOnClickListener(v -> {
                mPrivacyChecked = true;
                binding.ivPrivacy.setImageResource(R.drawable.ic_checked);
                MMKVUtil.Instance().put("mmkv_privacy_agreed", true);
                dismissPrivacy();
            });
        }
        mPrivacyDialog.show();
    }

    private void dismissPrivacy() {
        if (mPrivacyDialog != null) {
            mPrivacyDialog.dismiss();
            // Setting the field to null makes the next showPrivacy build a new dialog instead of
            // reusing the dismissed one.
            mPrivacyDialog = null;
        }
    }

    @Override
    public void loginSuccess(LoginOutput output) {
        // A response without a token counts as a failure even though the call itself succeeded.
        if (output == null || TextUtils.isEmpty(output.getToken())) {
            showToast("登录失败");
            return;
        }
        // The token is saved before getUserInfo is called, and the main screen opens only after
        // user info arrives.
        MMKVUtil.Instance().put("mmkv_token", output.getToken());
        mPresenter.getUserInfo();
    }

    @Override
    public void loginFail(String error) {
        showToast(TextUtils.isEmpty(error) ? "登录失败" : error);
    }

    @Override
    public void onUserInfoSuccess(UserInfo userInfo) {
        // userInfo itself is not used here; reaching this callback is what completes the login.
        jump2Main();
    }

    @Override
    public void onUserInfoFail(String error) {
        showToast(TextUtils.isEmpty(error) ? "登录失败" : error);
    }

    @Override
    public void authCodeSuccess(AuthCodeOutput output) {
        // A remaining time of zero or less counts as a failed request, so the countdown never
        // starts from zero.
        if (output == null || output.getLeftSeconds() <= 0) {
            showToast("获取验证码失败");
            return;
        }
        mCountSeconds = output.getLeftSeconds();
        startCounter();
    }

    @Override
    public void authCodeFail(String error) {
        showToast(TextUtils.isEmpty(error) ? "获取验证码失败" : error);
    }

    private void jump2Help() {

    }

    /**
     * Opens privacy.html under the BaseApi.getBaseRes() address in H5Activity; jump2License does
     * the same with license.html.
     */
    private void jump2Privacy() {
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("intent_url", BaseApi.getBaseRes() + "privacy.html");
        intent.putExtra("intent_title", "隐私政策");
        startActivity(intent);
    }

    private void jump2License() {
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("intent_url", BaseApi.getBaseRes() + "license.html");
        intent.putExtra("intent_title", "用户协议");
        startActivity(intent);
    }

    private void jump2Main() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen from the back stack, so pressing back on the main
        // screen does not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog and stopping the timer here ensures neither outlives the activity.
        dismissPrivacy();
        stopCounter();
    }
}
