/*
 * Lists all organizations grouped by initial letter, with a side letter bar for jumping between
 * groups. Each resume asks OrgListPresenter for data, and onGetOrgList or onGetOrgListError then
 * switches between the content area and the failure view. On success every OrgInfo gets a letter,
 * the list is sorted and passed to OrgNameAdapter, whose section lookups drive both the letter
 * headers and the side-bar scrolling.
 */
package com.galsalia.myjb.activity.org.list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.org.create.OrgCreateActivity;
import com.galsalia.myjb.activity.org.detail.OrgDetailActivity;
import com.galsalia.myjb.common.util.PinyinComparator;
import com.galsalia.myjb.common.util.PinyinUtil;
import com.galsalia.myjb.common.widget.SideBar;
import com.galsalia.myjb.data.model.org.OrgInfo;
import com.galsalia.myjb.data.model.org.OrgInfos;
import com.galsalia.myjb.databinding.ActivityOrgListBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 所有公司列表
 */
public class OrgListActivity extends BaseActivity<OrgListPresenter> implements IOrgListView, View.OnClickListener {

    private ActivityOrgListBinding binding;
    private OrgNameAdapter mAdapter;
    private PinyinComparator<OrgInfo> mComparator;
    private LinearLayoutManager mLayoutManager;

    /**
     * Working copy of the latest result; after setDataList the adapter holds this same list
     * object.
     */
    private List<OrgInfo> mDataList;

    /**
     * Opens the detail screen for the tapped organization, passing its id under "intent_id".
     */
    private OrgNameAdapter.IOnItemClick mItemClick = info -> {
        Intent intent = new Intent(OrgListActivity.this, OrgDetailActivity.class);
        intent.putExtra("intent_id", info.getid());
        startActivity(intent);
    };

    private SideBar.OnTouchingLetterChangedListener mSBLetter = new SideBar.OnTouchingLetterChangedListener() {

        @Override
        public void onTouchingLetterChanged(String s) {
            // The touched letter is matched against the first character of each item's letters; -1
            // means no organization has that letter, so the list stays where it is.
            int pos = mAdapter.getPositionForSection(s.charAt(0));
            if (pos != -1) {
                mLayoutManager.scrollToPositionWithOffset(pos, 0);
            }
        }
    };

    @Override
    protected void initData() {
        mComparator = new PinyinComparator<OrgInfo>();
        mDataList = new ArrayList<>();
        mAdapter = new OrgNameAdapter(this, mItemClick);
    }

    @Override
    protected OrgListPresenter createPresenter() {
        return new OrgListPresenter(this);
    }

    @Override
    protected void setContentView() {
        binding = ActivityOrgListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvOrg.setLayoutManager(mLayoutManager);
        binding.rvOrg.setAdapter(mAdapter);
        binding.sbOrg.setTextView(binding.tvDialog);
        binding.sbOrg.setOnTouchingLetterChangedListener(mSBLetter);
        binding.tvLoadFail.setOnClickListener(this);
        binding.tvFunc.setOnClickListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from OrgCreateActivity fetches a fresh list.
        mPresenter.getOrgList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_func:   // 注册公司
                startActivity(new Intent(OrgListActivity.this, OrgCreateActivity.class));
                break;
            case R.id.tv_load_fail:
                // Hides the failure view before retrying; onGetOrgList or onGetOrgListError then
                // decides again what is shown.
                binding.tvLoadFail.setVisibility(View.GONE);
                mPresenter.getOrgList();
                break;
        }
    }


    @Override
    public void onGetOrgList(OrgInfos orgInfos) {
        // A null reply or an empty list is shown the same way as a load failure, so tapping
        // tvLoadFail retries.
        if (orgInfos == null || orgInfos.dataList == null || orgInfos.dataList.size() == 0) {   // 没有数据
            binding.tvLoadFail.setVisibility(View.VISIBLE);
            binding.clContent.setVisibility(View.GONE);
            return;
        }

        binding.tvLoadFail.setVisibility(View.GONE);
        binding.clContent.setVisibility(View.VISIBLE);

        mDataList.clear();
        mDataList.addAll(orgInfos.dataList);

        for (OrgInfo o : mDataList) {
            // Only the first character of the name's pinyin is kept: a result starting with "b"
            // becomes "B", while anything outside A to Z goes into the "#" group.
            String p = PinyinUtil.getPingYin(o.getOrgName()).substring(0, 1).toUpperCase();
            if (p.matches("[A-Z]")) {   // 是否是 字母
                o.setLetters(p.toUpperCase());
            } else {
                o.setLetters("#");
            }
        }

        // 排序
        Collections.sort(mDataList, mComparator);

        // The adapter's letter headers and side-bar positions assume that items with the same
        // letter are adjacent, which the sort by mComparator above is relied on to provide.
        mAdapter.setDataList(mDataList);
    }

    @Override
    public void onGetOrgListError(String msg) {
        binding.tvLoadFail.setVisibility(View.VISIBLE);
        binding.clContent.setVisibility(View.GONE);

        // An empty message from the presenter falls back to a fixed error text.
        showToast(TextUtils.isEmpty(msg) ? "获取公司信息错误" : msg);
    }

}
