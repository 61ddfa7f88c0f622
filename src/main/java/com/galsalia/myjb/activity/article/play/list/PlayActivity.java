/*
 * Runs the paged 玩乐 activity list for one module, with pull-to-refresh and load-more. The shared
 * mArticleList collects pages, and mPageNum tracks the last page requested. Refresh and onResume
 * clear the list and start again at page 1, while load-more increments the page before asking
 * PlayPresenter. The result callbacks stop both refresh animations and either append the page or
 * roll the page number back. The publish button sends users without a stored token to login and
 * everyone else to CreatePlayActivity.
 */
package com.galsalia.myjb.activity.article.play.list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.play.create.CreatePlayActivity;
import com.galsalia.myjb.activity.article.play.detail.PlayDetailActivity;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.main.home.ArticleAdapter;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.module.ModuleInfo;
import com.galsalia.myjb.data.model.module.ModuleInfos;
import com.galsalia.myjb.databinding.ActivityPlayBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 玩乐活动列表
 */
public class PlayActivity extends BaseActivity<PlayPresenter> implements IPlayView, View.OnClickListener {
    private ActivityPlayBinding binding;
    private ArticleAdapter mArticleAdapter;
    private List<ArticleInfo> mArticleList;
    private Integer mModuleId;//模块
    /**
     * Page numbers start at 1, and each request asks for 20 items.
     */
    private int mPageNum = 1;
    private int mPageSize = 20;

    @Override
    protected void initData() {
        // A missing extra reads as 0, so any id of 0 or below closes the screen.
        mModuleId = getIntent().getIntExtra("intent_id", 0);
        if (mModuleId <= 0) {
            showToast("频道信息有误");
            finish();
            return;
        }
        // initViews and onResume use this adapter and list, so they rely on initData having
        // created them.
        mArticleAdapter = new ArticleAdapter(this, mClick);
        mArticleList = new ArrayList<>();
    }

    @Override
    protected void setContentView() {
        binding = ActivityPlayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivPublicDateFriend.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.rvPlay.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPlay.setAdapter(mArticleAdapter);
        // Pull-to-refresh empties the list and restarts at page 1.
        binding.srlPlay.setOnRefreshListener((res) -> {
            mArticleList.clear();
            mPageNum = 1;
            // The module id from the intent is the only filter sent.
            mPresenter.getPlayList(mModuleId, mPageNum, mPageSize);
        });
        // Load-more advances the page and appends.
        binding.srlPlay.setOnLoadMoreListener((res) -> {
            mPageNum++;
            mPresenter.getPlayList(mModuleId, mPageNum, mPageSize);
        });
        //转换频道标题
        String moduleInfoJson = MMKVUtil.Instance().getString("mmkv_module_info");
        ModuleInfos moduleInfos = TextUtils.isEmpty(moduleInfoJson) ? null : new Gson().fromJson(moduleInfoJson, ModuleInfos.class);
        if (moduleInfos != null && moduleInfos.dataList != null) {
            for (ModuleInfo moduleInfo : moduleInfos.dataList) {
                if (moduleInfo.getid() == mModuleId) {
                    binding.tvTitle.setText(moduleInfo.getModuleName());
                    break;
                }
            }
        }
    }

    @Override
    protected PlayPresenter createPresenter() {
        return new PlayPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_public_date_friend:
                publicPlay();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 发布活动
     */
    private void publicPlay() {
        String token = MMKVUtil.Instance().getString("mmkv_token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        Intent intentCreate = new Intent(this, CreatePlayActivity.class);
        // The create screen receives the same module id as an "intent_id" int extra.
        intentCreate.putExtra("intent_id", mModuleId);
        startActivity(intentCreate);
    }

    @Override
    public void onGetPlayListSuccess(List<ArticleInfo> result) {
        binding.srlPlay.finishRefresh();
        binding.srlPlay.finishLoadMore();
        // Each page is appended to the shared list; page 1 starts from a cleared list.
        mArticleList.addAll(result);
        // The same list instance is passed each time, so the adapter always holds every page
        // loaded so far.
        mArticleAdapter.setDataList(mArticleList);
    }

    @Override
    public void onGetPlayListFailed(String msg) {
        binding.srlPlay.finishRefresh();
        binding.srlPlay.finishLoadMore();
        // A failed load-more undoes its increment. For example, if the request for page 3 fails,
        // mPageNum returns to 2, and the next load-more asks for page 3 again; page 1 is never
        // decremented below 1.
        if (mPageNum > 1) {
            mPageNum--;
        }
        showToast(TextUtils.isEmpty(msg) ? "未查询到活动信息" : msg);
    }

    /**
     * 点击活动跳转活动详情
     */
    ArticleAdapter.IArticleClick mClick = (detail) -> {
        Intent intent = new Intent(this, PlayDetailActivity.class);
        // The article id is narrowed to int because the detail screen reads "intent_id" as an int
        // extra.
        intent.putExtra("intent_id", (int) detail.getInfo().getid());
        startActivity(intent);
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen reloads from page 1 so new posts appear.
        mArticleList.clear();
        mPageNum = 1;
        mPresenter.getPlayList(mModuleId, mPageNum, mPageSize);
    }
}
