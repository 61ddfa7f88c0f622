/*
 * Shows the app name with its version and opens the qualifications page in the in-app web view.
 * The version label is set in onResume, so it is filled again each time the screen returns to the
 * foreground. The back icon closes the screen.
 */
package com.galsalia.myjb.activity.setting.about;

import android.content.Intent;
import android.view.View;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.base.BasePresenter;
import com.galsalia.myjb.activity.h5.H5Activity;
import com.galsalia.myjb.common.util.AppUtil;
import com.galsalia.myjb.databinding.ActivityAboutBinding;
import com.galsalia.myjb.web.BaseApi;

public class AboutActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {
    private ActivityAboutBinding binding;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setContentView() {
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.tvLicense.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With a version name of 1.2.0, the label is the app name, then two spaces, then "V1.2.0".
        binding.tvVersion.setText("我的江北" + "  V" + AppUtil.getVersionName());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_license:
                jump2H5Lincense();
                break;
        }
    }

    private void jump2H5Lincense()
    {
        Intent intent = new Intent(this, H5Activity.class);
        // The page URL is BaseApi's resource base with "qualifications.html" appended. It and the
        // title travel to H5Activity as the intent_url and intent_title extras.
        intent.putExtra("intent_url", BaseApi.getBaseRes()+"qualifications.html");
        intent.putExtra("intent_title", "企业资质认证");

        startActivity(intent);
    }
}
