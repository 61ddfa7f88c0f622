/*
 * Shows a community picker beside a paged list of group-buy articles, fetching both through the
 * presenter and receiving results as IGroupBuyView callbacks. Choosing a community resets paging,
 * reloads page one for that community and toggles the picker. While no community is chosen, every
 * resume reloads page one of the unfiltered list. mArticleList accumulates pages and mPageNum
 * tracks the last page requested, so refresh, load-more, selection and resume each reset or
 * advance it before asking. Publishing and adding a community both need a stored login token and
 * otherwise open the login screen.
 */
package com.galsalia.myjb.activity.article.buy.list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.buy.create.CreateGroupBuyActivity;
import com.galsalia.myjb.activity.article.buy.village.CreateVillageActivity;
import com.galsalia.myjb.activity.article.service.hospital.detail.DetailActivity;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.main.home.ArticleAdapter;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.PinyinComparator;
import com.galsalia.myjb.common.util.PinyinUtil;
import com.galsalia.myjb.common.widget.SideBar;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.village.VillageInfo;
import com.galsalia.myjb.databinding.ActivityGroupBuyBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GroupBuyActivity extends BaseActivity<GroupBuyPresenter> implements IGroupBuyView, View.OnClickListener {
    private ActivityGroupBuyBinding binding;

    private List<VillageInfo> mVillageList; // 小区列表
    private VillageInfo mVillage; // 当前选中小区
    private PinyinComparator<VillageInfo> mComparator; // 小区排序规则
    private GroupBuyVillageAdapter mVillageAdapter; // 小区适配器
    private ArticleAdapter mGroupBuyAdapter;
    private List<ArticleInfo> mArticleList;
    private LinearLayoutManager mLayoutManager; // 垂直线性管理器
    /**
     * One-based number of the last page requested; load-more raises it and a failed request lowers
     * it back.
     */
    private int mPageNum = 1;
    private int mPageSize = 20;

    @Override
    protected void initData() {
        mVillageList = new ArrayList<>();
        mComparator = new PinyinComparator<>();
        mArticleList = new ArrayList<>();
    }

    @Override
    protected void setContentView() {
        binding = ActivityGroupBuyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        // 回退
        binding.ivBack.setOnClickListener(this);
        // 团购发布
        binding.ivPublicBuy.setOnClickListener(this);
        // 选择小区
        binding.clVillageTitle.setOnClickListener(this);
        // 新增小区
        binding.tvCreateVillage.setOnClickListener(this);
        // 默认不选择小区
        binding.clVillageSelect.setVisibility(View.INVISIBLE);
        // 设置垂直管理器
        mLayoutManager = new LinearLayoutManager(this);
        // Kept in a field because the side bar scrolls the community list through it; the article
        // list gets its own manager.
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // 设置适配器
        mVillageAdapter = new GroupBuyVillageAdapter(this, mVillageClick);
        mGroupBuyAdapter = new ArticleAdapter(this, mGroupBuyClick);
        binding.rvVillage.setLayoutManager(mLayoutManager);
        binding.rvGroupBuyList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvVillage.setAdapter(mVillageAdapter);
        binding.rvGroupBuyList.setAdapter(mGroupBuyAdapter);
        // 设置sidebar
        binding.sbOrg.setTextView(binding.tvDialog);
        binding.sbOrg.setOnTouchingLetterChangedListener(mSBLetter);
        // Pull-to-refresh drops the accumulated articles and requests page one, passing the chosen
        // community's id or null when none is chosen.
        binding.srlGroupBuy.setOnRefreshListener(refreshLayout -> {
            mArticleList.clear();
            mPageNum = 1;
            mPresenter.getGroupBuyListByVillage(mVillage != null?mVillage.getId():null,
                    mPageNum, mPageSize);
        });
        binding.srlGroupBuy.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request and is rolled back in
            // onGroupBuyListFailed if the request fails.
            mPageNum++;
            mPresenter.getGroupBuyListByVillage(mVillage != null?mVillage.getId():null,
                    mPageNum, mPageSize);
        });
        // Re-fetches communities; onVillageSuccess then replaces the whole list rather than
        // appending to it.
        binding.srlVillage.setOnRefreshListener(refreshLayout -> mPresenter.getVillageList());
    }

    @Override
    protected GroupBuyPresenter createPresenter() {
        return new GroupBuyPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the unfiltered list is reloaded here. Once a community is chosen, the loaded
        // results are kept when the screen resumes.
        if (mVillage == null) {
            // 重新加载第一页，避免重复追加
            mArticleList.clear();
            mPageNum = 1;
            mPresenter.getGroupBuyListByVillage(null,mPageNum,mPageSize);
        }
    }

    @Override
    public void onVillageSuccess(List<VillageInfo> list) {
        binding.srlVillage.finishRefresh();
        binding.srlVillage.finishLoadMore();

        // 通过pinyinUtil先生成所有的拼音集合，再将中文的拼音变成英文大写字母a-zA-Z#；
        for (VillageInfo villageInfo : list) {
            // Each community gets a one-character section key from the first letter of its name's
            // pinyin. For example, pinyin starting with "w" gives "W", while a digit or symbol
            // gives "#". The adapter's headers and the side bar lookup expect entries sharing a
            // key to sit next to each other after the sort.
            String pingYin = PinyinUtil.getPingYin(villageInfo.getVillageName());
            String letter = pingYin.substring(0, 1).toUpperCase();
            if (letter.matches("[A-Z]")) {
                villageInfo.setLetters(letter.toUpperCase());
            } else {
                villageInfo.setLetters("#");
            }
        }
        Collections.sort(list, mComparator);
        mVillageList = list;
        mVillageAdapter.setData(list);
    }

    @Override
    public void onVillageFailed(String msg) {
        binding.srlVillage.finishRefresh();
        binding.srlVillage.finishLoadMore();
        showToast(TextUtils.isEmpty(msg)? "获取信息失败": msg);
    }

    @Override
    public void onGroupBuyListSuccess(List<ArticleInfo> list) {
        binding.srlGroupBuy.finishRefresh();
        binding.srlGroupBuy.finishLoadMore();
        // An empty page adds nothing, so a later load-more still increments the page number; the
        // adapter is told either way, as a refresh has cleared the list before asking.
        if (list.size() > 0) {
            mArticleList.addAll(list);
        }
        mGroupBuyAdapter.setDataList(mArticleList);
    }

    @Override
    public void onGroupBuyListFailed(String msg) {
        binding.srlGroupBuy.finishRefresh();
        binding.srlGroupBuy.finishLoadMore();
        // The floor of 1 keeps a failed page-one request from leaving page zero behind.
        if (mPageNum > 1) {
            mPageNum--;
        }
        showToast(TextUtils.isEmpty(msg)?"获取信息失败":msg);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_public_buy:
                jump2Public();
                break;
            case R.id.cl_village_title:
                selectVillage();
                break;
            case R.id.tv_create_village:
                jump2CreateVillage();
                break;
        }
    }

    /**
     * Selecting a community empties the shown list at once, so old results vanish before the new
     * request returns. It then marks the choice in the adapter, restarts at page one with 20 per
     * page, and toggles the picker through selectVillage.
     */
    GroupBuyVillageAdapter.IItemClick mVillageClick = village -> {
        mArticleList.clear();
        mGroupBuyAdapter.setDataList(mArticleList);
        mVillage = village;
        binding.tvVillage.setText(village.getVillageName());
        mVillageAdapter.setChecked(village);
        mPageNum = 1;
        mPageSize = 20;
        mPresenter.getGroupBuyListByVillage(mVillage.getId(), mPageNum, mPageSize);
        selectVillage();
    };

    ArticleAdapter.IArticleClick mGroupBuyClick = value -> {
            jump2GroupBuyDetail(value);
    };

    private void jump2CreateVillage() {
        // A missing or empty "mmkv_token" value sends the user to the login screen instead.
        String token = MMKVUtil.Instance().getString("mmkv_token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            startActivity(new Intent(this, CreateVillageActivity.class));
        }
    }

    private void selectVillage() {
        // Hiding the picker resets the arrow. Showing it turns the arrow 180 degrees and fetches a
        // fresh community list each time it opens.
        if (binding.clVillageSelect.getVisibility() == View.VISIBLE) {
            binding.clVillageSelect.setVisibility(View.INVISIBLE);
            binding.ivPull.setRotation(0.0f);
        } else {
            binding.ivPull.setRotation(180.0f);
            binding.clVillageSelect.setVisibility(View.VISIBLE);
            mPresenter.getVillageList();
        }
    }

    private void jump2GroupBuyDetail(ArticleInfo info) {
        Intent intent = new Intent(this, DetailActivity.class);
        // The detail screen receives the article's inner id, narrowed to int, under "intent_id".
        intent.putExtra("intent_id", (int) info.getInfo().getid());
        startActivity(intent);
    }

    private SideBar.OnTouchingLetterChangedListener mSBLetter = new SideBar.OnTouchingLetterChangedListener() {
        @Override
        public void onTouchingLetterChanged(String letter) {
            // The touched letter's first char is matched against each community's section key. A
            // result of -1 means no community has that key and the list stays put; otherwise the
            // first matching row is scrolled to the top.
            int position = mVillageAdapter.getPositionForSection(letter.charAt(0));
            if (position != -1) {
                mLayoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    };

    private void jump2Public() {
        String token = MMKVUtil.Instance().getString("mmkv_token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            // Publishing needs both a login token and a chosen community; the community's id goes
            // to the create screen as "intent_id".
            if (mVillage == null) {
                showToast("请先选择小区");
            } else {
                Intent intent = new Intent(this, CreateGroupBuyActivity.class);
                intent.putExtra("intent_id", mVillage.getId());
                startActivity(intent);
            }
        }
    }
}
