/*
 * Shows one video post. The article id comes from the intent, and the presenter loads the post on
 * resume until it has loaded once. The screen then fills in the author avatar, follow badge,
 * counts and the looping video of the first detail entry. Like, follow, comment and delete actions
 * first check that the post is loaded and, where needed, that a login token is stored, then call
 * the presenter. The presenter reports back through the view callbacks, which update counts and
 * icons in place. Pausing releases all video players, and the back key is offered to the player
 * first.
 */
package com.galsalia.myjb.activity.article.moment.detail.video;

import android.app.Dialog;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.PopupMenu;

import cn.jzvd.JZDataSource;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.comment.list.CommentActivity;
import com.galsalia.myjb.activity.feedback.FeedbackActivity;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.social.UserInfoActivity;
import com.galsalia.myjb.common.util.HttpProxyCacheUtil;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.common.util.ScoreStarUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Detail;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.comment.CommentInput;
import com.galsalia.myjb.data.model.comment.LikeInput;
import com.galsalia.myjb.data.model.follow.FollowStatus;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.ActivityVideoMomentBinding;
import com.galsalia.myjb.web.BaseApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 朋友圈，视频详情页
 */
public class VideoMomentDetailActivity extends BaseActivity<VideoMomentDetailPresenter> implements IVideoMomentDetailView, View.OnClickListener {

    private ActivityVideoMomentBinding binding;

    /**
     * Read from the "intent_id" extra in initData and used as the key for loading, deleting,
     * feedback, sharing and commenting; liking uses the id inside the loaded Info instead.
     */
    private Integer mArticleId;
    /**
     * Stays null until the first detail response arrives; onResume fetches only while it is null,
     * and most click handlers return early until it is set.
     */
    private ArticleInfo mArticleInfo;
    /**
     * Parsed from the cached user JSON and compared with the author id to tell whether the viewer
     * wrote this post.
     */
    private UserInfo userInfo;

    /**
     * Starts false each time the screen is created and picks the like request type: 1 when not
     * liked, 2 when liked. It flips only after the server reports success.
     */
    private Boolean isLiked = false;//点赞状态

    /**
     * Built on the first tap and reused on later taps, so its views and listeners are set up only
     * once.
     */
    private Dialog mDialogComment;//评论弹框
    /**
     * Rating sent with a comment when the post allows scoring; it starts at 5 and is replaced by
     * the star the user taps.
     */
    private int mScore = 5;

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // getIntExtra returns 0 when the extra is missing, so a missing or non-positive id
            // shows a toast and closes the screen.
            mArticleId = getIntent().getIntExtra("intent_id", 0);
            if (mArticleId == null || mArticleId <= 0) {
                showToast("未获取到相关信息");
                finish();
            }
        }

        String userinfo = MMKVUtil.Instance().getString("mmkv_user_info");
        // Cached user info, used later by freshFollowStatus and followAuthor to spot the viewer's
        // own posts.
        userInfo = new Gson().fromJson(userinfo, UserInfo.class);
    }

    @Override
    protected void setContentView() {
        binding = ActivityVideoMomentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);

        binding.tvComment.setOnClickListener(this);
        binding.ivComment.setOnClickListener(this);
        binding.ivLike.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);

        binding.ivFollowStatus.setOnClickListener(this);
        binding.civImage.setOnClickListener(this);
    }

    @Override
    protected VideoMomentDetailPresenter createPresenter() {
        return new VideoMomentDetailPresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The post is fetched only if it is not already loaded, so coming back from the comment,
        // profile or login screens does not reload it; a failed load leaves mArticleInfo null and
        // is tried again on the next resume.
        if (mArticleId != null && mArticleInfo == null) {
            mPresenter.getArticleDetail(mArticleId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases every JZVideo player when the screen leaves the foreground.
        JzvdStd.releaseAllVideos();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onArticleDetailSuccess(ArticleInfo articleInfo) {
        mArticleInfo = articleInfo;
        // A response without an Info block leaves the whole screen unfilled.
        if (mArticleInfo.getInfo() != null) {
            Info info = mArticleInfo.getInfo();

            // The introduction is rendered as HTML; an empty one hides the text view.
            if (TextUtils.isEmpty(info.getIntroduction())) {
                binding.tvContent.setVisibility(View.GONE);
            } else {
                binding.tvContent.setText(Html.fromHtml(info.getIntroduction()));
            }

            if (!TextUtils.isEmpty(info.getAuthorAvatar())) {
                // ObsUtil turns the stored avatar path into a full URL, and the image is cropped
                // to a circle; nothing is loaded for an empty path.
                Glide.with(this).load(ObsUtil.Instance().getUrl(info.getAuthorAvatar())).circleCrop().into(binding.civImage);
            }

            freshFollowStatus(info.getFollowStatus());

            // For example, a read count of 12 shows as "12人看过".
            binding.tvSeeCount.setText(info.getReadCount() + "人看过");

            //视频及图片
            if (mArticleInfo.getDetails() != null && mArticleInfo.getDetails().size() > 0) {
                // Only the first detail entry is used: its image becomes the poster and its video
                // is set up to loop and starts at once.
                Detail detail = mArticleInfo.getDetails().get(0);
                String mImageUrl = ObsUtil.Instance().getUrl(detail.getImgUrl());
                String mVideoUrl = ObsUtil.Instance().getUrl(detail.getVideoUrl());
                // The player gets the URL returned by the HttpProxyCacheUtil proxy instead of the
                // direct video URL.
                String proxyUrl = HttpProxyCacheUtil.Instance().getProxy().getProxyUrl(mVideoUrl);
                JZDataSource jzDataSource = new JZDataSource(proxyUrl);
                jzDataSource.looping = true;
                JzvdStd jzVideoPlayerStandard = binding.jzVideo;
                Glide.with(this).load(mImageUrl).into(jzVideoPlayerStandard.posterImageView);
                jzVideoPlayerStandard.setUp(jzDataSource, JzvdStd.SCREEN_NORMAL);
                jzVideoPlayerStandard.startVideo();
            }

            // Null counts show as "0". onCommentSuccess and onLikeSuccess later parse these labels
            // back into integers, so they must hold plain numbers.
            binding.tvLikeCount.setText(mArticleInfo.getInfo().getAgreeCount() == null ? "0" : mArticleInfo.getInfo().getAgreeCount().toString());
            binding.tvCommentCount.setText(mArticleInfo.getInfo().getCommentCount() == null ? "0" : mArticleInfo.getInfo().getCommentCount().toString());
        }
    }

    /**
     * Picks the follow badge. The viewer's own post always gets the author badge; otherwise
     * statuses 0, 1 and 2 each have an icon, and any other value shows ic_follow_not.
     */
    private void freshFollowStatus(int followstatus) {
        //0:表示还未和对应的用户进行关注操作，1:已关注该用户，2:已关注且被该用户关注
        if (userInfo != null && mArticleInfo.getInfo().getAuthorId() == userInfo.getId()) {
            binding.ivFollowStatus.setImageResource(R.drawable.ic_author);
        } else if (followstatus == 0) {
            binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_other);
        } else if (followstatus == 1) {
            binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_already);
        } else if (followstatus == 2) {
            binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_both);
        } else {
            binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_not);
        }
    }

    @Override
    public void onArticleDetailFail(String errorRemark) {
        // An empty server message falls back to a fixed text; the other failure callbacks follow
        // the same pattern.
        showToast(TextUtils.isEmpty(errorRemark) ? "获取信息失败" : errorRemark);
    }

    @Override
    public void onCommentSuccess() {
        // Only dismissed here, not discarded, so the same dialog opens on the next comment tap.
        if (mDialogComment != null) {
            mDialogComment.dismiss();
        }
        showToast("评论成功");
        // The count is read back from the label and raised by one, for example "7" becomes "8",
        // without fetching the post again.
        Integer commentCount = Integer.valueOf(binding.tvCommentCount.getText().toString());
        binding.tvCommentCount.setText(Integer.valueOf(commentCount + 1).toString());
    }

    @Override
    public void onCommentFail(String errorRemark) {
        if (mDialogComment != null) {
            mDialogComment.dismiss();
        }
        showToast(TextUtils.isEmpty(errorRemark) ? "评论失败" : errorRemark);
    }

    @Override
    public void onLikeSuccess() {
        // Flipped first so the count and icon follow the new state: liking from 10 shows 11 with
        // ic_liked, and undoing from 11 shows 10 with ic_like_gray.
        isLiked = !isLiked;

        Integer agreeCount = Integer.valueOf(binding.tvLikeCount.getText().toString());
        binding.tvLikeCount.setText(Integer.valueOf(isLiked ? agreeCount + 1 : agreeCount - 1).toString());

        binding.ivLike.setImageResource(isLiked ? R.drawable.ic_liked : R.drawable.ic_like_gray);
    }

    @Override
    public void onLikeFail(String errorRemark) {
        showToast(TextUtils.isEmpty(errorRemark) ? "操作失败" : errorRemark);
    }

    @Override
    public void onFollow(FollowStatus followStatus) {
        // A success response that carries no data is shown as a failure.
        if (followStatus == null) {
            showToast("操作失败");
        } else {
            // The new status is also stored in the model, so the next tap in followAuthor sends
            // the opposite request.
            mArticleInfo.getInfo().setFollowStatus(followStatus.followStatus);
            freshFollowStatus(followStatus.followStatus);
        }
    }

    @Override
    public void onFollowError(String errorRemark) {
        showToast(TextUtils.isEmpty(errorRemark) ? "操作失败" : errorRemark);
    }

    @Override
    public void onArticleDeleteSuccess() {
        showToast("文章删除成功");
        finish();
    }

    @Override
    public void onArticleDeleteFail(String errorRemark) {
        showToast(TextUtils.isEmpty(errorRemark) ? "删除失败" : errorRemark);
    }

    @Override
    public void onClick(View v) {
        // Routes taps from the views registered in initViews.
        switch (v.getId()) {
            case R.id.civ_image:
                jump2AuthorInfo();
                break;
            case R.id.iv_follow_status:
                followAuthor();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                showMenu();
                break;
            case R.id.tv_comment:
                showCommentDialog();
                break;
            case R.id.iv_like:
                likeArticle();
                break;
            case R.id.iv_comment:
                jump2Comment();
                break;
            case R.id.iv_share:
                shareArticle();
                break;
        }
    }

    /**
     * 跳转到作者信息页
     */
    private void jump2AuthorInfo() {
        if (mArticleInfo == null || mArticleInfo.getInfo() == null) {
            return;
        }
        Intent intent = new Intent(this, UserInfoActivity.class);
        // Passes the author id, not the article id, as "intent_id".
        intent.putExtra("intent_id", mArticleInfo.getInfo().getAuthorId());
        startActivity(intent);
    }

    /**
     * 关注作者
     */
    private void followAuthor() {
        if (mArticleInfo == null || mArticleInfo.getInfo() == null) {
            return;
        }
        // A missing token means the user is not logged in, so the login screen opens instead of
        // sending the request.
        String token = MMKVUtil.Instance().getString("mmkv_token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        // The viewer cannot follow themselves, so tapping the badge on their own post does
        // nothing.
        if (userInfo != null && userInfo.getId() == mArticleInfo.getInfo().getAuthorId()) {//0:表示还未和对应的用户进行关注操作，1:已关注该用户，2:已关注且被该用户关注
            return;
        }
        // Toggle: status 1 or 2 sends 0, while 0 or any other value sends 1. For example, a stored
        // 2 sends 0.
        int followStatus = mArticleInfo.getInfo().getFollowStatus() == 1 || mArticleInfo.getInfo().getFollowStatus() == 2 ? 0 : 1;
        mPresenter.followUser(mArticleInfo.getInfo().getAuthorId(), followStatus);
    }

    /**
     * 显示menu菜单
     */
    private void showMenu() {
        if (mArticleInfo == null || mArticleInfo.getInfo() == null) {
            return;
        }
        PopupMenu popupMenu = new PopupMenu(this, binding.ivMore);
        popupMenu.getMenuInflater().inflate(R.menu.menu_more, popupMenu.getMenu());

        String userinfo = MMKVUtil.Instance().getString("mmkv_user_info");
        UserInfo info = new Gson().fromJson(userinfo, UserInfo.class);
        // The it_finish item stays visible only on posts whose moduleType is 11 and whose author
        // is the viewer, who is re-read from storage here instead of from the field.
        if (mArticleInfo.getInfo().getModuleType() != 11 || info == null || (int) info.getId() != mArticleInfo.getInfo().getAuthorId()) {
            popupMenu.getMenu().findItem(R.id.it_finish).setVisible(false);
        }
        // Only the author of the post sees the delete item.
        if (info == null || (int) info.getId() != mArticleInfo.getInfo().getAuthorId()) {
            popupMenu.getMenu().findItem(R.id.it_delete).setVisible(false);
        }

        // PopupMenu does not show item icons by default. Reflection finds its private mPopup
        // helper and calls setForceShowIcon(true); any failure is only logged, and the menu still
        // opens without icons.
        try {
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.it_feedback://投诉反馈
                        jump2Feedback();
                        break;
                    case R.id.it_share://分享
                        shareArticle();
                        break;
                    case R.id.it_delete://删除
                        deleteArticle();
                        break;
                }
                // Returning true marks every item click as handled.
                return true;
            }
        });

        popupMenu.show();
    }

    /**
     * 删除文章
     */
    private void deleteArticle() {
        // The presenter call runs only when the user presses confirm; cancel has no listener and
        // just closes the popup.
        new XPopup.Builder(this).asConfirm("确认要删除吗", "", "取消", "确认", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mPresenter.deleteArticle(mArticleId);
            }
        }, null, false, 0).show();
    }

    /**
     * 跳转到投诉反馈
     */
    private void jump2Feedback() {
        Intent intent = new Intent(this, FeedbackActivity.class);
        // Feedback is keyed by the article id from the intent.
        intent.putExtra("intent_id", mArticleId);
        startActivity(intent);
    }

    /**
     * 跳转到评论列表
     */
    private void jump2Comment() {
        Intent intent = new Intent(this, CommentActivity.class);
        // Hands the whole loaded article to the comment list as JSON under "intent_article_data".
        intent.putExtra("intent_article_data", new Gson().toJson(mArticleInfo));
        startActivity(intent);
    }

    /**
     * 点赞
     */
    private void likeArticle() {
        if (mArticleInfo == null || mArticleInfo.getInfo() == null) {
            return;
        }
        String token = MMKVUtil.Instance().getString("mmkv_token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        LikeInput likeInput = new LikeInput();
        // Uses the id from the loaded Info rather than mArticleId.
        likeInput.setArticleId((int) mArticleInfo.getInfo().getid());
        likeInput.setType(isLiked ? 2 : 1);
        mPresenter.agreeArticle(likeInput);
    }

    /**
     * 分享url
     */
    private void shareArticle() {
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);//设置分享行为
        // The shared text is the public base URL with the article id appended; id 42 adds "42" to
        // the end.
        share_intent.putExtra(Intent.EXTRA_TEXT, BaseApi.getBasePublic() + mArticleId);//添加分享内容
        share_intent.setType("text/plain");//设置分享内容的类型
        // Wraps the send intent in a system chooser titled "分享文章".
        share_intent = Intent.createChooser(share_intent, "分享文章");//创建分享的Dialog
        startActivity(share_intent);
    }

    /**
     * 评论弹框
     */
    private void showCommentDialog() {
        // Login is checked before the loaded-post check, so a user who is not logged in goes to
        // login even while the post is still loading.
        String token = MMKVUtil.Instance().getString("mmkv_token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (mArticleInfo == null || mArticleInfo.getInfo() == null) {
            return;
        }

        if (mDialogComment == null) {
            mDialogComment = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_comment, null);
            Window window = mDialogComment.getWindow();
            window.setGravity(Gravity.BOTTOM);//设置弹框显示位置
            window.setBackgroundDrawableResource(R.color.transparent);//设置背景透明
            mDialogComment.setContentView(view);
            // Called after setContentView so the dialog fills the screen width at the bottom with
            // the height of its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The star row appears only when getCanScore() returns 1.
            if (mArticleInfo.getInfo().getCanScore() == 1) {
                view.findViewById(R.id.ll_score).setVisibility(View.VISIBLE);
                // The tapped star's score is sent with the comment.
                ScoreStarUtil.bind(view, score -> mScore = score);
            }

            // Empty text is refused with a toast. Otherwise the dialog stays open until the
            // presenter reports success or failure, and both callbacks close it.
            view.findViewById(R.id.iv_send).setOnClickListener((v) -> {
                String content = ((EditText) view.findViewById(R.id.et_content)).getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("评论内容不可为空");
                    return;
                }

                CommentInput commentInput = new CommentInput();
                commentInput.setArticleId(mArticleId);
                commentInput.setContent(content);
                // The score goes into the request only when scoring is enabled, matching the
                // visible star row.
                if (mArticleInfo.getInfo().getCanScore() == 1) {
                    commentInput.setScore(mScore);
                }
                mPresenter.commentArticle(commentInput);
            });
        }

        mDialogComment.show();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the back key itself, the activity stays open.
        if (JzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
