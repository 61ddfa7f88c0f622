/*
 * Shows one of two paginated user lists and lets the user switch between them, refresh, load more
 * and open a profile. The field mType selects the list (0 followees, 1 followers) and mPageNum the
 * page; getData sends both to FollowPresenter. The presenter answers through onFollowUsers or
 * onFollowUsersFail, which end the refresh layout's spinners and update mFollowUsers. mFollowUsers
 * is the one list that FollowAdapter draws, so page 1 replaces its contents and later pages append
 * to it. Row taps come back from the adapter through mItemClick and start UserInfoActivity with
 * the tapped user's id.
 */
package com.galsalia.myjb.activity.social.follow;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.social.UserInfoActivity;
import com.galsalia.myjb.data.model.follow.FollowUser;
import com.galsalia.myjb.data.model.follow.FollowUsers;
import com.galsalia.myjb.databinding.ActivityFollowBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 关注列表
 * 1.逻辑: 分页拉取数据
 * 2.逻辑: 加载失败
 */
public class FollowActivity extends BaseActivity<FollowPresenter> implements IFollowView, View.OnClickListener {
    private ActivityFollowBinding binding;

    private int mType = 0; // 0:关注 1:被关注
    /**
     * The one list instance this screen keeps; setDataList hands the adapter this same reference,
     * so clearing or appending here changes what the adapter shows after its next notify.
     */
    private List<FollowUser> mFollowUsers;
    private FollowAdapter mAdapter;
    /**
     * Page index starting at 1; any full reload resets it to 1, and only load-more raises it.
     */
    private int mPageNum = 1;
    /**
     * Number of users requested per page.
     */
    private int mPageSize = 20;

    @Override
    protected void initData() {
        mFollowUsers = new ArrayList<>();
        mAdapter = new FollowAdapter(this, mItemClick);
    }


    @Override
    protected FollowPresenter createPresenter() {
        return new FollowPresenter(this);
    }

    @Override
    protected void setContentView() {
        binding = ActivityFollowBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
    }


    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.clFollowee.setOnClickListener(this);
        binding.clFollower.setOnClickListener(this);
        binding.tvLoadFail.setOnClickListener(this);

        // Pull-to-refresh starts again at page 1, so onFollowUsers clears the old rows before
        // adding the new ones.
        binding.srlUsers.setOnRefreshListener(refreshlayout -> {
            mPageNum = 1;
            getData();
        });
        // The page is advanced before the request; a failed load-more steps mPageNum back in
        // onFollowUsersFail.
        binding.srlUsers.setOnLoadMoreListener(refreshlayout -> {
            mPageNum++;
            getData();
        });

        binding.rvUsers.setLayoutManager(new LinearLayoutManager(this));
        binding.rvUsers.setAdapter(mAdapter);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a user profile reloads the current tab from page 1.
        mPageNum = 1;
        getData();
    }

    @Override
    public void onClick(View v) {
        // Switching tabs does not empty the list at once; the old rows stay until the new tab's
        // first page arrives and replaces them.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_followee:
                mType = 0;
                freshData();
                break;
            case R.id.cl_follower:
                mType = 1;
                freshData();
                break;
            // Tapping the failure text retries from page 1.
            case R.id.tv_load_fail:
                mPageNum = 1;
                getData();
                break;
        }
    }

    /**
     * Highlights the selected tab and hides the other tab's indicator, then reloads from page 1.
     */
    private void freshData() {
        if (mType == 0) {
            binding.tvFollowee.setTextColor(getResources().getColor(R.color.main_color));
            binding.vFollowee.setVisibility(View.VISIBLE);
            binding.tvFollower.setTextColor(getResources().getColor(R.color.text_color));
            binding.vFollower.setVisibility(View.GONE);
        } else {
            binding.tvFollower.setTextColor(getResources().getColor(R.color.main_color));
            binding.vFollower.setVisibility(View.VISIBLE);
            binding.tvFollowee.setTextColor(getResources().getColor(R.color.text_color));
            binding.vFollowee.setVisibility(View.GONE);
        }
        mPageNum = 1;
        getData();
    }

    /**
     * Any mType other than 0 requests followers; both requests answer through onFollowUsers or
     * onFollowUsersFail.
     */
    private void getData() {
        if (mType == 0) {
            mPresenter.getFollowees(mPageNum, mPageSize);
        } else {
            mPresenter.getFollowers(mPageNum, mPageSize);
        }
    }


    @Override
    public void onFollowUsers(FollowUsers users) {
        // Both spinners are ended because the callback cannot tell whether a refresh or a
        // load-more started the request.
        binding.srlUsers.finishRefresh();
        binding.srlUsers.finishLoadMore();

        // Page 1 replaces the list and later pages append to it; for example, page 1 returns 20
        // users, load-more asks for page 2, that returns 5, and the list then holds 25.
        if (null != users && null != users.dataList && users.dataList.size() > 0) {
            if (mPageNum == 1) mFollowUsers.clear();
            mFollowUsers.addAll(users.dataList);
            mAdapter.setDataList(mFollowUsers);

            // At least one user was just added, so this branch always hides the failure text.
            binding.tvLoadFail.setVisibility(mFollowUsers.size() > 0 ? View.GONE : View.VISIBLE);

        } else {
            // An empty or missing result empties the list only on page 1; on a later page the rows
            // already shown stay.
            if (mPageNum == 1) mFollowUsers.clear();
            mAdapter.setDataList(mFollowUsers);
            // The failure text doubles as the empty-list view, showing whenever no rows remain.
            binding.tvLoadFail.setVisibility(mFollowUsers.size() > 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onFollowUsersFail(String error) {
        // Undoes the load-more increment so the next load-more asks for the same page again; for
        // example, a failed page 3 sets mPageNum back to 2, and page 1 is never lowered.
        if (mPageNum > 1) mPageNum--;
        binding.srlUsers.finishRefresh();
        binding.srlUsers.finishLoadMore();
        // Rows already loaded stay on screen after a failure; the failure text appears only when
        // there is nothing else to show.
        binding.tvLoadFail.setVisibility(mFollowUsers.size() > 0 ? View.GONE : View.VISIBLE);

    }


    /**
     * 跳转到用户资料页
     *
     * @param id 用户id
     */
    private void jump2UserInfo(long id) {
        Intent intent = new Intent(this, UserInfoActivity.class);
        // The profile screen gets the user id as a long extra under the key "intent_id".
        intent.putExtra("intent_id", id);
        startActivity(intent);
    }

    /**
     * Row taps open the tapped user's profile.
     */
    private FollowAdapter.IItemClick mItemClick = new FollowAdapter.IItemClick() {
        @Override
        public void onItemClick(long id) {
            jump2UserInfo(id);
        }

        @Override
        public void onFollowClick(long id, long status) {
        }
    };


}
