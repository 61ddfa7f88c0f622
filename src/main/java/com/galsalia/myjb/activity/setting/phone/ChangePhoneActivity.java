/*
 * Lets the user request an SMS code for a new number and then submit that number with the code,
 * passing both requests to ChangePhonePresenter. The user loaded from the "mmkv_user_info" JSON at
 * start supplies the current number shown. After a successful change it is saved back with the new
 * number before the screen closes. A successful code request starts a countdown whose ticks
 * relabel the code button and detach its click listener until the count ends, and onDestroy stops
 * that timer.
 */
package com.galsalia.myjb.activity.setting.phone;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.timer.ICountTimer;
import com.galsalia.myjb.common.util.timer.RxCountTimer;
import com.galsalia.myjb.data.model.login.AuthCodeOutput;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.ActivityChangePhoneBinding;

/**
 * Binds a new phone number to the logged-in user, using an SMS code sent to the new number.
 */
public class ChangePhoneActivity extends BaseActivity<ChangePhonePresenter> implements IChangePhoneView, View.OnClickListener {
    private ActivityChangePhoneBinding binding;

    /**
     * Created on the first countdown and set back to null by stopCounter, so a later start builds
     * a fresh timer.
     */
    private RxCountTimer mCountTimer = null;

    /**
     * Default countdown length; each successful code request replaces it with the seconds the
     * server reports.
     */
    private int mCountSeconds = 60;

    private UserInfo mUserInfo;

    /**
     * The number that was submitted; it is written into the stored user on success.
     */
    private String mNewPhone;

    @Override
    protected ChangePhonePresenter createPresenter() {
        return new ChangePhonePresenter(this);
    }

    @Override
    protected void initData() {
        String userInfo = MMKVUtil.Instance().getString("mmkv_user_info");
        // Without stored user info there is no account to change, so the screen closes.
        if (TextUtils.isEmpty(userInfo)) {
            showToast("用户信息有误");
            finish();
            return;
        }
        // On the early return above mUserInfo stays null, and initViews checks for that before
        // reading the phone.
        mUserInfo = new Gson().fromJson(userInfo, UserInfo.class);
    }

    @Override
    protected void setContentView() {
        binding = ActivityChangePhoneBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);

        String phone = mUserInfo == null ? null : mUserInfo.getPhone();
        binding.tvCurPhone.setText("当前绑定手机号：" + (TextUtils.isEmpty(phone) ? "" : phone));

        binding.etPhone.addTextChangedListener(mPhoneWatcher);
        binding.ivPhoneClear.setOnClickListener(this);

        binding.etCode.addTextChangedListener(mCodeWatcher);
        binding.ivCodeClear.setOnClickListener(this);

        binding.tvCodeInfo.setOnClickListener(this);
        binding.tvChange.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone_clear:
                binding.etPhone.setText("");
                break;
            case R.id.iv_code_clear:
                binding.etCode.setText("");
                break;
            case R.id.tv_code_info:
                getAuthCode();
                break;
            case R.id.tv_change:
                changePhone();
                break;
            default:
                break;
        }
    }

    private void getAuthCode() {
        // Only an empty field is rejected here; the number's format is not checked on this side.
        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        //认证类型：3-更换手机号
        mPresenter.getAuthCode(phone, 3);
    }

    private void changePhone() {
        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(binding.etCode.getText().toString())) {
            showToast("请输入验证码");
            return;
        }
        // The number is kept as submitted, so a success writes this value even if the field is
        // edited while the request runs.
        mNewPhone = phone;
        mPresenter.changePhone(phone, binding.etCode.getText().toString());
    }

    private TextWatcher mPhoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear icon shows only while the field holds text.
            binding.ivPhoneClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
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
            binding.ivCodeClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    };

    private ICountTimer mCounter = new ICountTimer() {
        @Override
        public void onTick(long leftSeconds) {
            // Each tick detaches the click listener, so taps on the label do nothing until
            // onFinish attaches this activity again.
            binding.tvCodeInfo.setText("已发送(" + leftSeconds + ")");
            binding.tvCodeInfo.setOnClickListener(null);
        }

        @Override
        public void onFinish() {
            binding.tvCodeInfo.setText("获取验证码");
            binding.tvCodeInfo.setOnClickListener(ChangePhoneActivity.this);
        }
    };

    private void startCounter() {
        if (null == mCountTimer) {
            // mCounter receives the ticks and the finish call and updates the code label.
            mCountTimer = new RxCountTimer(mCounter);
        }
        // Counts from mCountSeconds, e.g. from 45 instead of 60 when the server reported 45
        // seconds left.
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
        // A null output or a wait of zero or less counts as failure, so no countdown starts.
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

    /**
     * The stored user gets the new number, so the other screens show it on return.
     */
    @Override
    public void onChangePhoneSuccess() {
        showToast("更换手机号成功");

        // Only the phone changes; every other field of the cached user is written back as it was
        // loaded at start.
        mUserInfo.setPhone(mNewPhone);
        MMKVUtil.Instance().put("mmkv_user_info", new Gson().toJson(mUserInfo));
        finish();
    }

    @Override
    public void onChangePhoneError(String errorMsg) {
        // An empty message, as sent when the presenter got a null reply, falls back to the default
        // text.
        showToast(TextUtils.isEmpty(errorMsg) ? "更换手机号失败，请重试" : errorMsg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps its ticks from reaching the binding after the activity is
        // destroyed.
        stopCounter();
    }
}
