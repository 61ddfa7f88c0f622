/*
 * Shows a tip based on the stored user's verification status and lets the user go on to the
 * verification form. The user record is read as JSON from MMKV under "mmkv_user_info" in initData
 * and read again in onResume, so the tip follows changes saved while the form was open. An empty
 * record, an unparsable record or status 3 closes the screen at start. Statuses 0 and 2 may open
 * VerifyActivity; any other status shows a long toast and closes.
 */
package com.galsalia.myjb.activity.org.verify;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.activity.setting.verify.VerifyActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.ActivityVerifyTipBinding;

public class VerifyTipActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private ActivityVerifyTipBinding binding;
    private UserInfo mCurUser;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {
        // An empty or missing stored record shows an error toast and closes the screen.
        String userData = MMKVUtil.Instance().getString("mmkv_user_info");
        if(TextUtils.isEmpty(userData))
        {
            showToast("用户信息错误");
            finish();
        }

        mCurUser = new Gson().fromJson(userData, UserInfo.class);
        // A null parse result or a status of 3 closes the screen with a toast.
        if(mCurUser == null || mCurUser.getVerifyStatus() == 3)
        {
            showToast("用户信息有误");
            finish();
        }
    }

    @Override
    protected void setContentView() {
        binding = ActivityVerifyTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.tvNext.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The record is read again on every resume, so coming back from VerifyActivity after a
        // status change updates mCurUser. If the stored value is now empty, the previous mCurUser
        // is kept.
        String userData = MMKVUtil.Instance().getString("mmkv_user_info");
        if (!TextUtils.isEmpty(userData)) {
            mCurUser = new Gson().fromJson(userData, UserInfo.class);
        }
        freshTip();
    }

    private void freshTip()
    {
        // Statuses other than 0, 1 or 2 leave the tip text as laid out.
        if(mCurUser.getVerifyStatus() == 0)
        {
            binding.tvVerifyTip.setText("您还没有进行实名认证");
        }
        else if(mCurUser.getVerifyStatus() == 1)
        {
            binding.tvVerifyTip.setText("您的实名认证审核中");
        }
        else if(mCurUser.getVerifyStatus() == 2)
        {
            binding.tvVerifyTip.setText("您的实名认证审核失败");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_next:
                jump2Verify();
                break;
        }
    }

    private void jump2Verify()
    {
        // Only unverified or rejected users may (re)submit verification
        if(mCurUser.getVerifyStatus() == 0 || mCurUser.getVerifyStatus() == 2)
        {
            Intent intent = new Intent(this, VerifyActivity.class);
            startActivity(intent);
        }
        else
        {
            // This branch is reached for status 1 and any value besides 0 and 2, and the screen
            // closes after the toast.
            showLongToast("实名认证已提交,请等待审核");
            finish();
        }
    }
}
