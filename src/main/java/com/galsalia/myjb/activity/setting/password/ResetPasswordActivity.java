/*
 * Lets the signed-in user reset the password with a verification code sent to the phone stored in
 * the saved user profile. Requesting a code and submitting the reset both go through
 * ResetPasswordPresenter. Its callbacks show toasts, start a resend countdown from the server's
 * remaining seconds, or, on success, clear the saved token and profile and return to login. The
 * countdown timer is created in initData, recreated on demand in startCounter, and stopped and
 * released in onDestroy.
 */
package com.galsalia.myjb.activity.setting.password;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.timer.ICountTimer;
import com.galsalia.myjb.common.util.timer.RxCountTimer;
import com.galsalia.myjb.data.model.login.AuthCodeOutput;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.ActivityResetPasswordBinding;

public class ResetPasswordActivity extends BaseActivity<ResetPasswordPresenter> implements IResetPassword, View.OnClickListener {
    private ActivityResetPasswordBinding binding;

    private RxCountTimer mCountTimer = null;

    /**
     * Default countdown length; it is replaced by the server's remaining seconds once a code is
     * sent.
     */
    private int mCountSeconds = 60;

    private String mStrPhone;

    /**
     * Whether the password field currently shows its characters; the eye icon toggles it.
     */
    private boolean mPwdSee;

    @Override
    protected ResetPasswordPresenter createPresenter() {
        return new ResetPasswordPresenter(this);
    }

    @Override
    protected void initData() {
        mCountTimer = new RxCountTimer(mCounter);

        // The profile is stored as JSON. Without it there is no phone to send a code to, so the
        // screen closes.
        String userInfo = MMKVUtil.Instance().getString("mmkv_user_info");
        if (TextUtils.isEmpty(userInfo)) {
            finish();
            return;
        }

        UserInfo info = new Gson().fromJson(userInfo, UserInfo.class);
        mStrPhone = info.getPhone();
        if (TextUtils.isEmpty(mStrPhone)) {
            showToast("手机号有误");
            finish();
        }
    }

    @Override
    protected void setContentView() {
        binding = ActivityResetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);

        binding.tvCurPhone.setText("当前绑定手机号：" + mStrPhone);
        binding.etPassword.addTextChangedListener(mPasswordWatcher);
        binding.ivPasswordClear.setOnClickListener(this);
        binding.ivPasswordSee.setOnClickListener(this);

        binding.etCode.addTextChangedListener(mCodeWatcher);
        binding.ivCodeClear.setOnClickListener(this);

        binding.tvCodeInfo.setOnClickListener(this);

        binding.tvReset.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_code_clear:
                binding.etCode.setText("");
                break;
            case R.id.iv_password_clear:
                binding.etPassword.setText("");
                break;
            case R.id.iv_password_see:
                mPwdSee = !mPwdSee;
                // Keeps the text class and switches only the variation between visible and masked
                // password.
                binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | (mPwdSee ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        : InputType.TYPE_TEXT_VARIATION_PASSWORD));
                binding.ivPasswordSee.setImageResource(mPwdSee ? R.drawable.ic_input_see : R.drawable.ic_input_unsee);
                break;
            case R.id.tv_code_info:
                getAuthCode();
                break;
            case R.id.tv_reset:
                resetPassword();
                break;
            default:
                break;
        }
    }

    private void getAuthCode() {
        //认证类型：2-重置密码
        mPresenter.getAuthCode(mStrPhone, 2);
    }

    private void resetPassword() {
        // Both fields must be non-empty before the presenter is called. The phone comes from the
        // stored profile, not from the screen.
        if (TextUtils.isEmpty(binding.etPassword.getText().toString())) {
            showToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
            showToast("请输入验证码");
            return;
        }
        mPresenter.resetPassword(mStrPhone, binding.etPassword.getText().toString(), binding.etCode.getText().toString());
    }

    /**
     * The clear and show-password icons appear only while the password field has text. The watcher
     * reads binding only when it fires, which is after the layout is inflated.
     */
    private TextWatcher mPasswordWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            binding.ivPasswordClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            binding.ivPasswordSee.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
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
            // Likewise, the clear icon for the code field shows only while the field has text.
            binding.ivCodeClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    };

    /**
     * During the countdown the code button shows the seconds left and loses its click listener, so
     * no new code can be requested. onFinish restores the label and the listener.
     */
    private ICountTimer mCounter = new ICountTimer() {
        @Override
        public void onTick(long leftSeconds) {
            binding.tvCodeInfo.setText("已发送(" + leftSeconds + ")");
            binding.tvCodeInfo.setOnClickListener(null);
        }

        @Override
        public void onFinish() {
            binding.tvCodeInfo.setText("获取验证码");
            binding.tvCodeInfo.setOnClickListener(ResetPasswordActivity.this);
        }
    };

    /**
     * Recreates the timer if stopCounter released it, then counts down from mCountSeconds.
     */
    private void startCounter() {
        if (null == mCountTimer) {
            mCountTimer = new RxCountTimer(mCounter);
        }
        mCountTimer.countDown(mCountSeconds);
    }

    private void stopCounter() {
        if (null != mCountTimer) {
            mCountTimer.stop();
            mCountTimer = null;
        }
    }

    @Override
    public void authCodeSuccess(AuthCodeOutput output) {
        // A missing reply or a non-positive remaining time counts as a failure, so the countdown
        // never starts from zero or less. Example: if the server returns 45, the button counts
        // down from 45 rather than 60.
        if (null == output || output.getLeftSeconds() <= 0) {
            showToast("获取验证码失败");
            return;
        }

        showToast("验证码已下发");

        mCountSeconds = output.getLeftSeconds();
        startCounter();
    }

    @Override
    public void authCodeFail(String errorMsg) {
        showToast(TextUtils.isEmpty(errorMsg) ? "获取验证码失败" : errorMsg);
    }

    @Override
    public void onResetPasswordSuccess() {
        showToast("修改密码成功，请重新登录");

        // The saved token and profile are removed before going to login, so login starts without
        // them.
        MMKVUtil.Instance().removeKey("mmkv_token");
        MMKVUtil.Instance().removeKey("mmkv_user_info");

        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void onResetPasswordError(String errorMsg) {
        showToast(TextUtils.isEmpty(errorMsg) ? "修改密码失败，请重试" : errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running countdown and drops the timer when the screen is destroyed.
        stopCounter();
    }
}
