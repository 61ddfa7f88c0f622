/*
 * Shows one module's articles, filtered by a two-level category picker and paged through a
 * swipe-refresh layout. The module comes in as JSON in the intent extra intent_module_data;
 * without it the screen closes. While no category is selected, onResume clears the list and asks
 * the presenter for the module's categories, and onGetClassifySuccess then loads the first article
 * page. Tapping a category replaces mClassify, resets paging and reloads, while refresh and
 * load-more move mPageNum and append results to mArticleList, the list shared with the article
 * adapter. The publish button leads to article creation, or to login when no token is stored.
 */
package com.galsalia.myjb.activity.article.common.list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.common.create.CreateArticleActivity;
import com.galsalia.myjb.activity.article.service.hospital.detail.DetailActivity;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.main.home.ArticleAdapter;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.classify.Classify;
import com.galsalia.myjb.data.model.module.ModuleInfo;
import com.galsalia.myjb.databinding.ActivityMoudleArticleBinding;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends BaseActivity<ArticleListPresenter>
        implements IArticleListView, View.OnClickListener {

    /**
     * Holds every page loaded since the last reset; the same list object is passed to the article
     * adapter after each change.
     */
    private List<ArticleInfo> mArticleList;

    private ArticleAdapter mArticleAdapter;
    private ClassifyLevel1Adapter mClassifyLevel1Adapter;
    private ClassifyLevel2Adapter mClassifyLevel2Adapter;

    private ActivityMoudleArticleBinding binding;

    /**
     * One-based index of the last page requested; set back to 1 on refresh, on a category tap and
     * on resume while no category is selected.
     */
    private int mPageNum = 1;
    private int mPageSize = 20;

    private ModuleInfo mModuleInfo;
    /**
     * The selected category, level one or level two; null until the user taps one, and a null id
     * is sent to the presenter when nothing is selected.
     */
    private Classify mClassify;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        String content = intent.getStringExtra("intent_module_data");
        // A missing extra makes Gson return null, which the check below turns into a toast and
        // closing the screen.
        mModuleInfo = new Gson().fromJson(content, ModuleInfo.class);
        if (mModuleInfo == null) {
            showToast("频道信息有误");
            finish();
            return;
        }

        mArticleAdapter = new ArticleAdapter(this, mClick);
        mClassifyLevel1Adapter = new ClassifyLevel1Adapter(this, mClassify1ItemClick);
        mClassifyLevel2Adapter = new ClassifyLevel2Adapter(this, mClassify2ItemClick);
        mArticleList = new ArrayList<>();
    }

    @Override
    protected void setContentView() {
        binding = ActivityMoudleArticleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.ivPublic.setOnClickListener(this);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向排列
        binding.rvClassifyLevel1.setLayoutManager(layoutManager1);
        binding.rvClassifyLevel1.setAdapter(mClassifyLevel1Adapter);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);//设置为横向排列
        binding.rvClassifyLevel2.setLayoutManager(layoutManager2);
        binding.rvClassifyLevel2.setAdapter(mClassifyLevel2Adapter);

        binding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDetail.setAdapter(mArticleAdapter);

        // Clears the accumulated list before asking for page 1, so the refreshed results replace
        // the old ones instead of being appended.
        binding.srlArticles.setOnRefreshListener(refreshLayout -> {
            mArticleList.clear();
            mPageNum = 1;
            mPresenter.getArticleList(((int) mModuleInfo.getid()), mClassify != null ? mClassify.getId() : null, mPageNum, mPageSize);
        });
        // Load-more advances the page before the request; a failed request rolls mPageNum back in
        // onGetArticleListFailed, so the next load-more asks for the same page again.
        binding.srlArticles.setOnLoadMoreListener(refreshLayout -> {
            mPageNum++;
            mPresenter.getArticleList(((int) mModuleInfo.getid()), mClassify != null ? mClassify.getId() : null, mPageNum, mPageSize);
        });

        binding.tvTitle.setText(mModuleInfo.getModuleName());
    }

    @Override
    protected ArticleListPresenter createPresenter() {
        return new ArticleListPresenter(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_public) {
            jump2Create(mModuleInfo);
        }
    }

    private void jump2Create(ModuleInfo moduleInfo) {
        // An empty or missing token sends the user to login instead of the create screen.
        String token = MMKVUtil.Instance().getString("mmkv_token");
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, CreateArticleActivity.class);
            intent.putExtra("intent_id", (int) moduleInfo.getid());
            // Passes the module id and the selected category's id to the create screen.
            intent.putExtra("intent_classify_id", mClassify.getId());
            startActivity(intent);
        }
    }

    @Override
    public void onGetClassifySuccess(List<Classify> classifies) {
        // Both strips start hidden, and only level one is shown again if categories came back;
        // level two stays hidden until a level-one tap. Articles load afterwards, even if the
        // category list is empty.
        binding.rvClassifyLevel2.setVisibility(View.GONE);
        binding.rvClassifyLevel1.setVisibility(View.GONE);
        if (classifies.size() > 0) {
            binding.rvClassifyLevel1.setVisibility(View.VISIBLE);
            mClassifyLevel1Adapter.setDataList(classifies);
        }
        freshContent();
    }

    @Override
    public void onGetClassifyFailed(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "未获取到分类信息" : msg);
    }

    @Override
    public void onGetArticleListSuccess(List<ArticleInfo> articles) {
        // One callback serves both refresh and load-more, so both indicators are stopped.
        binding.srlArticles.finishRefresh();
        binding.srlArticles.finishLoadMore();
        // Pages are appended: a first page of 20 and a second of 20 leave 40 rows. The empty-state
        // text appears only when nothing has loaded at all.
        mArticleList.addAll(articles);
        mArticleAdapter.setDataList(mArticleList);
        if (mArticleList.size() == 0) {
            binding.tvLoadFail.setVisibility(View.VISIBLE);
        } else {
            binding.tvLoadFail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetArticleListFailed(String msg) {
        binding.srlArticles.finishRefresh();
        binding.srlArticles.finishLoadMore();
        // Undoes the load-more increment. If page 3 fails, mPageNum returns to 2, so the next
        // load-more asks for page 3 again. Page 1 is never decremented.
        if (mPageNum > 1) {
            mPageNum--;
        }
        mArticleAdapter.setDataList(mArticleList);
        showToast(TextUtils.isEmpty(msg) ? "未获取到信息" : msg);
    }

    private void jump2Detail(ArticleInfo articleInfo) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("intent_id", (int) articleInfo.getInfo().getid());
        startActivity(intent);
    }

    /**
     * Requests page mPageNum for the current module and category.
     */
    private void freshContent() {
        mPresenter.getArticleList(((int) mModuleInfo.getid()), mClassify != null ? mClassify.getId() : null, mPageNum, mPageSize);
    }

    private void canAppPublic(Classify classify) {
        // Only a value of 1 shows the publish button; INVISIBLE keeps its space in the header.
        binding.ivPublic.setVisibility(classify.getAppCanPublish() == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Categories and the first page are fetched again on each resume until a category is
        // chosen. After that, returning to the screen keeps the loaded list and filter.
        if (mClassify == null) {
            mPageNum = 1;
            mArticleList.clear();
            mArticleAdapter.setDataList(mArticleList);
            mPresenter.getPublicClassify(((int) mModuleInfo.getid()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private ArticleAdapter.IArticleClick mClick = this::jump2Detail;

    /**
     * setChecked runs before the duplicate check, so the highlight is redrawn even when the same
     * category is tapped again. A repeated tap then returns without reloading.
     */
    private ClassifyLevel1Adapter.IItemClick mClassify1ItemClick = classify -> {
        //顶级分类
        mClassifyLevel1Adapter.setChecked(classify.getId());
        if (mClassify != null && classify.getId().equals(mClassify.getId())) {
            return;
        }
        mClassify = classify;
        mArticleList.clear();
        mArticleAdapter.setDataList(mArticleList);
        if (classify.getChildList() == null || classify.getChildList().size() == 0) {
            binding.rvClassifyLevel2.setVisibility(View.GONE);
        } else {
            binding.rvClassifyLevel2.setVisibility(View.VISIBLE);
            // Moves the level-two highlight to -1 before showing the new parent's children, so a
            // child from the previous parent does not stay marked.
            mClassifyLevel2Adapter.setChecked(-1);
            mClassifyLevel2Adapter.setDataList(classify.getChildList());
        }
        mPageNum = 1;
        // Both paging values go back to their start: page 1, 20 per page.
        mPageSize = 20;
        freshContent();

        //点击顶级分类时，也要更新此点击权限，允许当前公开的话，则公开按钮显示
        canAppPublic(mClassify);
    };

    private ClassifyLevel2Adapter.IItemClick mClassify2ItemClick = classify -> {
        //次级分类
        mClassifyLevel2Adapter.setChecked(classify.getId());
        // Compared with mClassify, which is the parent after a level-one tap or the last child
        // picked. Tapping the same child twice does not reload.
        if (classify.getId().equals(mClassify.getId())) {
            return;
        }
        mClassify = classify;
        mArticleList.clear();
        mArticleAdapter.setDataList(mArticleList);

        mPageNum = 1;
        mPageSize = 20;
        freshContent();
        canAppPublic(mClassify);
    };
}
