/*
 * Lets the user edit the nickname of the cached user profile, following the same load, edit,
 * request and cache-on-success cycle as the introduction screen. The profile JSON comes from MMKV
 * under "mmkv_user_info" and the presenter answers through onEditUserInfoSuccess or
 * onEditUserInfoFail. Only a successful reply rewrites the cache and finishes the activity.
 */
package com.galsalia.myjb.activity.setting.nickname;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.ActivityChangeNicknameBinding;

public class ChangeNicknameActivity extends BaseActivity<ChangeNicknamePresenter> implements IChangeNickName, View.OnClickListener {
    private ActivityChangeNicknameBinding binding;

    /**
     * Filled once by initData; freshData, editUser and onEditUserInfoSuccess all read or change
     * this same instance.
     */
    private UserInfo mUserInfo;

    @Override
    protected void initData() {
        String userJson = MMKVUtil.Instance().getString("mmkv_user_info");
        // On a missing or empty cache mUserInfo stays null; editUser and freshData then do
        // nothing.
        if (TextUtils.isEmpty(userJson)) {
            showToast("用户信息有误");
            return;
        }
        mUserInfo = new Gson().fromJson(userJson, UserInfo.class);
    }

    @Override
    protected ChangeNicknamePresenter createPresenter() {
        return new ChangeNicknamePresenter(this);
    }

    @Override
    protected void setContentView() {
        binding = ActivityChangeNicknameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        // Runs before the watcher is added on the next line, so the prefilled nickname does not
        // trigger afterTextChanged.
        freshData();
        binding.etInput.addTextChangedListener(mInputWatcher);
        binding.ivClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_clear:
                binding.etInput.setText("");
                break;
            case R.id.tv_save:
                editUser();
                break;
            default:
                break;
        }
    }

    private void freshData() {
        // A null profile leaves the input showing the layout's initial text.
        if (mUserInfo == null) {
            return;
        }
        binding.etInput.setText(mUserInfo.getNickName());
    }

    private TextWatcher mInputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            binding.ivClear.setVisibility(editable.length() > 0 ? View.VISIBLE : View.GONE);
            // Passing null detaches the save handler, so an empty field makes save taps do nothing
            // rather than reach editUser.
            binding.tvSave.setOnClickListener(editable.length() > 0 ? ChangeNicknameActivity.this : null);
        }
    };

    private void editUser() {
        if (mUserInfo == null) {
            return;
        }
        String input = binding.etInput.getText().toString();
        // Still needed when the stored nickname was empty and nothing was typed, since the save
        // listener from initViews was never removed.
        if (TextUtils.isEmpty(input)) {
            showToast("用户名不能为空");
            return;
        }
        // Set before the request; if it fails, the object keeps the new nickname in memory, but
        // the cache still holds the old one.
        mUserInfo.setNickName(input);
        mPresenter.userEdit(mUserInfo);
    }

    @Override
    public void onEditUserInfoSuccess() {
        showToast("修改成功");
        // Serializes the already-modified object, so the cache now holds the new nickname.
        MMKVUtil.Instance().put("mmkv_user_info", new Gson().toJson(mUserInfo));
        finish();
    }

    @Override
    public void onEditUserInfoFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "修改失败" : msg);
    }
}
