/*
 * Lets the user edit the introduction of the cached user profile and save it to the server.
 * initData reads the profile JSON from MMKV under "mmkv_user_info" and initViews shows it. Save
 * writes the input into that same UserInfo and passes it to the presenter. The presenter then
 * calls onEditUserInfoSuccess, which caches the object and closes the screen, or
 * onEditUserInfoFail, which only shows a toast.
 */
package com.galsalia.myjb.activity.setting.introduction;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.ActivityChangeIntroductionBinding;

public class ChangeIntroductionActivity extends BaseActivity<ChangeIntroductionPresenter> implements IChangeIntroduction, View.OnClickListener {
    /**
     * Edited in place by editUser and serialized back by onEditUserInfoSuccess, so both work on
     * the same object.
     */
    private UserInfo mUserInfo;

    private ActivityChangeIntroductionBinding binding;

    @Override
    protected void initData() {
        String userJson = MMKVUtil.Instance().getString("mmkv_user_info");
        // On a missing or empty cache mUserInfo stays null; editUser then does nothing, and
        // initViews leaves the field empty.
        if (TextUtils.isEmpty(userJson)) {
            showToast("用户信息有误");
            return;
        }
        mUserInfo = new Gson().fromJson(userJson, UserInfo.class);
    }

    @Override
    protected ChangeIntroductionPresenter createPresenter() {
        return new ChangeIntroductionPresenter(this);
    }

    @Override
    protected void setContentView() {
        binding = ActivityChangeIntroductionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.tvSave.setOnClickListener(this);
        // The text is set before the watcher is attached on the next line, so this fill does not
        // run afterTextChanged, and the clear icon keeps its layout visibility until the first
        // edit.
        binding.etInput.setText(mUserInfo == null ? "" : mUserInfo.getIntroduction());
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

    private void editUser() {
        if (mUserInfo == null) {
            return;
        }
        String input = binding.etInput.getText().toString();
        // Still reachable because only the watcher removes the save listener: with an empty stored
        // introduction and no typing, save stays clickable and ends here.
        if (TextUtils.isEmpty(input)) {
            showToast("个人简介不能为空");
            return;
        }
        // The object changes before the request, so after a failure it holds the new text in
        // memory while the cache keeps the old one.
        mUserInfo.setIntroduction(input);
        mPresenter.userEdit(mUserInfo);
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
            // With length 0, for example after iv_clear sets "", save taps are ignored until text
            // is typed again.
            binding.tvSave.setOnClickListener(editable.length() > 0 ? ChangeIntroductionActivity.this : null);
        }
    };

    @Override
    public void onEditUserInfoSuccess() {
        showToast("修改成功");
        MMKVUtil.Instance().put("mmkv_user_info", new Gson().toJson(mUserInfo));
        finish();
    }

    @Override
    public void onEditUserInfoFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "修改失败" : msg);
    }
}
