/*
 * Shows the signed-in user's header on the me tab and routes each row tap to its screen. On every
 * resume it rebuilds mUserInfo from the stored token and user JSON and draws the header from that.
 * When a token exists it also asks MePresenter for a fresh user, and a successful reply redraws
 * the header. A null mUserInfo is the logged-out state: the header shows placeholders, and the
 * profile, follow and organization rows open login instead.
 */
package com.galsalia.myjb.activity.main.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseFragment;
import com.galsalia.myjb.activity.feedback.FeedbackActivity;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.org.add.OrgAddActivity;
import com.galsalia.myjb.activity.setting.about.AboutActivity;
import com.galsalia.myjb.activity.setting.common.CommonSettingActivity;
import com.galsalia.myjb.activity.setting.info.MyInfoActivity;
import com.galsalia.myjb.activity.setting.org.MyOrgInfoActivity;
import com.galsalia.myjb.activity.social.follow.FollowActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.FragmentMeBinding;

/**
 * The "me" tab: the user header and the rows for follow, feedback, about, settings and the
 * organization.
 */
public class MeFragment extends BaseFragment<MePresenter> implements IMeView, View.OnClickListener {

    /**
     * Set in onCreateView and used by every header and click method, so those rely on the view
     * having been created.
     */
    private FragmentMeBinding binding;

    /**
     * Null when logged out (no token or no stored user).
     */
    private UserInfo mUserInfo;

    public MeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding must exist before initViews, which attaches the listeners to its views.
        binding = FragmentMeBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected MePresenter createPresenter() {
        return new MePresenter(this);
    }

    protected void initViews() {
        binding.civAvatar.setOnClickListener(this);
        binding.tvNickname.setOnClickListener(this);
        binding.tvInfoEdit.setOnClickListener(this);
        binding.clFollow.setOnClickListener(this);
        binding.clFeedback.setOnClickListener(this);
        binding.clAbout.setOnClickListener(this);
        binding.clSetting.setOnClickListener(this);
        binding.clCompanyExtra.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logout, password reset and the edit screens change the stored values underneath, so
        // both are read again on every resume.
        String token = MMKVUtil.Instance().getString("mmkv_token");
        String userJson = MMKVUtil.Instance().getString("mmkv_user_info");
        // Reset before parsing so nothing from the previous resume survives when either stored
        // value is now empty.
        mUserInfo = null;
        if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(userJson)) {
            mUserInfo = new Gson().fromJson(userJson, UserInfo.class);
        }
        // The header is drawn from the stored copy at once, before any network reply. A token with
        // no stored user still triggers the reload below, and its success fills mUserInfo, which
        // lets the rows that need login work.
        freshHeader();
        if (!TextUtils.isEmpty(token)) {
            mPresenter.getUserInfo();
        }
    }

    private void freshHeader() {
        if (mUserInfo == null) {
            binding.civAvatar.setImageResource(R.drawable.ic_default_avatar);
            binding.tvNickname.setText("点击登录");
            binding.tvIntroduction.setText("登录后查看更多");
            binding.ivGender.setVisibility(View.GONE);
            binding.ivVerifyTag.setImageResource(R.drawable.ic_not_verify);
            return;
        }

        // ObsUtil turns the stored avatar value into a loadable URL for Glide, and the default
        // avatar shows while loading.
        Glide.with(this)
                .load(ObsUtil.Instance().getUrl(mUserInfo.getAvatarUrl()))
                .placeholder(R.drawable.ic_default_avatar)
                .circleCrop()
                .into(binding.civAvatar);
        // An empty nickname or introduction falls back to fixed placeholder text.
        binding.tvNickname.setText(TextUtils.isEmpty(mUserInfo.getNickName()) ? "暂无昵称" : mUserInfo.getNickName());
        binding.tvIntroduction.setText(TextUtils.isEmpty(mUserInfo.getIntroduction()) ? "暂无简介" : mUserInfo.getIntroduction());
        // 1 male, 2 female; any other value hides the icon.
        if (mUserInfo.getGender() == 1) {
            binding.ivGender.setImageResource(R.drawable.ic_male);
            binding.ivGender.setVisibility(View.VISIBLE);
        } else if (mUserInfo.getGender() == 2) {
            binding.ivGender.setImageResource(R.drawable.ic_female);
            binding.ivGender.setVisibility(View.VISIBLE);
        } else {
            binding.ivGender.setVisibility(View.GONE);
        }
        // Only verify status 3 gets the verified tag; every other value, including unknown ones,
        // gets the unverified tag.
        binding.ivVerifyTag.setImageResource(mUserInfo.getVerifyStatus() == 3 ? R.drawable.ic_verify : R.drawable.ic_not_verify);
    }

    @Override
    public void onClick(View v) {
        // The avatar, nickname and edit label share one case. Profile, follow and organization
        // need a user, while feedback, about and settings open without one.
        switch (v.getId()) {
            case R.id.civ_avatar:
            case R.id.tv_nickname:
            case R.id.tv_info_edit:
                // When checkLogin returns false it has already opened login, so nothing else is
                // started.
                if (checkLogin()) {
                    startActivity(new Intent(getActivity(), MyInfoActivity.class));
                }
                break;
            case R.id.cl_follow:
                if (checkLogin()) {
                    startActivity(new Intent(getActivity(), FollowActivity.class));
                }
                break;
            case R.id.cl_feedback:
                // No intent_id: general feedback.
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.cl_about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.cl_setting:
                startActivity(new Intent(getActivity(), CommonSettingActivity.class));
                break;
            case R.id.cl_company_extra:
                if (checkLogin()) {
                    jump2Org();
                }
                break;
        }
    }

    /**
     * Opens login and returns false when logged out.
     */
    private boolean checkLogin() {
        if (mUserInfo == null) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return false;
        }
        return true;
    }

    private void jump2Org() {
        Intent intent;
        // Status 3 means a member of an organization.
        if (mUserInfo.getOrgStatus() == 3) {
            intent = new Intent(getActivity(), MyOrgInfoActivity.class);
            intent.putExtra("intent_id", mUserInfo.getOrgId());
        } else {
            // Every other org status opens the add-organization screen with no extra.
            intent = new Intent(getActivity(), OrgAddActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void onUserInfoSuccess(UserInfo userInfo) {
        // The server copy replaces the one parsed on resume. MePresenter has already stored it, so
        // the next resume reads this same user.
        mUserInfo = userInfo;
        freshHeader();
    }

    @Override
    public void onUserInfoFail(String msg) {
        // The header keeps what the stored copy drew; only a toast reports the failure.
        showToast(msg);
    }
}
