/*
 * Lists the moment articles of one module in a paged, refreshable list and lets the user open a
 * moment or start a new one. The module id comes from scanning module info, stored as JSON in
 * MMKV, for an entry of type 2. Refresh, load-more and every resume ask MomentListPresenter for a
 * page, passing that id as the first classification. Results are appended to mArticleList, and the
 * page counter is rolled back on failure. The shared layout's classification rows are hidden and
 * the title is fixed.
 */
package com.galsalia.myjb.activity.main.social;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.moment.create.CreateMomentActivity;
import com.galsalia.myjb.activity.article.moment.detail.image.ImageMomentDetailActivity;
import com.galsalia.myjb.activity.article.moment.detail.video.VideoMomentDetailActivity;
import com.galsalia.myjb.activity.base.BaseFragment;
import com.galsalia.myjb.activity.main.home.ArticleAdapter;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.module.ModuleInfo;
import com.galsalia.myjb.data.model.module.ModuleInfos;
import com.galsalia.myjb.databinding.FragmentMoudleArticleBinding;

import java.util.ArrayList;
import java.util.List;

public class SocialFragment extends BaseFragment<MomentListPresenter> implements IMomentListView, View.OnClickListener {

    private FragmentMoudleArticleBinding binding;
    /**
     * Starts at 0, which initData treats as invalid when no module of type 2 is found.
     */
    private Integer mModuleId = 0;
    private ArticleAdapter mArticleAdapter;
    private List<ArticleInfo> mArticleList;
    /**
     * mPageNum is the 1-based page last requested; mPageSize stays at 20.
     */
    private int mPageNum = 1, mPageSize = 20;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // initViews needs the binding, so it runs right after inflation and before the root is
        // returned.
        binding = FragmentMoudleArticleBinding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    @Override
    protected void initData() {

        mArticleAdapter = new ArticleAdapter(getActivity(), mClick);
        mArticleList = new ArrayList<>();

        String string = MMKVUtil.Instance().getString("mmkv_module_info");
        // A missing stored string gives null here, which the check below covers.
        ModuleInfos moduleInfos = new Gson().fromJson(string, ModuleInfos.class);
        if (moduleInfos != null && moduleInfos.dataList != null) {
            for (ModuleInfo info : moduleInfos.dataList) {

                // If several entries have type 2, the id of the last one is kept.
                if (info.getType() == 2){
                    mModuleId = (int) info.getid();
                }
            }
        }

        // If no entry has type 2, mModuleId stays 0. If the id is not positive, the adapter and
        // list still exist, but the module is reported as invalid.
        if (mModuleId <= 0){
            showToast("频道信息有误");
            return;
        }
    }

    @Override
    protected MomentListPresenter createPresenter() {
        return new MomentListPresenter(this);
    }

    protected void initViews(){

        binding.ivBack.setOnClickListener(this);
        binding.ivPublic.setOnClickListener(this);

        binding.rvDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvDetail.setAdapter(mArticleAdapter);

        binding.srlArticles.setOnRefreshListener(refreshLayout -> {
            mPageNum = 1;
            mArticleList.clear();
            // The second classification is null, so only the module id filters the list.
            mPresenter.getArticleList(mModuleId, null, mPageNum, mPageSize);
        });
        binding.srlArticles.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request. If the request fails, onGetArticleListFailed lowers it
            // again, so a failed load of page 2 leaves the counter at 1.
            mPageNum ++;
            mPresenter.getArticleList(mModuleId, null, mPageNum, mPageSize);
        });

        binding.tvTitle.setText("随手拍");
        binding.rvClassifyLevel1.setVisibility(View.GONE);
        binding.rvClassifyLevel2.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_public:
                jump2Create();
                break;
        }
    }

    private void jump2Create(){

        Intent intent = new Intent(getActivity(), CreateMomentActivity.class);
        startActivity(intent);
    }

    @Override
    public void onGetArticleListSuccess(List<ArticleInfo> articles) {

        binding.srlArticles.finishRefresh();
        binding.srlArticles.finishLoadMore();
        // An empty page adds nothing; the adapter is told either way, as a refresh or resume has
        // cleared the list before asking.
        if (articles.size() > 0){
            mArticleList.addAll(articles);
        }
        mArticleAdapter.setDataList(mArticleList);
    }

    @Override
    public void onGetArticleListFailed(String message) {

        binding.srlArticles.finishRefresh();
        binding.srlArticles.finishLoadMore();
        // Page 1 is never lowered, so a failed refresh keeps the counter at 1.
        if (mPageNum > 1) {
            mPageNum--;
        }
        showToast(TextUtils.isEmpty(message)? "未获取到招聘信息" : message);

    }

    /**
     * Every tap in this list is treated as a moment; there is no routing by module type here.
     */
    private ArticleAdapter.IArticleClick mClick = info -> {
        jump2MomentDetail(info);
    };

    void jump2MomentDetail(ArticleInfo info){
        Intent intent;
        // Moment type 1 opens the image detail, and any other value opens the video detail, the
        // same rule the search screen uses.
        if (info.getInfo().getType() == 1){
            intent = new Intent(getActivity(), ImageMomentDetailActivity.class);
        }else{
            intent = new Intent(getActivity(), VideoMomentDetailActivity.class);
        }
        // The id is narrowed to int and put under the intent_id key.
        intent.putExtra("intent_id", (int)info.getInfo().getid());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so returning from a moment shows the list from its start.
        mArticleList.clear();
        mPageNum = 1;
        mPresenter.getArticleList(mModuleId, null, mPageNum, mPageSize);
    }
}
