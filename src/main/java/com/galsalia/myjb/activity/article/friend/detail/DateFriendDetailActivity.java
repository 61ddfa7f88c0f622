/*
 * Shows one dating-friend article. It reads an article id from the launching intent, asks
 * DateFriendDetailPresenter for the detail each time the screen resumes, and fills the header,
 * detail list, profile extras and like/comment bar from the ArticleInfo that comes back. Follow,
 * like, comment, delete, report and share actions go from onClick or the popup menu to presenter
 * calls, and the presenter answers through the IDateFriendDetailView callbacks here. mArticleInfo
 * is the shared state: it is null until the first detail arrives, and most handlers read its Info,
 * which is why onClick drops those taps until then. Like and comment counts then change by editing
 * the numbers already on screen, not by fetching again.
 */
package com.galsalia.myjb.activity.article.friend.detail;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.service.area.DetailAdapter;
import com.galsalia.myjb.activity.article.service.photoview.PhotoviewActivity;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.comment.list.CommentActivity;
import com.galsalia.myjb.activity.feedback.FeedbackActivity;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.social.UserInfoActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Extra;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.comment.CommentInput;
import com.galsalia.myjb.data.model.comment.LikeInput;
import com.galsalia.myjb.data.model.follow.FollowStatus;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.ActivityDateFriendDetailBinding;
import com.galsalia.myjb.web.BaseApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 交友详情界面
 */
public class DateFriendDetailActivity extends BaseActivity<DateFriendDetailPresenter> implements IDateFriendDetailView, View.OnClickListener {

    //ViewBinding
    private ActivityDateFriendDetailBinding binding;
    //文章ID
    private Integer mArticleId;
    //文章详情
    private ArticleInfo mArticleInfo;
    //文章Detail适配器
    private DetailAdapter mDetailAdapter;
    //是否点赞
    private Boolean isLiked = false;
    //用户信息
    private UserInfo userInfo;
    //评论弹窗
    private Dialog mDialogComment;
    //星级
    private int mScore = 5;

    @Override
    protected void initData() {
        //获取文章ID
        if (getIntent() != null) {
            // getIntExtra returns 0 when the extra is missing, so a missing id is caught by the <=
            // 0 test and the screen closes instead of requesting article 0.
            mArticleId = getIntent().getIntExtra("intent_id", 0);
            if (mArticleId == null || mArticleId <= 0) {
                showToast("未获取到相关信息");
                finish();
            }
        }
        //获取用户信息
        String userStr = MMKVUtil.Instance().getString("mmkv_user_info");
        // The cached user is compared with the article author to pick the follow icon and to stop
        // a user following themselves; when nothing is stored, Gson yields null here and every
        // author check treats the viewer as someone else.
        userInfo = new Gson().fromJson(userStr, UserInfo.class);
    }

    @Override
    protected void setContentView() {
        //ViewBinding
        binding = ActivityDateFriendDetailBinding.inflate(getLayoutInflater());
        // The binding is kept in a field because initViews and every callback below reach the
        // views through it.
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        //Detail适配器
        mDetailAdapter = new DetailAdapter(this, mItemClick);
        binding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDetail.setAdapter(mDetailAdapter);

        //设置控件的点击事件
        binding.ivMore.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivFollowStatus.setOnClickListener(this);
        binding.civCreator.setOnClickListener(this);
        // The bottom bar's views sit in the included layoutBottom binding; their taps share
        // onClick with the header buttons.
        binding.layoutBottom.tvComment.setOnClickListener(this);
        binding.layoutBottom.ivLike.setOnClickListener(this);
        binding.layoutBottom.ivComment.setOnClickListener(this);
        binding.layoutBottom.ivShare.setOnClickListener(this);
    }

    /**
     * Detail的Item点击事件
     */
    private DetailAdapter.IItemClick mItemClick = new DetailAdapter.IItemClick() {
        @Override
        public void onItemClick(final String url) {
            // The url is passed on exactly as the adapter reported it.
            jump2PhotoView(url);
        }
    };

    /**
     * 跳转到PhotoView界面
     *
     * @param url
     */
    private void jump2PhotoView(String url) {
        Intent intent = new Intent(this, PhotoviewActivity.class);
        // The viewer receives the tapped url under intent_image_url.
        intent.putExtra("intent_image_url", url);
        startActivity(intent);
    }

    @Override
    protected DateFriendDetailPresenter createPresenter() {
        // Passing this activity makes it the presenter's view, so every request result comes back
        // through the IDateFriendDetailView methods in this class.
        return new DateFriendDetailPresenter(this);
    }

    @Override
    protected void onResume() {
        // Fetching on every resume, not only at start, refreshes counts and follow state after
        // returning from login, the comment list or the author page.
        super.onResume();
        //调用接口，获取文章详情
        mPresenter.getArticleDetail(mArticleId);
    }

    @Override
    public void onArticleDetailSuccess(ArticleInfo articleInfo) {
        // Kept for the click handlers, which read mArticleInfo.getInfo(); taps before a detail has
        // loaded are ignored in onClick.
        mArticleInfo = articleInfo;
        //填充界面
        if (articleInfo.getInfo() != null) {
            Info info = articleInfo.getInfo();
            binding.tvTitleName.setText(info.getTitle());
            // The avatar is loaded only when a key is present; the key goes through ObsUtil.getUrl
            // first, and the default avatar shows while loading.
            if (!TextUtils.isEmpty(info.getAuthorAvatar())) {
                Glide.with(this)
                        .load(ObsUtil.Instance().getUrl(info.getAuthorAvatar()))
                        .circleCrop()
                        .placeholder(R.drawable.ic_default_avatar)
                        .into(binding.civCreator);
            }
            binding.tvCreatorName.setText(info.getAuthorName());
            // Example: a readCount of 12 shows as "12人看过".
            binding.tvSeeCount.setText(String.valueOf(info.getReadCount()) + "人看过");
            // freshFollowStatus reads mArticleInfo to compare the author with the viewer, so
            // mArticleInfo must already be assigned before this call.
            freshFollowStatus(info.getFollowStatus());
            //填充Detail
            if (articleInfo.getDetails() != null && articleInfo.getDetails().size() > 0) {
                // A null or empty detail list skips this call, so the adapter keeps whatever items
                // it already had.
                mDetailAdapter.setDataList(articleInfo.getDetails());
            }
        }
        //控制点赞和评论
        if (mArticleInfo.getInfo() != null && mArticleInfo.getInfo().getCanAgreeComment() == 1) {
            binding.layoutBottom.clCommentLike.setVisibility(View.VISIBLE);
            // Null counts show as "0"; onLikeSuccess and onCommentSuccess later parse these
            // strings back to numbers, so they must stay plain integers.
            binding.layoutBottom.tvLikeCount.setText(mArticleInfo.getInfo().getAgreeCount() == null ? "0" : mArticleInfo.getInfo().getAgreeCount().toString());
            binding.layoutBottom.tvCommentCount.setText(mArticleInfo.getInfo().getCommentCount() == null ? "0" : mArticleInfo.getInfo().getCommentCount().toString());
        } else {
            // INVISIBLE rather than GONE keeps the bar's space in the layout when the article
            // allows neither likes nor comments.
            binding.layoutBottom.clCommentLike.setVisibility(View.INVISIBLE);
        }
        //extra
        if (mArticleInfo.getExtra() != null) {
            Extra extra = mArticleInfo.getExtra();
            binding.tvAgeInfo.setText(String.valueOf(extra.getAge()));
            binding.tvHeightInfo.setText(String.valueOf(extra.getHeight()) + "cm");
            binding.tvEducationInfo.setText(extra.getEducation());
            // These profile fields are written only when the article carries an Extra; otherwise
            // the views keep their earlier or layout text.
            binding.tvDeclaration.setText("交友宣言: " + extra.getDeclaration());
        }
    }

    @Override
    public void onArticleDetailFail(String msg) {
        // An empty message falls back to a generic text; the screen stays open, and the next
        // resume requests the detail again.
        showToast(TextUtils.isEmpty(msg) ? "获取信息失败" : msg);
    }

    @Override
    public void onArticleDeleteSuccess() {
        showToast("文章删除成功");
        // The screen closes only after the presenter reports a successful delete.
        finish();
    }

    @Override
    public void onArticleDeleteFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "删除失败" : msg);
    }

    @Override
    public void onCommentSuccess() {
        if (mDialogComment != null) {
            // The dialog is dismissed, not discarded, on success and on failure alike, so the next
            // open reuses the same instance.
            mDialogComment.dismiss();
        }
        showToast("评论成功");
        // The new count comes from the text on screen, with no refetch: "3" becomes 4.
        Integer comment = Integer.valueOf(binding.layoutBottom.tvCommentCount.getText().toString());
        comment++;
        binding.layoutBottom.tvCommentCount.setText(comment.toString());
    }

    @Override
    public void onCommentFail(String msg) {
        if (mDialogComment != null) {
            mDialogComment.dismiss();
        }
        showToast(TextUtils.isEmpty(msg) ? "评论失败" : msg);
    }

    @Override
    public void onLikeSuccess() {
        // isLiked starts false and flips only on a confirmed success, so it tracks what the last
        // request set rather than a value read from the server.
        isLiked = !isLiked;
        Integer like = Integer.valueOf(binding.layoutBottom.tvLikeCount.getText().toString());
        // Example: "7" on screen with the like just turned on gives 8; the next successful toggle
        // brings it back to 7.
        like = isLiked ? like + 1 : like - 1;
        binding.layoutBottom.tvLikeCount.setText(like.toString());
        binding.layoutBottom.ivLike.setImageResource(isLiked ? R.drawable.ic_liked : R.drawable.ic_like_gray);
    }

    @Override
    public void onLikeFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "操作失败" : msg);
    }

    @Override
    public void onClick(View v) {
        // Back and share need no article data; every other button reads mArticleInfo.getInfo(), so
        // those taps are ignored until a detail with Info has loaded.
        if (v.getId() != R.id.iv_back && v.getId() != R.id.iv_share
                && (mArticleInfo == null || mArticleInfo.getInfo() == null)) {
            return;
        }
        switch (v.getId()) {
            case R.id.civ_creator://作者头像
                jump2AuthorInfo();
                break;
            case R.id.iv_follow_status://关注状态
                followAuthor();
                break;
            case R.id.iv_more://更多
                showMenu();
                break;
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.tv_comment://显示评论弹窗
                showCommentDialog();
                break;
            case R.id.iv_like://点赞
                likeArticle();
                break;
            case R.id.iv_comment://跳转到评论列表界面
                jump2Comment();
                break;
            case R.id.iv_share://分享给朋友
                shareArticle();
                break;
        }
    }

    /**
     * 跳转到作者页
     */
    private void jump2AuthorInfo() {
        Intent intent = new Intent(this, UserInfoActivity.class);
        // The author id goes under the same intent_id key that this screen reads for its article
        // id.
        intent.putExtra("intent_id", mArticleInfo.getInfo().getAuthorId());
        startActivity(intent);
    }

    @Override
    public void onFollow(FollowStatus followStatus) {
        // A success code whose data is empty also ends up here, because the presenter passes
        // response.data through unchecked.
        if (followStatus == null) {
            showToast("操作失败");
            return;
        }
        // Saving the new status in the cached Info lets the next follow tap choose the opposite
        // action without waiting for a refetch.
        mArticleInfo.getInfo().setFollowStatus(followStatus.followStatus);
        freshFollowStatus(followStatus.followStatus);
    }

    @Override
    public void onFollowError(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "操作失败" : msg);
    }

    /**
     * 关注作者
     */
    private void followAuthor() {
        //如果未登录
        if (TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_token"))) {
            // An empty or missing token means the user is not logged in; the tap opens login
            // instead of sending a request.
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        //如果是作者本人
        if (userInfo != null && userInfo.getId() == mArticleInfo.getInfo().getAuthorId()) {
            // Following yourself does nothing; with no cached user the check cannot match, and the
            // request goes ahead.
            return;
        }
        // Status 1 or 2 means already followed, so 0 is sent to unfollow, and any other value
        // sends 1. Example: status 2 gives 0, status 0 gives 1.
        long follow = (mArticleInfo.getInfo().getFollowStatus() == 1 || mArticleInfo.getInfo().getFollowStatus() == 2) ? 0 : 1;
        mPresenter.followUser(mArticleInfo.getInfo().getAuthorId(), follow);
    }

    /**
     * 更新关注状态
     *
     * @param status
     */
    private void freshFollowStatus(int status) {
        // The viewer's own article always shows the author badge, whatever the status.
        if (userInfo != null && mArticleInfo.getInfo().getAuthorId() == userInfo.getId()) {
            binding.ivFollowStatus.setImageResource(R.drawable.ic_author);
        } else {
            if (status == 0) {
                binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_other);
            } else if (status == 1) {
                binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_already);
            } else if (status == 2) {
                binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_both);
            } else {
                // Any value other than 0, 1 or 2 falls back to this icon.
                binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_not);
            }
        }
    }

    /**
     * 显示菜单
     */
    private void showMenu() {
        PopupMenu popup = new PopupMenu(this, binding.ivMore);
        popup.getMenuInflater().inflate(R.menu.menu_more, popup.getMenu());
        //如果模块类型不是11或者不是作者本人，隐藏完成项
        String mmkvInfo = MMKVUtil.Instance().getString("mmkv_user_info");
        // The user is read again from storage, so a login made after the screen opened counts when
        // choosing items; the result also replaces the userInfo that the follow checks use.
        userInfo = new Gson().fromJson(mmkvInfo, UserInfo.class);

        // The finish item stays only on module type 11 articles owned by the viewer, while the
        // delete item below needs ownership alone.
        if (mArticleInfo.getInfo().getModuleType() != 11 || userInfo == null || (int) userInfo.getId() != mArticleInfo.getInfo().getAuthorId()) {
            popup.getMenu().findItem(R.id.it_finish).setVisible(false);
        }
        //如果不是作者本人，不可以删除文章
        if (userInfo == null || (int) userInfo.getId() != mArticleInfo.getInfo().getAuthorId()) {
            popup.getMenu().findItem(R.id.it_delete).setVisible(false);
        }

        //反射获取popupMenu的图标并显示
        try {
            // PopupMenu hides item icons by default, so the private mPopup helper is found by name
            // and its setForceShowIcon(true) is called through reflection; any failure, such as a
            // missing field or method, is caught and the menu shows without icons.
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.it_feedback://举报
                        jump2Feedback();
                        break;
                    case R.id.it_share://分享
                        shareArticle();
                        break;
                    case R.id.it_delete://删除
                        deleteArticle();
                        break;
                }
                // Returning true marks each click as handled.
                return true;
            }
        });
        //显示PopupMenu
        popup.show();
    }

    /**
     * 删除文章
     */
    private void deleteArticle() {
        // The delete request goes out only from onConfirm; cancelling does nothing because no
        // cancel listener is given.
        new XPopup.Builder(this).asConfirm("确认要删除吗", "", "取消", "确认", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // The id taken from the intent is used here, not the id in the loaded Info.
                mPresenter.deleteArticle(mArticleId);
            }
        }, null, false, 0).show();
    }

    /**
     * 跳转到反馈
     */
    private void jump2Feedback() {
        Intent intent = new Intent(this, FeedbackActivity.class);
        // The report screen receives the article id under intent_id.
        intent.putExtra("intent_id", mArticleId);
        startActivity(intent);
    }

    /**
     * 跳转到评论列表界面
     */
    private void jump2Comment() {
        Intent intent = new Intent(this, CommentActivity.class);
        // The whole loaded article goes over as a JSON string under intent_article_data.
        intent.putExtra("intent_article_data", new Gson().toJson(mArticleInfo));
        startActivity(intent);
    }

    /**
     * 点赞
     */
    private void likeArticle() {
        //如果未登录
        if (TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_token"))) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        LikeInput likeInput = new LikeInput();
        // Info's id is narrowed to int to fit LikeInput.
        likeInput.setArticleId((int) mArticleInfo.getInfo().getid());
        // Type 2 is sent while the article is liked and 1 otherwise, so one button toggles;
        // isLiked flips only when the presenter reports success.
        likeInput.setType(isLiked ? 2 : 1);
        mPresenter.agreeArticle(likeInput);
    }

    /**
     * 显示评论的弹窗
     */
    private void showCommentDialog() {
        //如果未登录
        if (TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_token"))) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        // The dialog is built once and reused, so typed text and the chosen score survive closing
        // and reopening; the star controls depend on canScore as it was on the first open.
        if (mDialogComment == null) {
            //初始化弹窗，只执行一次
            mDialogComment = new Dialog(this);
            View dialog = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_comment, null);
            Window window = mDialogComment.getWindow();
            // The window is pinned to the bottom, given a transparent background, and stretched to
            // full width with content height.
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogComment.setContentView(dialog);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            //如果可以打分，显示星星控件
            if (mArticleInfo.getInfo().getCanScore() == 1) {
                // When scoring is off the stars stay hidden, but mScore still holds 5 and is sent
                // with the comment.
                dialog.findViewById(R.id.ll_score).setVisibility(View.VISIBLE);
                dialog.findViewById(R.id.iv_star1).setOnClickListener(v -> {
                    freshScore(dialog, 1);
                });
                dialog.findViewById(R.id.iv_star2).setOnClickListener(v -> {
                    freshScore(dialog, 2);
                });
                dialog.findViewById(R.id.iv_star3).setOnClickListener(v -> {
                    freshScore(dialog, 3);
                });
                dialog.findViewById(R.id.iv_star4).setOnClickListener(v -> {
                    freshScore(dialog, 4);
                });
                dialog.findViewById(R.id.iv_star5).setOnClickListener(v -> {
                    freshScore(dialog, 5);
                });
            }
            //设置点击事件
            dialog.findViewById(R.id.iv_send).setOnClickListener(v -> {
                //发送评论
                String content = ((EditText) dialog.findViewById(R.id.et_content)).getText().toString();
                // Empty text is rejected here; a sent comment leaves the dialog open until the
                // presenter's callback dismisses it.
                if (TextUtils.isEmpty(content)) {
                    showToast("评论内容不可为空");
                    return;
                }
                CommentInput input = new CommentInput();
                // The comment carries the intent's article id and the current mScore.
                input.setArticleId(mArticleId);
                input.setContent(content);
                input.setScore(mScore);
                mPresenter.commentArticle(input);
            });
        }
        // show() runs on every tap, whether the dialog was just built or reused.
        mDialogComment.show();
    }

    /**
     * 刷新星星UI
     *
     * @param dialog
     * @param score
     */
    private void freshScore(View dialog, int score) {
        // Stars 2 to 5 are lit first; the switch then enters just after the chosen star and falls
        // through with no breaks, greying each later star. Example: score 3 enters at case 4 and
        // greys stars 4 and 5; score 5 matches no case and leaves all lit; star 1 is never
        // changed.
        mScore = score;
        ((ImageView) dialog.findViewById(R.id.iv_star2)).setImageResource(R.drawable.ic_star_light);
        ((ImageView) dialog.findViewById(R.id.iv_star3)).setImageResource(R.drawable.ic_star_light);
        ((ImageView) dialog.findViewById(R.id.iv_star4)).setImageResource(R.drawable.ic_star_light);
        ((ImageView) dialog.findViewById(R.id.iv_star5)).setImageResource(R.drawable.ic_star_light);
        //从所选星级之后的星星起，依次置灰
        switch (mScore + 1) {
            case 2:
                ((ImageView) dialog.findViewById(R.id.iv_star2)).setImageResource(R.drawable.ic_star_gray);
            case 3:
                ((ImageView) dialog.findViewById(R.id.iv_star3)).setImageResource(R.drawable.ic_star_gray);
            case 4:
                ((ImageView) dialog.findViewById(R.id.iv_star4)).setImageResource(R.drawable.ic_star_gray);
            case 5:
                ((ImageView) dialog.findViewById(R.id.iv_star5)).setImageResource(R.drawable.ic_star_gray);
        }
    }

    /**
     * 分享给好友
     */
    private void shareArticle() {
        //调用分享
        Intent share_intent = new Intent();
        share_intent.setAction(Intent.ACTION_SEND);
        // The shared text is the public base address with the article id appended.
        share_intent.putExtra(Intent.EXTRA_TEXT, BaseApi.getBasePublic() + mArticleId);
        share_intent.setType("text/plain");
        // Wrapping the intent in createChooser always shows the system picker, not a remembered
        // default app.
        share_intent = Intent.createChooser(share_intent, "分享文章");
        startActivity(share_intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
