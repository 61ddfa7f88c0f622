/*
 * Searches articles by keyword with paged pull-to-refresh and load-more, and keeps a stored list
 * of past keywords. The keyword is taken from the edit box as it changes, or from a tapped history
 * item. searchArticle resets paging, asks ArticleSearchPresenter for page 1, and adds new keywords
 * to both mHistory and MMKV under one key. The presenter answers through onSearchArticleSuccess,
 * which appends the results to mArticles, or onSearchArticleFail, which rolls back the page
 * counter. Tapping a result opens a detail screen chosen by the article's module type and passes
 * its id as an int extra.
 */
package com.galsalia.myjb.activity.main.search;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.friend.detail.DateFriendDetailActivity;
import com.galsalia.myjb.activity.article.moment.detail.image.ImageMomentDetailActivity;
import com.galsalia.myjb.activity.article.moment.detail.video.VideoMomentDetailActivity;
import com.galsalia.myjb.activity.article.recruit.detail.RecruitDetailActivity;
import com.galsalia.myjb.activity.article.service.hospital.detail.DetailActivity;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.main.home.ArticleAdapter;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.databinding.ActivitySearchBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ArticleSearchActivity extends BaseActivity<ArticleSearchPresenter> implements IArticleSearchView, View.OnClickListener {

    private ActivitySearchBinding binding;
    /**
     * Latest text of the search box, updated on every edit. It may be null before the first edit
     * or history tap, and it is sent to the presenter as it stands.
     */
    private String mKeyword;
    /**
     * mPageNum is 1-based and names the page last requested. searchArticle resets mPageSize to 20
     * on each new search.
     */
    private int mPageNum = 1, mPageSize = 20;
    /**
     * Results gathered across pages. It is cleared before each page-1 request, and the whole list
     * is handed to the adapter after each success.
     */
    private List<ArticleInfo> mArticles;
    private ArticleAdapter mArticleAdapter;
    private SearchAdapter mSearchAdapter;
    /**
     * Past keywords loaded from a stored string set, so their order follows the set's iteration
     * rather than search order. The history adapter holds this same list instance.
     */
    private List<String> mHistory;

    @Override
    protected void initData() {
        mArticleAdapter = new ArticleAdapter(this, mClick);
        mArticles = new ArrayList<>();

        mSearchAdapter = new SearchAdapter(this, itemClick);
        // The stored set is copied into a list so new keywords can be appended and shown in the
        // grid.
        mHistory = new ArrayList<>(MMKVUtil.Instance().getStringSet("mmkv_search_history"));
    }

    @Override
    protected void setContentView() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.rvArticles.setLayoutManager(new LinearLayoutManager(this));
        binding.rvArticles.setAdapter(mArticleAdapter);

        binding.ivBack.setOnClickListener(this);
        binding.tvSearch.setOnClickListener(this);

        // The history panel shows only while the search box has focus. searchArticle clears that
        // focus, which hides the panel again.
        binding.etSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                binding.llHistoryContent.setVisibility(View.VISIBLE);
            }else{
                binding.llHistoryContent.setVisibility(View.INVISIBLE);
            }
        });

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The keyword is only held here and is used when a search is triggered; typing
                // alone sends no request.
                mKeyword = s.toString();
            }
        });

        // Refresh restarts at page 1 and empties the list, so the next success replaces the
        // results instead of appending to them.
        binding.srlArticles.setOnRefreshListener(refreshLayout -> {
            mPageNum = 1;
            mArticles.clear();
            mPresenter.searchArticles(mKeyword, mPageNum, mPageSize);
        });
        binding.srlArticles.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request and is rolled back if the request fails.
            mPageNum ++;
            mPresenter.searchArticles(mKeyword, mPageNum, mPageSize);
        });


        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.rvHistory.setLayoutManager(manager);
        binding.rvHistory.setAdapter(mSearchAdapter);
        mSearchAdapter.setDataList(mHistory);

        // Hidden at start so that history appears only once the search box takes focus.
        binding.llHistoryContent.setVisibility(View.INVISIBLE);
        binding.ivClear.setOnClickListener(this);
    }

    /**
     * A tapped history keyword is searched directly but is not written into the edit box, so a
     * later edit overwrites mKeyword.
     */
    SearchAdapter.ItemClick itemClick = keyword -> {
        mKeyword = keyword;
        binding.llHistoryContent.setVisibility(View.INVISIBLE);
        searchArticle();
    };

    private ArticleAdapter.IArticleClick mClick = info -> {
        jump2ArticleDetail(info);
    };

    private void jump2ArticleDetail(ArticleInfo info) {
        // module type: 1 = dating, 2 = moments, 11 = jobs, anything else = normal article
        switch (info.getInfo().getModuleType()) {
            case 1:
                jump2DateDetail(info);
                break;
            case 2:
                jump2MomentDetail(info);
                break;
            case 11:
                jump2JobDetail(info);
                break;
            default:
                jump2NormalDetail(info);
                break;
        }
    }

    void jump2DateDetail(ArticleInfo info){
        Intent intent = new Intent(this, DateFriendDetailActivity.class);
        // The id is narrowed to int, and each jump method here puts it under the same intent_id
        // key.
        intent.putExtra("intent_id", (int)info.getInfo().getid());
        startActivity(intent);
    }

    void jump2JobDetail(ArticleInfo info){
        Intent intent = new Intent(this, RecruitDetailActivity.class);
        intent.putExtra("intent_id", (int)info.getInfo().getid());
        startActivity(intent);
    }

    void jump2MomentDetail(ArticleInfo info){
        Intent intent;
        // Moment type 1 opens the image detail; any other type opens the video detail.
        if (info.getInfo().getType() == 1){
            intent = new Intent(this, ImageMomentDetailActivity.class);
        }else{
            intent = new Intent(this, VideoMomentDetailActivity.class);
        }
        intent.putExtra("intent_id", (int)info.getInfo().getid());
        startActivity(intent);
    }

    void jump2NormalDetail(ArticleInfo info){
        Intent intent = new  Intent(this, DetailActivity.class);
        intent.putExtra("intent_id", (int)info.getInfo().getid());
        startActivity(intent);
    }

    @Override
    protected ArticleSearchPresenter createPresenter() {
        return new ArticleSearchPresenter(this);
    }

    @Override
    public void onSearchArticleSuccess(List<ArticleInfo> articles) {
        binding.srlArticles.finishRefresh();
        binding.srlArticles.finishLoadMore();
        // Results are appended: after three full pages of 20, the list holds 60 entries.
        mArticles.addAll(articles);
        mArticleAdapter.setDataList(mArticles);
    }

    @Override
    public void onSearchArticleFail(String message) {
        binding.srlArticles.finishRefresh();
        binding.srlArticles.finishLoadMore();
        // Undoes the increment made by load-more. If a request for page 3 fails, the counter goes
        // back to 2, so the next load-more asks for page 3 again. Page 1 is never lowered.
        if (mPageNum > 1) {
            mPageNum--;
        }
        // Falls back to a fixed message when the presenter passes none.
        showToast(TextUtils.isEmpty(message)? "获取列表信息失败" : message);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                searchArticle();
                break;
            case R.id.iv_clear:
                clearHistory();
                break;
        }
    }

    private void clearHistory() {
        mHistory.clear();
        mSearchAdapter.setDataList(mHistory);
        // The emptied list is saved as an empty set, so the cleared history stays cleared on the
        // next launch.
        MMKVUtil.Instance().putSet("mmkv_search_history", new HashSet<>(mHistory));
    }

    void searchArticle(){
        mPageNum = 1;
        mPageSize = 20;
        // Cleared before the request so that the first success shows only the new keyword's
        // results.
        mArticles.clear();
        mPresenter.searchArticles(mKeyword, mPageNum, mPageSize);
        binding.etSearch.clearFocus();
        // Only non-empty keywords not already in history are stored. Duplicate and blank searches
        // still send a request.
        if (!TextUtils.isEmpty(mKeyword) && !mHistory.contains(mKeyword)){
            mHistory.add(mKeyword);
            mSearchAdapter.setDataList(mHistory);
            // The whole list is written back as a new set each time a keyword is added.
            MMKVUtil.Instance().putSet("mmkv_search_history", new HashSet<>(mHistory));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
