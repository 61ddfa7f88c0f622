/*
 * Shows one article's detail and handles following its author, liking, commenting, sharing,
 * reporting and deleting it. initData reads the article id from the intent and the stored user.
 * onResume asks DetailPresenter for the article once, and onArticleDetailSuccess fills the header,
 * image list and counters. User actions first check that the article is loaded and, where needed,
 * that a login token exists, then call the presenter; its callbacks update the cached
 * mArticleInfo, the like state and the counters on screen. The comment dialog is built once and
 * reused, and its star score is kept in mScore.
 */
package com.galsalia.myjb.activity.article.service.hospital.detail;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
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
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.comment.CommentInput;
import com.galsalia.myjb.data.model.comment.LikeInput;
import com.galsalia.myjb.data.model.follow.FollowStatus;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.ActivityDetailBinding;
import com.galsalia.myjb.web.BaseApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 文章详情
 */
public class DetailActivity extends BaseActivity<DetailPresenter> implements IDetailView, View.OnClickListener {
    private ActivityDetailBinding binding;
    /**
     * Loaded article; null until onArticleDetailSuccess runs, and most actions return early while
     * it is null.
     */
    private ArticleInfo mArticleInfo;
    private Dialog mDialogComment;
    /**
     * Star score sent with a comment, 1 to 5; initData sets it to 5 and only freshScore changes it
     * afterwards.
     */
    private int mScore;
    /**
     * -1 means no article id was passed; initData closes the screen in that case and onResume
     * skips the request.
     */
    private Integer mArticleId = -1;
    /**
     * Local like state, toggled only in onLikeSuccess; it decides whether likeArticle sends type 1
     * or type 2.
     */
    private Boolean isLiked = false;
    private DetailAdapter mDetailAdapter;
    /**
     * Logged-in user parsed from stored JSON in initData, used to tell whether the viewer is the
     * article's author.
     */
    private UserInfo userInfo;


    @Override
    protected void initData() {
        mScore = 5;
        if (getIntent() != null) {
            if (getIntent() != null) {
                mArticleId = getIntent().getIntExtra("intent_id", -1);
            }
            // A missing extra yields -1, so the screen closes with a toast instead of requesting
            // an article.
            if (mArticleId == -1) {
                showToast("未查询到文章信息");
                finish();
                return;
            }
        }
        String strJson = MMKVUtil.Instance().getString("mmkv_user_info");
        userInfo = new Gson().fromJson(strJson, UserInfo.class);
    }


    @Override
    protected void setContentView() {
        binding = ActivityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }


    @Override
    protected void initViews() {
        // mItemClick is a field initializer, so it is already set when initViews runs; image taps
        // in the list open the image viewer with that image's url.
        mDetailAdapter = new DetailAdapter(this, mItemClick);
        binding.rvCapitalDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvCapitalDetail.setAdapter(mDetailAdapter);
        binding.ivBack.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.ivFollowStatus.setOnClickListener(this);
        binding.layoutBottom.tvComment.setOnClickListener(this);
        binding.layoutBottom.ivLike.setOnClickListener(this);
        binding.layoutBottom.ivShare.setOnClickListener(this);
        binding.layoutBottom.ivComment.setOnClickListener(this);
        binding.civCreator.setOnClickListener(this);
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
    protected DetailPresenter createPresenter() {
        return new DetailPresenter(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Requests the article only while none is loaded, so coming back from the comment, login
        // or other screens keeps the current data instead of reloading it.
        if (mArticleId != null && mArticleId != -1 && mArticleInfo == null) {
            mPresenter.getArticleDetail(mArticleId);
        }
    }


    @Override
    public void onArticleDetailSuccess(ArticleInfo data) {
        mArticleInfo = data;
        if (data.getInfo() != null) {
            // Module type 13 hides the whole author block.
            if (data.getInfo().getModuleType() == 13) {
                binding.clAuthorInfo.setVisibility(View.GONE);
            }
            Info info = data.getInfo();
            if (!TextUtils.isEmpty(data.getInfo().getTitle())) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(data.getInfo().getTitle());
            }
            if (!TextUtils.isEmpty(info.getAuthorAvatar())) {
                // ObsUtil turns the stored avatar key into a full URL; Glide crops it to a circle
                // and shows the default avatar while loading.
                Glide.with(this).load(ObsUtil.Instance().getUrl(info.getAuthorAvatar())).circleCrop().placeholder(R.drawable.ic_default_avatar).into(binding.civCreator);
            }
            binding.tvCreatorName.setText(info.getAuthorName());
            // Read count is shown with a fixed suffix, e.g. 120 becomes "120人看过".
            binding.tvSeeCount.setText(String.valueOf(info.getReadCount()) + "人看过");
            // Picks the follow icon from the loaded status; mArticleInfo is already assigned
            // above, which freshFollowStatus relies on.
            freshFollowStatus(info.getFollowStatus());
            if (data.getDetails() != null && data.getDetails().size() > 0) {
                mDetailAdapter.setDataList(data.getDetails());
            }
            // Counters are shown only when canAgreeComment is 1, and null counts display as "0";
            // onCommentSuccess and onLikeSuccess later parse these texts back into numbers.
            // INVISIBLE hides the bar but keeps its space.
            if (data.getInfo().getCanAgreeComment() == 1) {
                binding.layoutBottom.clCommentLike.setVisibility(View.VISIBLE);
                binding.layoutBottom.tvLikeCount.setText(data.getInfo().getAgreeCount() == null ? "0" : data.getInfo().getAgreeCount().toString());
                binding.layoutBottom.tvCommentCount.setText(data.getInfo().getCommentCount() == null ? "0" : data.getInfo().getCommentCount().toString());
            } else {
                binding.layoutBottom.clCommentLike.setVisibility(View.INVISIBLE);
            }
        }
    }


    @Override
    public void onArticleDetailFail(String msg) {
        // An empty or null message falls back to a fixed failure text.
        showToast(TextUtils.isEmpty(msg) ? "获取信息失败" : msg);
    }


    @Override
    public void onOperateFail(String msg) {
        // Unlike the other failure callbacks, an empty message shows no toast at all.
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }


    @Override
    public void onOperateSuccess(Integer followStatus) {
    }


    @Override
    public void onDeleteSuccess() {
        // The screen closes right after the toast because its article no longer exists.
        showToast("删除成功");
        finish();
    }


    @Override
    public void onFollow(FollowStatus data) {
        if (data == null) {
            showToast("操作失败");
            return;
        }
        // Keeps the cached status in step with the server so the next followAuthor call toggles
        // from the new value.
        mArticleInfo.getInfo().setFollowStatus(data.followStatus);
        freshFollowStatus(data.followStatus);
    }


    @Override
    public void onCommentSuccess() {
        if (mDialogComment != null) {
            mDialogComment.dismiss();
        }
        showToast("评论成功");
        // The count shown on screen is the base for the new value, e.g. "7" becomes "8"; no new
        // fetch is made.
        Integer commentCount = Integer.valueOf(binding.layoutBottom.tvCommentCount.getText().toString());
        binding.layoutBottom.tvCommentCount.setText(Integer.valueOf(commentCount + 1).toString());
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
        // The state flips first, so a new like adds one (3 to 4), a removed like subtracts one (4
        // to 3), and the icon follows the new state.
        isLiked = !isLiked;
        Integer like = Integer.valueOf(binding.layoutBottom.tvLikeCount.getText().toString());
        binding.layoutBottom.tvLikeCount.setText(Integer.valueOf(isLiked ? like + 1 : like - 1).toString());
        binding.layoutBottom.ivLike.setImageResource(isLiked ? R.drawable.ic_liked : R.drawable.ic_like_gray);
    }


    @Override
    public void onLikeFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "操作失败" : msg);
    }


    @Override
    public void onFollowError(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "操作失败" : msg);
    }


    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Dispatch by view id; ids not listed here are ignored. The bottom share icon and the
        // menu's share item both end in shareArticle.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.iv_more:
                showMenu();
                break;

            case R.id.iv_follow_status:
                followAuthor();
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

            case R.id.tv_comment:
                showCommentDialog();
                break;

            case R.id.civ_creator:
                jump2AuthorInfo();
                break;
        }
    }


    private void jump2AuthorInfo() {
        // The author id comes from the loaded article, so nothing happens before it arrives.
        if (mArticleInfo == null) {
            return;
        }
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("intent_id", mArticleInfo.getInfo().getAuthorId());
        startActivity(intent);
    }


    private void jump2Comment() {
        Intent intent = new Intent(this, CommentActivity.class);
        // The whole article is passed as JSON under "intent_article_data", not just its id.
        intent.putExtra("intent_article_data", new Gson().toJson(mArticleInfo));
        startActivity(intent);
    }


    // 点赞
    private void likeArticle() {
        if (mArticleInfo == null) {
            return;
        }
        // Without a stored token the user is sent to the login screen and no request is made.
        if (TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_token"))) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        LikeInput data = new LikeInput();
        data.setArticleId((int) mArticleInfo.getInfo().getid());
        // Type 2 is sent when isLiked is already true, type 1 otherwise; the count and icon change
        // only after the presenter reports success.
        data.setType(isLiked ? 2 : 1);
        mPresenter.agreeArticle(data);
    }


    // 评论弹窗
    private void showCommentDialog() {
        // The login check comes before the loaded-article check here, the reverse of the order in
        // likeArticle and followAuthor.
        if (TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_token"))) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        if (mArticleInfo == null) {
            return;
        }
        // The dialog and its listeners are built once and reused, so the typed text and chosen
        // score stay between openings; onCommentSuccess and onCommentFail only dismiss it.
        if (null == mDialogComment) {
            mDialogComment = new Dialog(this);
            View content = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_comment, null);
            Window window = mDialogComment.getWindow();
            // Gravity, a transparent background and full width make the dialog sit as a bottom
            // sheet across the screen.
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogComment.setContentView(content);
            window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);

            // Stars are wired only when the article allows scoring; otherwise mScore keeps its
            // value, 5 by default, and is still sent with the comment.
            if (mArticleInfo.getInfo().getCanScore() == 1) {
                content.findViewById(R.id.ll_score).setVisibility(View.VISIBLE);
                content.findViewById(R.id.iv_star1).setOnClickListener(v -> {
                    freshScore(content, 1);
                });
                content.findViewById(R.id.iv_star2).setOnClickListener(v -> {
                    freshScore(content, 2);
                });
                content.findViewById(R.id.iv_star3).setOnClickListener(v -> {
                    freshScore(content, 3);
                });
                content.findViewById(R.id.iv_star4).setOnClickListener(v -> {
                    freshScore(content, 4);
                });
                content.findViewById(R.id.iv_star5).setOnClickListener(v -> {
                    freshScore(content, 5);
                });
            }
            content.findViewById(R.id.iv_send).setOnClickListener(v -> {
                String str = ((EditText) content.findViewById(R.id.et_content)).getText().toString();
                // Empty text is rejected with a toast and the dialog stays open.
                if (TextUtils.isEmpty(str)) {
                    showToast("评论内容不可为空");
                    return;
                }
                CommentInput data = new CommentInput();
                // Uses the id from the intent, not the id inside the loaded article.
                data.setArticleId(mArticleId);
                data.setContent(str);
                data.setScore(mScore);
                mPresenter.commentArticle(data);
            });
        }
        mDialogComment.show();
    }


    private void freshScore(View view, int tag) {
        // Star 1 is never changed here, so at least one star always shows lit. Stars 2 to 5 are
        // lit first, then the switch on tag + 1 falls through without breaks to gray every star
        // above the choice. For example, tag 3 enters at case 4 and grays stars 4 and 5; tag 5
        // reaches default and leaves all five lit.
        mScore = tag;
        ((ImageView) view.findViewById(R.id.iv_star2)).setImageResource(R.drawable.ic_star_light);
        ((ImageView) view.findViewById(R.id.iv_star3)).setImageResource(R.drawable.ic_star_light);
        ((ImageView) view.findViewById(R.id.iv_star4)).setImageResource(R.drawable.ic_star_light);
        ((ImageView) view.findViewById(R.id.iv_star5)).setImageResource(R.drawable.ic_star_light);
        // 高于所选分数的星星置灰
        switch (tag + 1) {
            case 2:
                ((ImageView) view.findViewById(R.id.iv_star2)).setImageResource(R.drawable.ic_star_gray);
            case 3:
                ((ImageView) view.findViewById(R.id.iv_star3)).setImageResource(R.drawable.ic_star_gray);
            case 4:
                ((ImageView) view.findViewById(R.id.iv_star4)).setImageResource(R.drawable.ic_star_gray);
            case 5:
                ((ImageView) view.findViewById(R.id.iv_star5)).setImageResource(R.drawable.ic_star_gray);
                break;
            default:
                break;
        }
    }


    // 关注作者
    private void followAuthor() {
        if (mArticleInfo == null) {
            return;
        }
        if (TextUtils.isEmpty(MMKVUtil.Instance().getString("mmkv_token"))) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }
        // No request is sent when the viewer is the article's author.
        if (userInfo.getId() == mArticleInfo.getInfo().getAuthorId()) {
            return;
        }
        // Status 1 or 2 counts as following, so the request asks for 0; any other status asks for
        // 1. For example, 2 sends 0 and 0 sends 1.
        int status = mArticleInfo.getInfo().getFollowStatus() == 1 || mArticleInfo.getInfo().getFollowStatus() == 2 ? 0 : 1;
        mPresenter.followUser(mArticleInfo.getInfo().getAuthorId(), status);
    }


    // 设置关注状态
    private void freshFollowStatus(int status) {
        // The viewer's own article always shows the author icon whatever the status; otherwise 0,
        // 1 and 2 each pick an icon and any other value shows ic_follow_not.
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
                binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_not);
            }
        }
    }


    // 展示更多菜单
    private void showMenu() {
        if (mArticleInfo == null) {
            return;
        }
        PopupMenu textMenu = new PopupMenu(this, binding.ivMore);
        textMenu.getMenuInflater().inflate(R.menu.menu_more, textMenu.getMenu());
        String strJson = MMKVUtil.Instance().getString("mmkv_user_info");
        // Reads the stored user again into a local variable that shadows the field.
        UserInfo userInfo = new Gson().fromJson(strJson, UserInfo.class);
        // it_finish stays visible only for module type 11 articles written by the viewer;
        // it_delete stays visible only when the viewer is the author.
        if (mArticleInfo.getInfo().getModuleType() != 11 || userInfo == null || (int) userInfo.getId() != mArticleInfo.getInfo().getAuthorId()) {
            textMenu.getMenu().findItem(R.id.it_finish).setVisible(false);
        }
        if (userInfo == null || userInfo.getId() != mArticleInfo.getInfo().getAuthorId()) {
            textMenu.getMenu().findItem(R.id.it_delete).setVisible(false);
        }
        try {
            // Reflection finds PopupMenu's private mPopup helper and calls its
            // setForceShowIcon(true) so menu icons are drawn. If the field or method is absent,
            // the exception is printed and the menu still shows, without icons.
            for (Field fd : textMenu.getClass().getDeclaredFields()) {
                if ("mPopup".equals(fd.getName())) {
                    fd.setAccessible(true);
                    Object menuPopupHelper = fd.get(textMenu);
                    Class classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        textMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.it_share:
                        shareArticle();
                        break;

                    case R.id.it_feedback:
                        jump2Feedback();
                        break;

                    case R.id.it_delete:
                        deleteArticle();

                        break;
                }
                // Returning true marks every item click as handled, including items with no case
                // here.
                return true;
            }
        });
        textMenu.show();
    }


    // 删除文章
    private void deleteArticle() {
        // Deletion starts only from the dialog's confirm button; cancel does nothing, and
        // onDeleteSuccess then closes the screen.
        new XPopup.Builder(this)
                .asConfirm("确认要删除吗", "", "取消", "确认", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.deleteArticle(mArticleId);
                    }
                }, null, false, 0)
                .show();
    }


    // 跳转意见反馈
    private void jump2Feedback() {
        Intent intent = new Intent(this, FeedbackActivity.class);
        // The article id is passed under "intent_id", the same key this screen reads from its own
        // intent.
        intent.putExtra("intent_id", mArticleId);
        startActivity(intent);
    }


    // 分享文章
    private void shareArticle() {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the public base address with the article id appended, e.g. base + 42,
        // offered through the system chooser as plain text.
        shareIntent.putExtra(Intent.EXTRA_TEXT, BaseApi.getBasePublic() + mArticleId);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "分享文章"));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
