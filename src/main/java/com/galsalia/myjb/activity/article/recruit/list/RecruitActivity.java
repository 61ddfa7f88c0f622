/*
 * Shows a paged list of job postings split into two tabs, full-time (job type 5) and part-time
 * (type 6), and lets the user open a posting or publish a new one. Tab switches, pull-to-refresh
 * and load-more all call RecruitPresenter.getJobList with the current type, page number and page
 * size, and the presenter answers through onGetJobSuccess or onGetJobFailed. mJobList is the one
 * list shared with RecruitAdapter: refreshes clear it, successes append to it, and each change is
 * pushed to the adapter with setDataList. Every resume resets the screen to the full-time tab and
 * reloads page 1.
 */
package com.galsalia.myjb.activity.article.recruit.list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.recruit.create.CreateRecruitActivity;
import com.galsalia.myjb.activity.article.recruit.detail.RecruitDetailActivity;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.org.add.OrgAddActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.job.JobInfo;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.ActivityRecruitBinding;

import java.util.ArrayList;
import java.util.List;

public class RecruitActivity extends BaseActivity<RecruitPresenter> implements IRecruitView, View.OnClickListener {
    private ActivityRecruitBinding binding;
    /**
     * Channel id from the launching intent; initData closes the screen when it is not positive,
     * and publicJob forwards it to the create screen.
     */
    private Integer mModuleId;

    private RecruitAdapter mRecruitAdapter;
    private List<JobInfo> mJobList;
    /**
     * Job type sent to the presenter, 5 or 6 once a tab is chosen; 0 means no tab yet, so the
     * first tabSelect call never returns early.
     */
    private int mType = 0;
    private int mPageNum = 1, mPageSize = 20;

    @Override
    protected void initData() {
        if (getIntent() != null) {
            mModuleId = getIntent().getIntExtra("intent_id", 0);
            // A missing extra yields 0, so an intent without a channel id also closes the screen
            // here.
            if (mModuleId <= 0) {
                showToast("频道信息有误");
                finish();
                return;
            }
        }
        mJobList = new ArrayList<>();
        mRecruitAdapter = new RecruitAdapter(this, mClick);
    }

    @Override
    protected void setContentView() {
        binding = ActivityRecruitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.clPartTime.setOnClickListener(this);
        binding.clFullTime.setOnClickListener(this);
        binding.ivPublicJob.setOnClickListener(this);

        binding.ivBack.setOnClickListener(this);

        binding.rvJob.setLayoutManager(new LinearLayoutManager(this));
        binding.rvJob.setAdapter(mRecruitAdapter);

        binding.srlJobs.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh restarts at page 1 and empties the shared list first so the reply
            // replaces the rows instead of appending; setDataList right after the clear redraws
            // the empty list.
            mPageNum = 1;
            mJobList.clear();
            mRecruitAdapter.setDataList(mJobList);
            mPresenter.getJobList(mType, mPageNum, mPageSize);
        });
        binding.srlJobs.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the next page; results are appended in onGetJobSuccess. mPageNum
            // is rolled back in onGetJobFailed if the request fails.
            mPageNum += 1;
            mPresenter.getJobList(mType, mPageNum, mPageSize);
        });
    }

    @Override
    protected RecruitPresenter createPresenter() {
        return new RecruitPresenter(this);
    }

    //页面tab切换
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cl_full_time:
                tabSelect(5);
                break;
            case R.id.cl_part_time:
                tabSelect(6);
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
     * Sends the user to the first unmet step: login when no token is stored, organisation setup
     * when the stored user's org status is not 3, otherwise the create-posting screen with the
     * channel id and the current tab's job type.
     */
    private void publicJob() {
        String token = MMKVUtil.Instance().getString("mmkv_token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        String userInfoStr = MMKVUtil.Instance().getString("mmkv_user_info");
        if (TextUtils.isEmpty(userInfoStr)) {
            showToast("用户信息有误");
            return;
        }
        // The stored user info is JSON; a null parse result is handled like missing data.
        Gson gson = new Gson();
        UserInfo user = gson.fromJson(userInfoStr, UserInfo.class);
        if (user == null) {
            showToast("用户信息有误");
            return;
        }
        if (user.getOrgStatus() != 3L) {
            //跳转创建机构页面
            startActivity(new Intent(this, OrgAddActivity.class));
            return;
        }
        Intent intent = new Intent(this, CreateRecruitActivity.class);
        intent.putExtra("intent_id", mModuleId);
        intent.putExtra("intent_job_type", mType);
        startActivity(intent);
    }

    /**
     * A tap on the tab already shown does nothing; otherwise page 1 of the new type is loaded and
     * the header restyled.
     */
    private void tabSelect(int type) {
        if (mType == type) {
            return;
        }
        mType = type;
        freshContent();
        freshTop();
    }

    //页面数据更新
    @Override
    public void onGetJobSuccess(List<JobInfo> jobList) {
        // Appends rather than replaces, so load-more pages stack under earlier ones; refresh and
        // tab changes clear the list beforehand. Both finish calls run so whichever indicator is
        // active stops.
        mJobList.addAll(jobList);
        binding.srlJobs.finishRefresh();
        binding.srlJobs.finishLoadMore();
        mRecruitAdapter.setDataList(mJobList);
    }

    @Override
    public void onGetJobFailed(String error) {
        // With pages 1 and 2 shown, a failed request for page 3 sets mPageNum back to 2, so the
        // next load-more asks for 3 again; page 1 is never lowered.
        if (mPageNum > 1) {
            mPageNum -= 1;
        }
        binding.srlJobs.finishRefresh();
        binding.srlJobs.finishLoadMore();
        // An empty message from the presenter is replaced by a default text before the toast.
        if (TextUtils.isEmpty(error)) {
            error = "未获取到招聘信息";
        }
        showToast(error);
    }

    ///////////////////////////////页面item点击事件///////////////////////////////
    RecruitAdapter.ItemClick mClick = new RecruitAdapter.ItemClick() {
        @Override
        public void onClick(JobInfo info) {
            jump2Detail(info);
        }
    };

    private void jump2Detail(JobInfo info) {
        Intent intent = new Intent(this, RecruitDetailActivity.class);
        intent.putExtra("intent_id", info.getId());
        startActivity(intent);
    }

    //页面内容更新
    private void freshContent() {
        // Resets paging and the shared list before fetching, as pull-to-refresh does, so a tab
        // change never mixes rows of two job types.
        mPageNum = 1;
        mPageSize = 20;
        mJobList.clear();
        mRecruitAdapter.setDataList(mJobList);
        mPresenter.getJobList(mType, mPageNum, mPageSize);
    }

    //页面头部更新
    private void freshTop() {
        // Both tabs go back to the plain colour with a hidden underline, then only the one
        // matching mType is highlighted; any type other than 5 or 6 leaves both plain.
        binding.tvFullTime.setTextColor(getResources().getColor(R.color.text_color));
        binding.vFullTimeLine.setVisibility(View.INVISIBLE);
        binding.tvPartTime.setTextColor(getResources().getColor(R.color.text_color));
        binding.vPartTimeLine.setVisibility(View.INVISIBLE);
        switch (mType) {
            case 5:
                binding.tvFullTime.setTextColor(getResources().getColor(R.color.main_color));
                binding.vFullTimeLine.setVisibility(View.VISIBLE);
                break;
            case 6:
                binding.tvPartTime.setTextColor(getResources().getColor(R.color.main_color));
                binding.vPartTimeLine.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reloads from scratch: resetting the type keeps tabSelect(5) from returning
        // early when the full-time tab is already selected.
        mType = 0;
        // Resuming always jumps back to the full-time tab and loads its page 1.
        tabSelect(5);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
