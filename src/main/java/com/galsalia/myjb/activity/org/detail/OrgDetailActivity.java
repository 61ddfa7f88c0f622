/*
 * Shows one company's name, phone and registered address, identified by the long intent_id extra,
 * and lets the user go on to apply to it. initData reads the id once, and OrgDetailPresenter
 * reloads the company on every onResume. onOrgDetail stores the result and fills the text views,
 * and a load error or a null result closes the screen.
 */
package com.galsalia.myjb.activity.org.detail;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.org.apply.OrgApplyActivity;
import com.galsalia.myjb.data.model.org.OrgInfo;
import com.galsalia.myjb.databinding.ActivityOrgDetailBinding;

public class OrgDetailActivity extends BaseActivity<OrgDetailPresenter> implements IOrgDetailView, View.OnClickListener {

    private ActivityOrgDetailBinding binding;

    /**
     * -1 until initData reads the extra; only positive ids are accepted.
     */
    private long mOrgId = -1;

    private OrgInfo mOrgInfo;

    @Override
    protected void initData() {
        if (getIntent() == null) {
            showToast("公司信息错误");
            finish();
            return;
        }

        // A missing extra reads as 0, so it fails the same check as any non-positive id and the
        // screen closes.
        mOrgId = getIntent().getLongExtra("intent_id", 0);
        if (mOrgId <= 0) {
            showToast("公司信息错误");
            finish();
        }
    }

    @Override
    protected OrgDetailPresenter createPresenter() {
        return new OrgDetailPresenter(this);
    }

    @Override
    protected void setContentView() {
        binding = ActivityOrgDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.tvApply.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching here instead of once reloads the data whenever the screen returns to the
        // foreground, for example after coming back from OrgApplyActivity.
        mPresenter.orgDetail(mOrgId);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_apply) {
            jump2OrgApply();
        }
    }

    private void freshOrgInfo() {
        // This needs mOrgInfo, which onOrgDetail sets just before calling here.
        binding.tvName.setText(mOrgInfo.getOrgName());
        binding.tvPhone.setText(mOrgInfo.getOrgCall());
        binding.tvAddress.setText(mOrgInfo.getOrgRegisterAddress());
    }

    private void jump2OrgApply() {
        Intent intent = new Intent(this, OrgApplyActivity.class);
        // Passes the same id under the same extra key that this screen reads.
        intent.putExtra("intent_id", mOrgId);
        startActivity(intent);
    }

    @Override
    public void onOrgDetail(OrgInfo info) {
        // A successful response with no data is treated like an error.
        if (info == null) {
            showToast("公司信息有误");
            finish();
            return;
        }

        mOrgInfo = info;

        freshOrgInfo();
    }

    @Override
    public void onOrgDetailError(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "公司信息有误" : msg);
        finish();
    }
}
