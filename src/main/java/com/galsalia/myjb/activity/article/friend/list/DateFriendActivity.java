/*
 * Shows a paged list of articles for one module, whose id arrives in the intent extra "intent_id",
 * and lets the user open an article or publish a new one. Page requests go to DateFriendPresenter,
 * which answers through onGetDateFriendListSuccess or onGetDateFriendListFailed. Both of these
 * close the swipe layout's refresh and load-more states. mArticleList and mPageNum are shared by
 * onResume, pull-to-refresh and load-more: a reload clears the list and resets the page to 1,
 * while load-more advances the page and appends.
 */
package com.galsalia.myjb.activity.article.friend.list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.friend.create.CreateDateFriendActivity;
import com.galsalia.myjb.activity.article.friend.detail.DateFriendDetailActivity;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.main.home.ArticleAdapter;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.module.ModuleInfo;
import com.galsalia.myjb.data.model.module.ModuleInfos;
import com.galsalia.myjb.databinding.ActivityDateFriendBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 相亲交友信息列表
 */
public class DateFriendActivity extends BaseActivity<DateFriendPresenter> implements IDateFriendView, View.OnClickListener {
    private ActivityDateFriendBinding binding;
    private ArticleAdapter mArticleAdapter;
    private List<ArticleInfo> mArticleList;
    private Integer mModuleId;//模块
    /**
     * One-based page number sent to the presenter; it is reset to 1 on every reload and rolled
     * back on a failed load-more.
     */
    private int mPageNum = 1;
    private int mPageSize = 20;

    @Override
    protected void initData() {
        // A missing extra yields 0, which the check below rejects, so the screen closes before the
        // adapter and list are built.
        mModuleId = getIntent().getIntExtra("intent_id", 0);
        if(mModuleId <= 0){
            showToast("频道信息有误");
            finish();
            return;
        }
        mArticleAdapter = new ArticleAdapter(this, mClick);
        mArticleList=new ArrayList<>();
    }

    @Override
    protected void setContentView() {
        binding = ActivityDateFriendBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivPublicDateFriend.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.rvDateFriend.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDateFriend.setAdapter(mArticleAdapter);
        // Pull-to-refresh starts over: the list is emptied first so that the first page replaces,
        // rather than extends, what was shown.
        binding.srlDateFriend.setOnRefreshListener((res)->{
            mArticleList.clear();
            mPageNum=1;
            mPresenter.getDateFriendList(mModuleId,mPageNum,mPageSize);
        });
        binding.srlDateFriend.setOnLoadMoreListener((res)->{
            // The page is raised before the request; onGetDateFriendListFailed lowers it again so
            // that the failed page is asked for next time.
            mPageNum++;
            mPresenter.getDateFriendList(mModuleId,mPageNum,mPageSize);
        });
        //转换频道标题
        String moduleInfoJson = MMKVUtil.Instance().getString("mmkv_module_info");
        ModuleInfos moduleInfos=new Gson().fromJson(moduleInfoJson, ModuleInfos.class);
        for(ModuleInfo moduleInfo:moduleInfos.dataList){
            if(moduleInfo.getid()==mModuleId){
                binding.tvTitle.setText(moduleInfo.getModuleName());
                break;
            }
        }
    }

    @Override
    protected DateFriendPresenter createPresenter() {
        return new DateFriendPresenter(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_public_date_friend:
                publicDateFriend();
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * 发表相亲交友
     */
    private void publicDateFriend() {
        // An empty stored token sends the user to login instead of the create screen.
        String token= MMKVUtil.Instance().getString("mmkv_token");
        if(TextUtils.isEmpty(token)){
            startActivity(new Intent(this,LoginActivity.class));
            return;
        }
        Intent intentCreate=new Intent(this,CreateDateFriendActivity.class);
        intentCreate.putExtra("intent_id",mModuleId);
        startActivity(intentCreate);
    }

    @Override
    public void onGetDateFriendListSuccess(List<ArticleInfo> result) {
        binding.srlDateFriend.finishRefresh();
        binding.srlDateFriend.finishLoadMore();
        // Non-empty pages are appended to the shared list. The adapter is then given that same
        // list again, even after an empty page, as a refresh has cleared the list before asking.
        if(result.size()>0){
            mArticleList.addAll(result);
        }
        mArticleAdapter.setDataList(mArticleList);

    }

    @Override
    public void onGetDateFriendListFailed(String msg) {
        binding.srlDateFriend.finishRefresh();
        binding.srlDateFriend.finishLoadMore();
        // Undoes the load-more increment: a failed request for page 3 leaves mPageNum at 2, so the
        // next load-more asks for page 3 again, and page 1 is never lowered.
        if(mPageNum>1){
            mPageNum--;
        }
        // The presenter may pass a null server message; TextUtils.isEmpty treats null as empty, so
        // the default text is shown.
        if(TextUtils.isEmpty(msg)){
            msg="未查询到相亲交友信息";
        }
        showToast(msg);
    }

    /**
     * 点击资讯跳转资讯详情
     */
    ArticleAdapter.IArticleClick mClick=(detail)-> {
        jump2Detail((int) detail.getInfo().getid());
    };

    /**
     * 跳转详情
     */
    private void jump2Detail(Integer articleId){
        Intent intent=new Intent(this, DateFriendDetailActivity.class);
        intent.putExtra("intent_id",articleId);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs when the screen first appears and on returning from the detail or
        // create screens, so the list is reloaded from page 1 each time.
        mArticleList.clear();
        mPageNum = 1;
        mPresenter.getDateFriendList(mModuleId, mPageNum, mPageSize);
    }
}
