/*
 * Shows one article's detail and lets the user like it, comment on it, follow its author, share
 * it, open feedback for it or delete it. initData reads the article id from the intent and the
 * stored user JSON, initViews wires the list adapter and click handlers, and onResume asks
 * PlayDetailPresenter for the detail each time the screen comes back into view. Each user action
 * goes to the presenter, and its answer returns through an IPlayDetailView callback that updates
 * the bound views and the cached mArticleInfo. Follow, like and comment need a stored token, which
 * otherwise opens the login screen, and a loaded mArticleInfo.
 */
package com.galsalia.myjb.activity.article.play.detail;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.galsalia.myjb.databinding.ActivityPlayDetailBinding;
import com.galsalia.myjb.web.BaseApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PlayDetailActivity extends BaseActivity<PlayDetailPresenter> implements IPlayDetailView, View.OnClickListener {
    private ActivityPlayDetailBinding binding;
    private DetailAdapter mDetailAdapter;
    /**
     * Comment input dialog, built on first use by showCommentDialog and then reused; both comment
     * callbacks dismiss it.
     */
    private Dialog mDialogComment;
    /**
     * Article id from the intent, used for delete, feedback, share and comment requests, while
     * like and follow take their ids from the loaded mArticleInfo.
     */
    private Integer mArticleId;
    /**
     * Starts false on every open and flips only in onLikeSuccess; likeArticle reads it to choose
     * between type 1 and type 2.
     */
    private Boolean isLiked = false;
    /**
     * Last detail from the server; null until the first onArticleDetailSuccess, which is why the
     * click handlers check it before use.
     */
    private ArticleInfo mArticleInfo;
    /**
     * Logged-in user parsed from stored JSON; may be null, and each use checks it before comparing
     * its id with the author id.
     */
    private UserInfo userInfo;
    /**
     * Score sent with a comment; stays 5 unless a star is tapped, including when the score row is
     * hidden.
     */
    private int mScore =5;

    @Override
    protected void initData() {
        if (getIntent() != null) {
            // An intent without this extra yields 0, which the next check treats as missing: a
            // toast is shown and the screen finishes.
            mArticleId = getIntent().getIntExtra("intent_id", 0);
            if (mArticleId == null || mArticleId <= 0) {
                showToast("未获取到相关信息");
                finish();
            }
        }

        // Read here once, and read again in showMenu so its ownership checks use the currently
        // stored user.
        String userInfoStr = MMKVUtil.Instance().getString("mmkv_user_info");
        userInfo = new Gson().fromJson(userInfoStr, UserInfo.class);
    }

    @Override
    protected void setContentView() {
        binding = ActivityPlayDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        // Image taps inside the detail list come back through mItemClick and open the photo viewer
        // with that image URL.
        mDetailAdapter = new DetailAdapter(this, mItemClick);
        binding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDetail.setAdapter(mDetailAdapter);

        binding.ivMore.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.ivFollowStatus.setOnClickListener(this);
        binding.civCreator.setOnClickListener(this);

        binding.layoutBottom.tvComment.setOnClickListener(this);
        binding.layoutBottom.ivLike.setOnClickListener(this);
        binding.layoutBottom.ivComment.setOnClickListener(this);
        binding.layoutBottom.ivShare.setOnClickListener(this);
    }

    private DetailAdapter.IItemClick mItemClick = new DetailAdapter.IItemClick() {
        @Override
        public void onItemClick(String url) {
            jump2PhotoView(url);
        }
    };

    private void jump2PhotoView(String url) {
        Intent intent = new Intent(this, PhotoviewActivity.class);
        intent.putExtra("intent_image_url", url);
        startActivity(intent);
    }

    @Override
    protected PlayDetailPresenter createPresenter() {
        return new PlayDetailPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from comments, feedback or login reloads the detail
        // and its counts.
        mPresenter.getArticleDetail(mArticleId);
    }

    @Override
    public void onArticleDetailSuccess(ArticleInfo data) {
        // Stored before binding because click handlers read mArticleInfo.getInfo() once it is
        // set.
        mArticleInfo = data;
        // Without info, the title, author, counts and bottom bar keep their previous values; extra
        // is still bound below.
        if (data.getInfo() != null) {
            Info info = data.getInfo();
            binding.tvTitleName.setText(info.getTitle());
            if (!TextUtils.isEmpty(info.getAuthorAvatar())) {
                String url = ObsUtil.Instance().getUrl(info.getAuthorAvatar());
                Glide.with(this).load(url).circleCrop().placeholder(R.drawable.ic_default_avatar).into(binding.civCreator);
            }

            binding.tvCreatorName.setText(info.getAuthorName());
            binding.tvSeeCount.setText(info.getReadCount() + "人看过");
            // Needs mArticleInfo already set, since freshFollowStatus reads the author id from it.
            freshFollowStatus(info.getFollowStatus());
            // An empty or null list leaves the adapter's previous rows in place.
            if (data.getDetails() != null && data.getDetails().size() > 0) {
                mDetailAdapter.setDataList(data.getDetails());
            }

            // Value 1 shows the like and comment bar, with null counts shown as 0; any other value
            // hides it with INVISIBLE, which keeps its space in the layout.
            if (mArticleInfo.getInfo().getCanAgreeComment() == 1) {
                binding.layoutBottom.clCommentLike.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvLikeCount.setText(mArticleInfo.getInfo().getAgreeCount() == null ? "0" : mArticleInfo.getInfo().getAgreeCount().toString());
                binding.layoutBottom.tvCommentCount.setText(mArticleInfo.getInfo().getCommentCount() == null ? "0" : mArticleInfo.getInfo().getCommentCount().toString());
            } else {
                binding.layoutBottom.clCommentLike.setVisibility(View.INVISIBLE);
            }
        }
        if (data.getExtra() != null) {
            Extra extra = data.getExtra();
            binding.tvPeopleCountInfo.setText(String.valueOf(extra.getPeopleAmount()));
            // Type 0 and free 0 each select the first label and any other value the second; the
            // time is shown as start~end.
            binding.tvTypeInfo.setText(extra.getType() == 0 ? "线上" : "线下");
            binding.tvFreeInfo.setText(extra.getFree() == 0 ? "免费" : "收费");
            binding.tvAddress.setText(extra.getLocation());
            binding.tvTime.setText(extra.getStartTime() + "~" + extra.getEndTime());
        }

    }

    @Override
    public void onArticleDetailFail(String msg) {
        // An empty message falls back to a default text; the other failure callbacks do the same.
        if (TextUtils.isEmpty(msg)) {
            msg = "获取信息失败";
        }
        showToast(msg);
    }

    @Override
    public void onArticleDeleteSuccess() {
        showToast("文章删除成功");
        // Closes the screen, since the article it shows no longer exists.
        finish();
    }

    @Override
    public void onArticleDeleteFail(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "删除失败";
        }
        showToast(msg);
    }

    @Override
    public void onCommentSuccess() {
        if (mDialogComment != null) {
            mDialogComment.dismiss();
        }
        showToast("评论成功");
        // Increments whatever number the counter shows instead of reloading, e.g. 7 becomes 8,
        // until the next detail reload replaces it with the server value.
        Integer commentCount = Integer.valueOf(binding.layoutBottom.tvCommentCount.getText().toString());
        commentCount ++;
        binding.layoutBottom.tvCommentCount.setText(commentCount.toString());
    }

    @Override
    public void onCommentFail(String msg) {
        // The dialog closes on failure as well, so retrying means opening it again.
        if (mDialogComment != null) {
            mDialogComment.dismiss();
        }
        if (TextUtils.isEmpty(msg)) {
            msg = "评论失败";
        }
        showToast(msg);
    }

    @Override
    public void onLikeSuccess() {
        // Flips first, then moves the shown count in the new direction: with 3 shown and isLiked
        // false, a success sets isLiked true and shows 4; the next success shows 3 again.
        isLiked = !isLiked;
        Integer likeCount = Integer.valueOf(binding.layoutBottom.tvLikeCount.getText().toString());
        if (isLiked) {
            likeCount++;
        } else {
            likeCount--;
        }
        binding.layoutBottom.tvLikeCount.setText(likeCount.toString());
        binding.layoutBottom.ivLike.setImageResource(isLiked ? R.drawable.ic_liked : R.drawable.ic_like_gray);
    }

    @Override
    public void onLikeFail(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "操作失败";
        }
        showToast(msg);
    }

    @Override
    public void onClick(View v) {
        // iv_comment opens the full comment list, while tv_comment opens the comment input dialog.
        switch (v.getId()) {
            case R.id.civ_creator:
                jump2AuthorInfo();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_comment:
                jump2Comment();
                break;
            case R.id.iv_follow_status:
                followAuthor();
                break;
            case R.id.iv_like:
                likeArticle();
                break;
            case R.id.iv_more:
                showMenu();
                break;
            case R.id.iv_share:
                shareArticle();
                break;
            case R.id.tv_comment:
                showCommentDialog();
                break;
        }
    }

    private void jump2AuthorInfo() {
        Intent intent = new Intent(this, UserInfoActivity.class);
        // Needs a loaded article; taps before the detail arrives are ignored.
        if (mArticleInfo == null || mArticleInfo.getInfo() == null) {
            return;
        }
        intent.putExtra("intent_id", mArticleInfo.getInfo().getAuthorId());
        startActivity(intent);
    }

    @Override
    public void onFollow(FollowStatus data) {
        if (data == null) {
            showToast("操作失败");
            return;
        }
        // Stores the new status in the cached info so the next followAuthor toggles from it.
        mArticleInfo.getInfo().setFollowStatus(data.followStatus);
        freshFollowStatus(data.followStatus);
    }

    @Override
    public void onFollowError(String msg) {
        if (TextUtils.isEmpty(msg)) {
            msg = "操作失败";
        }
        showToast(msg);
    }

    private void followAuthor() {
        // An empty stored token means no login, so the login screen opens instead of the request.
        String token = MMKVUtil.Instance().getString("mmkv_token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }

        if (mArticleInfo == null || mArticleInfo.getInfo() == null) {
            return;
        }
        // The author's own article cannot be followed; the tap does nothing.
        if (userInfo != null && userInfo.getId() == mArticleInfo.getInfo().getAuthorId()) {
            return;
        }

        // Status 1 or 2 sends 0 and any other status sends 1: with status 2 shown, a tap sends 0,
        // and onFollow then redraws with the status the server returns.
        long followStatus = (mArticleInfo.getInfo().getFollowStatus() == 1 || mArticleInfo.getInfo().getFollowStatus() == 2) ? 0 : 1;
        mPresenter.followUser(mArticleInfo.getInfo().getAuthorId(), followStatus);
    }

    private void freshFollowStatus(int status) {
        // The author viewing their own article sees the author icon whatever the status is.
        if (userInfo != null && mArticleInfo.getInfo().getAuthorId() == userInfo.getId()) {
            binding.ivFollowStatus.setImageResource(R.drawable.ic_author);
            return;
        }
        if (status == 0) {
            // 点击后关注
            binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_other);
        } else if(status == 1){
            // 点击后取消
            binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_already);
        } else if(status == 2) {
            // 点击后取消
            binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_both);
        } else {
            // 点击后关注
            binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_not);
        }
    }

    /**
     * Builds a new menu on each tap and hides items by ownership before showing it.
     */
    private void showMenu() {
        if (mArticleInfo == null || mArticleInfo.getInfo() == null) {
            return;
        }
        PopupMenu popupMenu = new PopupMenu(this, binding.ivMore);
        popupMenu.getMenuInflater().inflate(R.menu.menu_more, popupMenu.getMenu());
        String userInfoStr = MMKVUtil.Instance().getString("mmkv_user_info");
        userInfo = new Gson().fromJson(userInfoStr, UserInfo.class);
        // it_finish stays visible only for module type 11 when the current user is the author; in
        // every other case it is hidden.
        if (!(mArticleInfo.getInfo().getModuleType() == 11 && userInfo != null && (int) userInfo.getId() == mArticleInfo.getInfo().getAuthorId())) {
            popupMenu.getMenu().findItem(R.id.it_finish).setVisible(false);
        }
        // Delete is offered only to the author.
        if (!(userInfo != null && (int) userInfo.getId() == mArticleInfo.getInfo().getAuthorId())) {
            popupMenu.getMenu().findItem(R.id.it_delete).setVisible(false);
        }

        // 利用反射让菜单显示icon
        try {
            // Looks up the field named mPopup, resolves the helper's runtime class and invokes
            // setForceShowIcon(true) on it; on any exception the trace is printed and the menu
            // still shows, without icons.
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
                    case R.id.it_delete:
                        deleteArticle();
                        break;
                    case R.id.it_feedback:
                        jump2Feedback();
                        break;
                    case R.id.it_share:
                        shareArticle();
                        break;
                }
                // Returning true marks every item click as handled.
                return true;
            }
        });
        popupMenu.show();
    }

    private void deleteArticle() {
        // Deletion waits for confirmation; the result arrives in onArticleDeleteSuccess or
        // onArticleDeleteFail.
        new XPopup.Builder(this).asConfirm("确认要删除吗", "", "取消", "确认", new OnConfirmListener() {
            @Override
            public void onConfirm() {
                mPresenter.deleteArticle(mArticleId);
            }
        }, null, false, 0).show();
    }

    private void jump2Feedback() {
        Intent intent = new Intent(this, FeedbackActivity.class);
        intent.putExtra("intent_id", mArticleId);
        startActivity(intent);
    }

    private void jump2Comment() {
        Intent intent = new Intent(this, CommentActivity.class);
        // Hands the whole loaded article to the comment list as a JSON string extra.
        String data = new Gson().toJson(mArticleInfo);
        intent.putExtra("intent_article_data", data);
        startActivity(intent);
    }

    private void likeArticle() {
        String token = MMKVUtil.Instance().getString("mmkv_token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (mArticleInfo == null || mArticleInfo.getInfo() == null) {
            return;
        }
        LikeInput likeInput = new LikeInput();
        likeInput.setArticleId((int) mArticleInfo.getInfo().getid());
        // Type 2 when already liked and type 1 otherwise; the local state changes only after the
        // server reports success.
        likeInput.setType(isLiked ? 2 : 1);
        mPresenter.agreeArticle(likeInput);
    }

    private void shareArticle() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The share text is the public base URL with the article id appended, so it works before
        // the detail has loaded.
        intent.putExtra(Intent.EXTRA_TEXT, BaseApi.getBasePublic()+ mArticleId);
        intent.setType("text/plain");
        startActivity(Intent.createChooser(intent, "分享文章"));
    }

    private void showCommentDialog() {
        String token = MMKVUtil.Instance().getString("mmkv_token");
        if (TextUtils.isEmpty(token)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (mArticleInfo == null || mArticleInfo.getInfo() == null) {
            return;
        }
        // Built only once, so the score row and star listeners follow getCanScore as it was at the
        // first open.
        if (mDialogComment == null) {
            mDialogComment = new Dialog(this);
            View dialogContent = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_comment, null);
            Window window = mDialogComment.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogComment.setContentView(dialogContent);
            //设置布局
            int width = WindowManager.LayoutParams.MATCH_PARENT;
            int height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Full width and content height, kept at the bottom by the gravity set above.
            window.setLayout(width, height);

            if (mArticleInfo.getInfo().getCanScore()  == 1) {
                dialogContent.findViewById(R.id.ll_score).setVisibility(View.VISIBLE);
                dialogContent.findViewById(R.id.iv_star1).setOnClickListener(v -> freshScore(dialogContent, 1));
                dialogContent.findViewById(R.id.iv_star2).setOnClickListener(v -> freshScore(dialogContent, 2));
                dialogContent.findViewById(R.id.iv_star3).setOnClickListener(v -> freshScore(dialogContent, 3));
                dialogContent.findViewById(R.id.iv_star4).setOnClickListener(v -> freshScore(dialogContent, 4));
                dialogContent.findViewById(R.id.iv_star5).setOnClickListener(v -> freshScore(dialogContent, 5));
            }
            dialogContent.findViewById(R.id.iv_send).setOnClickListener(v -> {
                // Empty text is rejected locally; otherwise the content, mArticleId and mScore go
                // to the presenter.
                String content = ((EditText)dialogContent.findViewById(R.id.et_content)).getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("评论内容不可为空");
                    return;
                }

                CommentInput commentInput = new CommentInput();
                commentInput.setArticleId(mArticleId);
                commentInput.setContent(content);
                commentInput.setScore(mScore);

                mPresenter.commentArticle(commentInput);
            });
        }
        mDialogComment.show();
    }

    /**
     * Lights stars 2 to 5, then greys those after the chosen one by falling through the cases:
     * score 2 enters at case 3 and greys stars 3 to 5, while score 5 reaches default and leaves
     * all lit. Star 1 is never changed.
     */
    private void freshScore(View view, int score) {
        mScore = score;
        ((ImageView)view.findViewById(R.id.iv_star2)).setImageResource(R.drawable.ic_star_light);
        ((ImageView)view.findViewById(R.id.iv_star3)).setImageResource(R.drawable.ic_star_light);
        ((ImageView)view.findViewById(R.id.iv_star4)).setImageResource(R.drawable.ic_star_light);
        ((ImageView)view.findViewById(R.id.iv_star5)).setImageResource(R.drawable.ic_star_light);
        // 选中星之后的星全部置灰
        switch (score + 1) {
            case 2:
                ((ImageView)view.findViewById(R.id.iv_star2)).setImageResource(R.drawable.ic_star_gray);
            case 3:
                ((ImageView)view.findViewById(R.id.iv_star3)).setImageResource(R.drawable.ic_star_gray);
            case 4:
                ((ImageView)view.findViewById(R.id.iv_star4)).setImageResource(R.drawable.ic_star_gray);
            case 5:
                ((ImageView)view.findViewById(R.id.iv_star5)).setImageResource(R.drawable.ic_star_gray);
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
