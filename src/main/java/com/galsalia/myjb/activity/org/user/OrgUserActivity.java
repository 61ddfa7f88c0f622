/*
 * Shows the members of one organization whose id arrives in the launching intent. The id is read
 * in initData, each resume asks OrgUserPresenter for the members, and the success callback fills
 * OrgUserAdapter while failures become a toast.
 */
package com.galsalia.myjb.activity.org.user;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.data.model.login.OrgUser;
import com.galsalia.myjb.databinding.ActivityCompanyUserBinding;

import java.util.List;

public class OrgUserActivity extends BaseActivity<OrgUserPresenter> implements IOrgUserView, View.OnClickListener {

    private ActivityCompanyUserBinding binding;

    private OrgUserAdapter mOrgUserAdapter;

    private Integer mOrgId;

    @Override
    protected void initData() {
        if (getIntent() != null) {
            if (getIntent() != null) {
                // A missing extra yields the default -1, which closes the screen before the
                // adapter is created.
                mOrgId = getIntent().getIntExtra("intent_org_id", -1);
                if (mOrgId == -1) {
                    finish();
                    return;
                }
            }
        }

        mOrgUserAdapter = new OrgUserAdapter(this);
    }

    @Override
    protected void setContentView() {
        binding = ActivityCompanyUserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.rvUser.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUser.setAdapter(mOrgUserAdapter);
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    protected OrgUserPresenter createPresenter() {
        return new OrgUserPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loads only when a valid id was read, and reloads on every resume.
        if (mOrgId != null && mOrgId != -1)
            mPresenter.getOrgUsers(mOrgId);
    }

    // 获取企业用户接口
    @Override
    public void onOrgUserInfoSuccess(List<OrgUser> data) {
        // An empty list leaves whatever the adapter showed before; data is never null here because
        // the presenter checks dataList first.
        if (data.size() > 0) {
            mOrgUserAdapter.setDataList(data);
        }
    }

    @Override
    public void onOrgUserInfoFail(String message) {
        // An empty message from the presenter falls back to a fixed failure text.
        showToast(TextUtils.isEmpty(message) ? "获取企业用户失败" : message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
