/*
 * Shows one organization's job postings in a pull-to-refresh list split into two status tabs, and
 * opens a posting's detail or the create screen on tap. The organization id arrives in the
 * launching intent. Every load goes through OrgJobPresenter.getJobList with the current id,
 * status, page number and page size, and the result comes back through onGetOrgJobSuccess or
 * onGetOrgJobFailed. The tab handler, the refresh and load-more listeners and both callbacks all
 * share mPageNum and mJobStatus, so each response is read against the page that was last
 * requested.
 */
package com.galsalia.myjb.activity.setting.org.job;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.recruit.create.CreateRecruitActivity;
import com.galsalia.myjb.activity.article.recruit.detail.RecruitDetailActivity;
import com.galsalia.myjb.activity.article.recruit.list.RecruitAdapter;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.data.model.job.JobInfo;
import com.galsalia.myjb.databinding.ActivityOrgJobBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 取单位发布的招聘信息列表，默认在招中
 */
public class OrgJobActivity extends BaseActivity<OrgJobPresenter> implements IOrgJobView, View.OnClickListener {
    private ActivityOrgJobBinding binding;
    //单位ID
    private Integer mOrgId;
    //招聘状态 1-在招，2-已结束
    private int mJobStatus = -1;
    //页码
    private int mPageNum = 1;
    private int mPageSize = 20;

    private RecruitAdapter mRecruitAdapter;

    /**
     * Holds every page loaded for the current tab; the adapter is handed this same list after each
     * success.
     */
    private final List<JobInfo> mJobs = new ArrayList<>();
    RecruitAdapter.ItemClick mClick = (info) -> jump2Detail(info);

    @Override
    protected void initData() {
        if (null != getIntent() && null != getIntent()) {
            // A missing extra yields -1, which closes the screen before the adapter is created.
            mOrgId = getIntent().getIntExtra("intent_id", -1);
            if (mOrgId == -1) {
                finish();
                return;
            }
        }
        mRecruitAdapter = new RecruitAdapter(this, mClick);
    }

    @Override
    protected void setContentView() {
        binding = ActivityOrgJobBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.clOpening.setOnClickListener(this);
        binding.clFinish.setOnClickListener(this);

        binding.ivPublicJob.setOnClickListener(this);

        binding.ivBack.setOnClickListener(this);

        binding.rvJob.setLayoutManager(new LinearLayoutManager(this));
        binding.rvJob.setAdapter(mRecruitAdapter);

        // Pull-to-refresh restarts at page 1 so that the success callback clears the old rows
        // before adding the new ones.
        binding.srlJobs.setOnRefreshListener(v -> {
            mPageNum = 1;
            mPresenter.getJobList(mOrgId, mJobStatus, mPageNum, mPageSize);
        });
        // Load-more raises the page number before the request; onGetOrgJobFailed steps it back if
        // the request fails.
        binding.srlJobs.setOnLoadMoreListener(layout -> {
            mPageNum += 1;
            mPresenter.getJobList(mOrgId, mJobStatus, mPageNum, mPageSize);
        });
    }

    @Override
    protected OrgJobPresenter createPresenter() {
        return new OrgJobPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.cl_finish:
                tabSelect(2);
                break;
            case R.id.cl_opening:
                tabSelect(1);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_public_job:
                publicJob();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the create screen with this organization's id under intent_org_id, plus fixed type and
     * id extras.
     */
    private void publicJob() {
        Intent intent = new Intent(this, CreateRecruitActivity.class);
        intent.putExtra("intent_job_type", 1);
        //单位ID
        intent.putExtra("intent_org_id", mOrgId);
        intent.putExtra("intent_id", 11);
        startActivity(intent);
    }

    private void tabSelect(int index) {
        // Re-selecting the current tab does nothing, so no duplicate request is sent. Switching
        // tabs resets paging through freshContent and recolors the headers through freshTop.
        if (mJobStatus == index) {
            return;
        }
        mJobStatus = index;
        freshContent();
        freshTop();
    }

    @Override
    public void onGetOrgJobSuccess(List<JobInfo> dataList) {
        binding.srlJobs.finishRefresh();
        binding.srlJobs.finishLoadMore();

        // Page 1 replaces the rows and later pages are appended, so load-more shows pages 1 through n.
        if (mPageNum == 1) mJobs.clear();
        mJobs.addAll(dataList);
        mRecruitAdapter.setDataList(mJobs);
    }

    /**
     * Failures stop the refresh or load-more indicators, step back a failed load-more page and
     * show the message.
     */
    @Override
    public void onGetOrgJobFailed(String errorMsg) {
        binding.srlJobs.finishRefresh();
        binding.srlJobs.finishLoadMore();
        // Example: load-more raised the page to 3 and the request failed, so the page returns to 2
        // and the next load-more asks for 3 again. A failed refresh stays at page 1.
        if (mPageNum > 1) mPageNum -= 1;
        showToast(TextUtils.isEmpty(errorMsg) ? "未获取到招聘信息" : errorMsg);
    }

    private void jump2Detail(JobInfo info) {
        Intent intent = new Intent(this, RecruitDetailActivity.class);
        intent.putExtra("intent_id", info.getId());
        startActivity(intent);
    }

    private void freshContent() {
        mPageNum = 1;
        // The page size goes back to 20, together with page 1, on every tab switch.
        mPageSize = 20;

        mPresenter.getJobList(mOrgId, mJobStatus, mPageNum, mPageSize);
    }

    private void freshTop() {
        // Both tabs are first reset to the plain color with their underlines hidden, and then only
        // the selected tab is highlighted. Tab 1 shows vFullTimeLine and tab 2 shows
        // vPartTimeLine.
        binding.tvFinish.setTextColor(getResources().getColor(R.color.text_color));
        binding.vFullTimeLine.setVisibility(View.INVISIBLE);

        binding.tvOpening.setTextColor(getResources().getColor(R.color.text_color));
        binding.vPartTimeLine.setVisibility(View.INVISIBLE);

        switch (mJobStatus) {
            case 1:
                binding.tvOpening.setTextColor(getResources().getColor(R.color.main_color));
                binding.vFullTimeLine.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.tvFinish.setTextColor(getResources().getColor(R.color.main_color));
                binding.vPartTimeLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume loads tab 1 because mJobStatus is still -1. A later resume reloads only
        // when tab 2 is showing, switching back to tab 1; otherwise it leaves the list as it is.
        tabSelect(1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
