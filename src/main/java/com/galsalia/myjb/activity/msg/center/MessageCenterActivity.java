/*
 * Shows a paged list of system messages with pull-to-refresh and load-more, and opens a detail
 * screen when a row is tapped. Requests go through the presenter, which answers with onSysMsgs or
 * onSysMsgsError. mPageNum is the shared state that decides whether a result replaces the list
 * (page 1) or is appended. The activity and the adapter hold the same list instance.
 */
package com.galsalia.myjb.activity.msg.center;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.msg.detail.MessageDetailActivity;
import com.galsalia.myjb.data.model.msg.SysMsgInfo;
import com.galsalia.myjb.data.model.msg.SysMsgInfos;
import com.galsalia.myjb.databinding.ActivityMessageCenterBinding;

import java.util.ArrayList;
import java.util.List;

public class MessageCenterActivity extends BaseActivity<MessageCenterPresenter> implements IMessageCenterView, View.OnClickListener {
    private ActivityMessageCenterBinding binding;

    /**
     * Page index sent to the server, starting at 1. A value of 1 tells onSysMsgs to replace the
     * list rather than append to it.
     */
    private int mPageNum = 1;
    private int mPageSize = 20;

    /**
     * Rows from all loaded pages. The adapter renders this same list object.
     */
    private List<SysMsgInfo> mMsgInfos;
    private MessageCenterAdapter mAdapter;

    @Override
    protected void initData() {
        // mItemClick is a field initializer, so it is already set when the adapter is built here.
        mAdapter = new MessageCenterAdapter(this, mItemClick);
        mMsgInfos = new ArrayList<>();
    }

    @Override
    protected MessageCenterPresenter createPresenter() {
        return new MessageCenterPresenter(this);
    }

    @Override
    protected void setContentView() {
        binding = ActivityMessageCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.rvMsg.setLayoutManager(new LinearLayoutManager(this));
        binding.rvMsg.setAdapter(mAdapter);

        binding.srlMsg.setOnRefreshListener(refreshLayout -> {
            mMsgInfos.clear();
            mPageNum = 1;
            mPresenter.getSysMsg(mPageNum, mPageSize);
            binding.tvLoadFail.setVisibility(View.GONE);
        });
        // The page number is advanced before the request and is rolled back if it fails, so a
        // retry asks for that page again.
        binding.srlMsg.setOnLoadMoreListener(refreshLayout -> {
            mPageNum++;
            mPresenter.getSysMsg(mPageNum, mPageSize);
            binding.tvLoadFail.setVisibility(View.GONE);
        });

        binding.tvLoadFail.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including returning from a detail screen, and reloads from page 1.
        mPageNum = 1;
        mPresenter.getSysMsg(mPageNum, mPageSize);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back){
            finish();
        }
        else if (id == R.id.tv_load_fail){
            binding.tvLoadFail.setVisibility(View.GONE);
            mPageNum = 1;
            mPresenter.getSysMsg(mPageNum, mPageSize);
        }

    }


    @Override
    public void onSysMsgs(SysMsgInfos msgInfos) {
        binding.srlMsg.finishRefresh();
        binding.srlMsg.finishLoadMore();
        // A null page counts as a failure only when nothing is on screen. Rows already shown are
        // kept.
        if (msgInfos == null){
            if (mMsgInfos == null || mMsgInfos.size() <= 0){
                binding.tvLoadFail.setVisibility(View.VISIBLE);
            }
            return;
        }
        // Page 1 replaces the list, so a reload from onResume or refresh does not duplicate rows.
        // Later pages append; for example, page 2 adds rows 21 to 40.
        if (mPageNum == 1){
            mMsgInfos.clear();
        }
        mMsgInfos.addAll(msgInfos.dataList);
        mAdapter.setData(mMsgInfos);

        if (mMsgInfos == null || mMsgInfos.size() <= 0){
            binding.tvLoadFail.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSysMsgsError(String errMsg) {
        binding.srlMsg.finishRefresh();
        binding.srlMsg.finishLoadMore();
        // For example, at page 2 a load-more asks for page 3. If that fails, the index drops back
        // to 2, so the next load-more asks for page 3 again. Page 1 is never decremented.
        if (mPageNum > 1) {
            mPageNum--;
        }
        showToast(TextUtils.isEmpty(errMsg)?"获取系统消息失败":errMsg);
        if (mMsgInfos == null || mMsgInfos.size() <= 0){
            binding.tvLoadFail.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the detail screen with the tapped message id under the key intent_id, which
     * MessageDetailActivity reads.
     */
    private MessageCenterAdapter.IItemClick mItemClick = id -> {
        Intent intent = new Intent(this, MessageDetailActivity.class);
        intent.putExtra("intent_id", id);
        startActivity(intent);
    };
}
