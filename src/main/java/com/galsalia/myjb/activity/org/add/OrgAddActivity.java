/*
 * Entry screen for joining a company. On start it loads the signed-in user from MMKV as a JSON
 * string and closes itself if nothing usable is stored, and on each resume it reloads that user.
 * Tapping next routes by the user's verification status to one of three places: a waiting notice,
 * the verification tip screen, or the company list.
 */
package com.galsalia.myjb.activity.org.add;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.activity.org.list.OrgListActivity;
import com.galsalia.myjb.activity.org.verify.VerifyTipActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.ActivityOrgAddBinding;

public class OrgAddActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    private ActivityOrgAddBinding binding;
    private UserInfo mCurUser;

    @Override
    protected void initData() {
        // The user record is kept as a JSON string under this key and parsed with Gson. An empty
        // string or a null parse result shows a toast and calls finish.
        String userInfo = MMKVUtil.Instance().getString("mmkv_user_info");
        if(TextUtils.isEmpty(userInfo)){
            showToast("用户信息错误");
            finish();
        }
        mCurUser = new Gson().fromJson(userInfo, UserInfo.class);
        if(mCurUser==null){
            showToast("用户信息有误");
            finish();
        }
    }

    @Override
    protected void setContentView() {
        binding = ActivityOrgAddBinding.inflate(getLayoutInflater());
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
        // The stored user is read again, so a verification made meanwhile decides the next step.
        String userInfo = MMKVUtil.Instance().getString("mmkv_user_info");
        if (!TextUtils.isEmpty(userInfo)) {
            mCurUser = new Gson().fromJson(userInfo, UserInfo.class);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_next) {
            jump2Next();
        }
    }

    private void jump2Next() {
        // Status 1 gets a long toast asking the user to wait for the real-name review, then the
        // screen closes so no further screen is started.
        if(mCurUser.getVerifyStatus() == 1){
            showLongToast("请等待实名认证审核通过后再申请加入企业");
            finish();
            return;
        }
        // Any status other than 1 and 3, for example 0, opens the verification tip screen; only 3
        // reaches the company list.
        if(mCurUser.getVerifyStatus() != 3){
            //未实名
            Intent intent2VerifyTip = new Intent(this, VerifyTipActivity.class);
            startActivity(intent2VerifyTip);
            return;
        }
        //已实名
        Intent intent =  new Intent(this, OrgListActivity.class);
        startActivity(intent);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
