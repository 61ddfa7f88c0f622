/*
 * Shows one user's profile and that user's articles, with a follow button. The user id comes from
 * the launching intent's "intent_id" extra. On each resume the presenter is asked for that user;
 * onGetUser then draws the header and requests page 1 of the articles. onGetArticles and
 * onGetArticlesError keep mArticles, mPageNum and the empty-list view in step. The logged-in user,
 * parsed from stored JSON, decides whether the follow button is shown, hidden or sends the user to
 * login. Article taps are routed by module type to the matching detail screen.
 */
package com.galsalia.myjb.activity.social;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.friend.detail.DateFriendDetailActivity;
import com.galsalia.myjb.activity.article.moment.detail.image.ImageMomentDetailActivity;
import com.galsalia.myjb.activity.article.moment.detail.video.VideoMomentDetailActivity;
import com.galsalia.myjb.activity.article.recruit.detail.RecruitDetailActivity;
import com.galsalia.myjb.activity.article.service.hospital.detail.DetailActivity;
import com.galsalia.myjb.activity.article.service.photoview.PhotoviewActivity;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.main.home.ArticleAdapter;
import com.galsalia.myjb.activity.setting.introduction.ChangeIntroductionActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.ArticlePageInfo;
import com.galsalia.myjb.data.model.follow.FollowStatus;
import com.galsalia.myjb.data.model.login.OtherUserInfo;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.ActivityUserInfoBinding;

import java.util.ArrayList;
import java.util.List;

public class UserInfoActivity extends BaseActivity<UserInfoPresenter>
    implements IUserInfoView, View.OnClickListener {

    private ActivityUserInfoBinding binding;

    /**
     * Receives the whole mArticles list through setDataList after each change, not single inserts.
     */
    private ArticleAdapter mAdapter;

    /**
     * 当前用户id
     */
    private long mCurUserId = -1;
    /**
     * The profile being viewed. It is null until onGetUser, and onFollow updates its follow status
     * in place.
     */
    private OtherUserInfo mUserInfo;
    /**
     * The logged-in user. Null means logged out, which both the follow tap and freshUserInfo
     * check.
     */
    private UserInfo mSelfInfo;

    /**
     * 当前分页
     */
    private int mPageNum = 1;
    /**
     * 分页大小
     */
    private int mPageSize = 20;

    /**
     * Holds the loaded pages in order. It is cleared on refresh and when page 1 arrives, and
     * appended to for later pages.
     */
    private List<ArticleInfo> mArticles;
    /**
     * Sends adapter item taps to the module-type router.
     */
    private ArticleAdapter.IArticleClick mArticleClick = info ->
        jump2ArticleDetail(info);

    @Override
    protected void initData() {
        // With no launching intent there is no id to load, so the screen closes.
        if (getIntent() == null) {
            finish();
            return;
        }
        // A missing extra reads as 0, which the next check rejects along with any negative id.
        mCurUserId = getIntent().getLongExtra("intent_id",0L);
        if (mCurUserId <= 0) {
            showToast("用户信息有误");
            finish();
            return;
        }

        mAdapter = new ArticleAdapter(this, mArticleClick);
        mArticles = new ArrayList<>();

        // Empty storage leaves mSelfInfo null, which is treated as logged out. The screen still
        // stays open in that case.
        String userInfo = MMKVUtil.Instance().getString("mmkv_user_info");
        if (!TextUtils.isEmpty(userInfo)) {
            mSelfInfo = new Gson().fromJson(userInfo, UserInfo.class);
        } else {
            showToast("用户信息有误");
            return;
        }
    }

    @Override
    protected UserInfoPresenter createPresenter() {
        return new UserInfoPresenter(this);
    }

    @Override
    protected void setContentView() {
        binding = ActivityUserInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.civAvatar.setOnClickListener(this);
        binding.tvFollow.setOnClickListener(this);
        binding.tvLoadFail.setOnClickListener(this);

        // Pull-to-refresh empties the list and shows it before asking for page 1, so the list
        // stays blank until the reply arrives.
        binding.srlArticles.setOnRefreshListener(refreshLayout -> {
            mPageNum = 1;
            mArticles.clear();
            mAdapter.setDataList(mArticles);
            mPresenter.articlesByUser(mCurUserId, mPageNum, mPageSize);
        });

        binding.srlArticles.setOnLoadMoreListener(refreshLayout -> {
            // Advanced before the request; a failed load-more rolls it back in onGetArticlesError,
            // while an empty one still skips that page on the next pull.
            mPageNum ++;
            mPresenter.articlesByUser(mCurUserId, mPageNum, mPageSize);
        });

        binding.rvArticles.setLayoutManager(new LinearLayoutManager(this));
        binding.rvArticles.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored user is read again, so an introduction edited meanwhile shows.
        String userInfo = MMKVUtil.Instance().getString("mmkv_user_info");
        if (!TextUtils.isEmpty(userInfo)) {
            mSelfInfo = new Gson().fromJson(userInfo, UserInfo.class);
        }
        // Runs on every resume, so returning from ChangeIntroductionActivity or login reloads the
        // user and then page 1 of the articles.
        mPresenter.getUserById(mCurUserId);
    }

    @Override
    public void onClick(View v) {
        // The tv_introduction case only fires on the user's own profile, because freshUserInfo
        // registers its click listener only there.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.civ_avatar:
                jump2PhotoView();
                break;
            case R.id.tv_follow:
                // A logged-out user is sent to login instead of following.
                if (mSelfInfo == null) {
                    jump2Login();
                    return;
                }
                // Sends the requested new state: 0 (not followed) becomes 1, and any non-zero
                // state (1 or 2) becomes 0, meaning unfollow. mUserInfo is only set after
                // onGetUser, so this tap is ignored until the user has loaded.
                if (mUserInfo == null) {
                    return;
                }
                mPresenter.followUser(mCurUserId,
                        mUserInfo.getFollowStatus() == 0L ? 1L : 0L);
                break;
            case R.id.tv_introduction:
                startActivity(new Intent(this,
                        ChangeIntroductionActivity.class));
                break;
            case R.id.tv_load_fail:
                // A retry from the empty view always starts again at page 1.
                mPageNum = 1;
                mPresenter.articlesByUser(mCurUserId, mPageNum, mPageSize);
                break;
        }
    }

    /**
     * Draws mUserInfo into the header, so callers must set mUserInfo first. When logged out, the
     * button keeps the follow style. On the own profile it is hidden. Otherwise a follow status of
     * 0 shows follow, 2 shows mutual follow, and any other non-zero value shows followed in gray.
     */
    private void freshUserInfo() {
        // The stored avatar key is turned into a full URL by ObsUtil before Glide loads it as a
        // circle.
        Glide.with(this).load(ObsUtil.Instance()
                .getUrl(mUserInfo.getAvatarUrl()))
                .circleCrop()
                .into(binding.civAvatar);

        binding.tvUserName.setText(TextUtils.isEmpty(mUserInfo.getNickName())
                ? "暂无昵称" : mUserInfo.getNickName());
        binding.tvIntroduction.setText(mUserInfo.getIntroduction());
        if (mSelfInfo == null) {
            // 其他用户、未登录状态下
            binding.tvFollow.setText("关注");
            binding.tvFollow.setBackgroundColor(getResources().getColor(R.color.main_color));
            binding.tvFollow.setTextColor(getResources().getColor(R.color.white));
            return;
        }
        // The own profile is detected by matching the logged-in id against the loaded user's id.
        if (mSelfInfo.getId() == mUserInfo.getid()) {
            // 自己，隐藏关注
            binding.tvFollow.setVisibility(View.GONE);
            // Uses the stored introduction, which onResume re-reads from storage, in place of the
            // loaded user's copy.
            binding.tvIntroduction.setText(mSelfInfo.getIntroduction());
            binding.tvIntroduction.setOnClickListener(this);
        } else {
            // 别人，显示关注
            binding.tvFollow.setVisibility(View.VISIBLE);
            if (mUserInfo.getFollowStatus() == 0L) {
                binding.tvFollow.setText("关注");
                binding.tvFollow.setBackgroundColor(getResources().getColor(R.color.main_color));
                binding.tvFollow.setTextColor(getResources().getColor(R.color.white));
            } else {
                String status = "已关注";
                if (mUserInfo.getFollowStatus() == 2L) {
                    status = "互相关注";
                }
                binding.tvFollow.setText(status);
                binding.tvFollow.setBackgroundColor(getResources().getColor(R.color.bg_gray));
                binding.tvFollow.setTextColor(getResources().getColor(R.color.text_color_gray));
            }
        }
    }

    private void jump2Login() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    private void jump2PhotoView() {
        // Ignored until the user has loaded.
        if (mUserInfo == null) {
            return;
        }
        String icon = mUserInfo.getAvatarUrl();
        if (TextUtils.isEmpty(icon)) {
            showToast("用户暂未上传头像");
            return;
        }
        icon = ObsUtil.Instance().getUrl(icon);
        Intent intent = new Intent(this, PhotoviewActivity.class);
        intent.putExtra("intent_image_url", icon);
        startActivity(intent);
    }

    private void jump2ArticleDetail(ArticleInfo info) {
        // Module type 1 opens the date-friend screen, 2 a moment, and 11 the recruit screen. Any
        // other value opens the generic detail screen. Each screen gets the article id as an int
        // "intent_id" extra.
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

    /**
     * 社交类文章详情
     * @param info
     */
    void jump2DateDetail(ArticleInfo info) {
        Intent intent = new Intent(this, DateFriendDetailActivity.class);
        intent.putExtra("intent_id", (int) info.getInfo().getid());
        startActivity(intent);
    }

    /**
     * 兼职类文章详情
     * @param info
     */
    void jump2JobDetail(ArticleInfo info) {
        Intent intent = new Intent(this, RecruitDetailActivity.class);
        intent.putExtra("intent_id", (int) info.getInfo().getid());
        startActivity(intent);
    }

    /**
     * 闲聊类文章详情
     * @param info
     */
    void jump2MomentDetail(ArticleInfo info) {
        Intent intent;
        // Type 1 opens the image layout. Every other type value goes to the video screen.
        if (info.getInfo().getType() == 1L) {
            intent = new Intent(this, ImageMomentDetailActivity.class);
        } else {
            intent = new Intent(this, VideoMomentDetailActivity.class);
        }
        intent.putExtra("intent_id", (int) info.getInfo().getid());
        startActivity(intent);
    }

    /**
     * 普通文章详情
     * @param info
     */
    void jump2NormalDetail(ArticleInfo info) {
        Intent intent = new Intent(this, DetailActivity.class);
        intent.putExtra("intent_id", (int) info.getInfo().getid());
        startActivity(intent);
    }

    @Override
    public void onGetUser(OtherUserInfo user) {
        // A successful reply without data closes the screen, just like an error.
        if (user == null) {
            showToast("用户信息有误");
            finish();
            return;
        }
        mUserInfo = user;
        freshUserInfo();

        // Articles load only after the user loads, and again on every resume, from page 1.
        mPageNum = 1;
        mPresenter.articlesByUser(mCurUserId, mPageNum, mPageSize);
    }

    @Override
    public void onGetUserError(String error) {
        // A blank message is replaced by a generic text. Any failure to load the user closes the
        // screen.
        showToast(TextUtils.isEmpty(error) ? "用户信息有误" : error);
        finish();
    }

    @Override
    public void onFollow(FollowStatus status) {
        if (status == null) {
            showToast("操作失败");
            return;
        }
        // Stores the status the server returns, not the one requested, so a reply of 2 shows
        // mutual follow.
        mUserInfo.setFollowStatus(status.followStatus);
        freshUserInfo();
    }

    @Override
    public void onFollowError(String error) {
        showToast(TextUtils.isEmpty(error) ? "操作失败" : error);
    }

    @Override
    public void onGetArticles(ArticlePageInfo pageData) {
        // Both spinners are stopped because this one callback serves refresh and load-more alike.
        binding.srlArticles.finishRefresh();
        binding.srlArticles.finishLoadMore();
        // An empty page leaves the list as it is. The empty view shows only if nothing was loaded
        // before. For example, if page 3 returns no items while 40 are shown, the view stays
        // hidden.
        if (pageData == null || pageData.getDataList() == null
                || pageData.getDataList().size() == 0) {
            binding.tvLoadFail.setVisibility(mArticles.size() == 0
                    ? View.VISIBLE : View.GONE);
            return;
        }

        // Page 1 replaces the list, so the reload on each resume does not duplicate items.
        if (mPageNum == 1) {
            mArticles.clear();
        }
        mArticles.addAll(pageData.getDataList());
        mAdapter.setDataList(mArticles);
        binding.tvLoadFail.setVisibility(mArticles.size() == 0
                ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetArticlesError(String error) {
        binding.srlArticles.finishRefresh();
        binding.srlArticles.finishLoadMore();
        // Undoes a failed load-more's page advance. Page 1 stays at 1.
        if (mPageNum > 1) {
            mPageNum--;
        }
        // A blank message shows no toast here, unlike the user and follow errors.
        if (!TextUtils.isEmpty(error)) {
            showToast(error);
        }
        binding.tvLoadFail.setVisibility(mArticles.size() == 0
                ? View.VISIBLE : View.GONE);
    }

}
