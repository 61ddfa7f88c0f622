/*
 * Shows an organization's name, phone and registered address and links to its job and user
 * screens. The organization id arrives as the "intent_id" extra. The details are requested from
 * the presenter on every resume, so they reload after returning from the linked screens.
 */
package com.galsalia.myjb.activity.setting.org;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.org.user.OrgUserActivity;
import com.galsalia.myjb.activity.setting.org.job.OrgJobActivity;
import com.galsalia.myjb.data.model.org.OrgInfo;
import com.galsalia.myjb.databinding.ActivityMyBindCompanyBinding;

public class MyOrgInfoActivity extends BaseActivity<MyOrgInfoPresenter> implements IMyOrgInfoView, View.OnClickListener {
    private ActivityMyBindCompanyBinding binding;

    /**
     * Null when the intent is absent and -1 when the extra is missing; onResume checks both before
     * requesting.
     */
    private Integer mOrgId;

    @Override
    protected void initData() {
        if (getIntent() != null) {
            mOrgId = getIntent().getIntExtra("intent_id", -1);
            // With the default -1 the toast shows and the screen is closed, and onResume's guard
            // keeps this id from being sent.
            if (mOrgId == -1) {
                showToast("未查询到企业信息");
                this.finish();
            }
        }
    }

    @Override
    protected void setContentView() {
        binding = ActivityMyBindCompanyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    @Override
    protected MyOrgInfoPresenter createPresenter() {
        return new MyOrgInfoPresenter(this);
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.clCompanyJob.setOnClickListener(this);
        binding.clCompanyUser.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in initData refreshes the details each time the screen returns
        // to the foreground.
        if (mOrgId != null && mOrgId != -1) mPresenter.getOrgInfo(mOrgId);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_company_job:
                jump2OrgJob();
                break;
            case R.id.cl_company_user:
                jump2OrgUser();
                break;
            default:
                break;
        }
    }

    private void jump2OrgJob() {
        Intent intent = new Intent(this, OrgJobActivity.class);
        intent.putExtra("intent_id", mOrgId);
        startActivity(intent);
    }

    private void jump2OrgUser() {
        Intent intent = new Intent(this, OrgUserActivity.class);
        // The user screen reads the id under "intent_org_id", not the "intent_id" key used for the
        // job screen.
        intent.putExtra("intent_org_id", mOrgId);
        startActivity(intent);
    }

    @Override
    public void onOrgInfoSuccess(OrgInfo orgInfo) {
        binding.tvName.setText(orgInfo.getOrgName());
        binding.tvPhone.setText(orgInfo.getOrgCall());
        binding.tvAddress.setText(orgInfo.getOrgRegisterAddress());
    }

    @Override
    public void onOrgInfoFail(String msg) {
        // Any load failure closes the screen, so it is never left showing empty fields.
        showToast(TextUtils.isEmpty(msg) ? "企业信息有误" : msg);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
