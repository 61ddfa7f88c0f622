/*
 * Shows one image-based article. It reads the article id from the launching intent and asks
 * ImageMomentDetailPresenter for the details on resume, then fills in the title, text, author,
 * counters and image list when the result comes back through the view callbacks. User actions
 * reach the presenter through onClick or the overflow menu: like, comment, follow, delete, share,
 * feedback and opening the author profile. Most of these actions need the loaded mArticleInfo, and
 * the writes also need a stored login token. Each result returns to its matching callback, which
 * updates the counters or the follow icon, or closes the screen.
 */
package com.galsalia.myjb.activity.article.moment.detail.image;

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

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.article.service.photoview.PhotoviewActivity;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.comment.list.CommentActivity;
import com.galsalia.myjb.activity.feedback.FeedbackActivity;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.activity.social.UserInfoActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.common.util.ScoreStarUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Info;
import com.galsalia.myjb.data.model.comment.CommentInput;
import com.galsalia.myjb.data.model.comment.LikeInput;
import com.galsalia.myjb.data.model.follow.FollowStatus;
import com.galsalia.myjb.data.model.login.UserInfo;
import com.galsalia.myjb.databinding.ActivityImageMomentBinding;
import com.galsalia.myjb.web.BaseApi;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ImageMomentDetailActivity extends BaseActivity<ImageMomentDetailPresenter> implements IImageMomentDetailView, View.OnClickListener{

    private ImageAdapter mDetailAdapter;
    private Dialog mDialogComment = null;
    /**
     * Star score sent with a comment when the article allows scoring. It stays 5 unless a star in
     * the comment dialog is tapped, and it keeps the last tapped value for the life of the
     * activity.
     */
    private int mScore = 5;

    private Integer mArticleId;
    /**
     * Local like state only. It starts false and flips on each successful like request, and it
     * decides both the request type and whether the counter goes up or down.
     */
    private Boolean isLiked = false;
    private UserInfo userInfo;
    /**
     * Null until the detail request succeeds. Most handlers return early while it is null, and
     * onResume uses it to decide whether to fetch.
     */
    private ArticleInfo mArticleInfo;

    private ActivityImageMomentBinding binding;

    @Override
    protected void initData() {
        if (getIntent() != null){
            // A missing extra yields 0, which fails the check below and closes the screen after a
            // toast.
            mArticleId = getIntent().getIntExtra("intent_id", 0);
            if (mArticleId == null || mArticleId <= 0){
                showToast("未获取到相关信息");
                ImageMomentDetailActivity.this.finish();
            }
        }

        // Cached login user, used to recognise the viewer as the article's author; it may be null,
        // and each use checks for that.
        String userJson = MMKVUtil.Instance().getString("mmkv_user_info");
        userInfo = new Gson().fromJson(userJson, UserInfo.class);
    }

    @Override
    protected void setContentView() {
        binding = ActivityImageMomentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        // The click callback is a field initialized during construction, so it is already set when
        // the adapter is built here.
        mDetailAdapter = new ImageAdapter(this, mItemClick);
        binding.rvDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.rvDetail.setAdapter(mDetailAdapter);

        binding.layoutBottom.tvComment.setOnClickListener(this);
        binding.layoutBottom.ivLike.setOnClickListener(this);
        binding.layoutBottom.ivComment.setOnClickListener(this);
        binding.layoutBottom.ivShare.setOnClickListener(this);

        binding.ivBack.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.ivFollowStatus.setOnClickListener(this);
        binding.civCreator.setOnClickListener(this);
    }

    /**
     * Tapping an image opens it full screen in PhotoviewActivity with the resolved URL.
     */
    private ImageAdapter.IItemClick mItemClick = new ImageAdapter.IItemClick() {
        @Override
        public void onItemClick(String url) {
            jump2PhotoView(url);
        }
    };

    private void jump2PhotoView(String url){
        Intent intent = new Intent(this, PhotoviewActivity.class);
        intent.putExtra("intent_image_url", url);
        startActivity(intent);
    }

    @Override
    protected ImageMomentDetailPresenter createPresenter() {
        return new ImageMomentDetailPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches only while no detail has arrived. Coming back from the comment, profile or photo
        // screens does not reload the page, but a failed load is retried on the next resume.
        if (mArticleId != null && mArticleInfo == null){
            mPresenter.getArticleDetail(mArticleId);
        }
    }

    @Override
    public void onCommentSuccess() {
        if (mDialogComment != null){
            mDialogComment.dismiss();
        }
        showToast("评论成功");
        // The counter text is the one written by onArticleDetailSuccess, with "0" when the server
        // gives no count, so it parses as an integer; e.g. "12" becomes 13.
        Integer count = Integer.valueOf(binding.layoutBottom.tvCommentCount.getText().toString());
        count ++;
        binding.layoutBottom.tvCommentCount.setText(count.toString());
    }

    @Override
    public void onCommentFail(String msg) {
        if (mDialogComment != null){
            mDialogComment.dismiss();
        }
        showToast(TextUtils.isEmpty(msg) ? "评论失败" : msg);
    }

    @Override
    public void onArticleDetailSuccess(ArticleInfo articleInfo) {
        // Stored before the info check. When info is null nothing is drawn, and the handlers that
        // need info still return early.
        mArticleInfo = articleInfo;
        if (articleInfo.getInfo() != null){
            Info info = articleInfo.getInfo();
            if (TextUtils.isEmpty(info.getTitle())){
                binding.tvTitle.setVisibility(View.GONE);
            }else {
                binding.tvTitle.setText(info.getTitle());
            }

            if (TextUtils.isEmpty(info.getIntroduction())){
                binding.tvContent.setVisibility(View.GONE);
            }else {
                // The introduction is rendered as HTML markup rather than as plain text.
                binding.tvContent.setText(Html.fromHtml(info.getIntroduction()));
            }

            if (!TextUtils.isEmpty(info.getAuthorAvatar())){
                Glide.with(this).load(ObsUtil.Instance().getUrl(info.getAuthorAvatar())).circleCrop().into(binding.civCreator);
            }
            binding.tvCreatorName.setText(info.getAuthorName());
            binding.tvSeeCount.setText(info.getReadCount() + "人看过");

            // Must run after mArticleInfo is assigned above, because freshFollowStatus reads the
            // author id from it.
            freshFollowStatus(info.getFollowStatus());

            // An empty or missing detail list leaves the adapter untouched.
            if (articleInfo.getDetails() != null && articleInfo.getDetails().size() > 0){
                mDetailAdapter.setDataList(articleInfo.getDetails());
            }

            // These counter texts default to "0" and are later parsed back by the like and comment
            // callbacks.
            binding.layoutBottom.tvLikeCount.setText(articleInfo.getInfo().getAgreeCount() == null ? "0" : articleInfo.getInfo().getAgreeCount().toString());
            binding.layoutBottom.tvCommentCount.setText(articleInfo.getInfo().getCommentCount() == null ? "0" : articleInfo.getInfo().getCommentCount().toString());
        }
    }

    @Override
    public void onArticleDetailFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "获取信息失败" : msg);
    }

    @Override
    public void onLikeSuccess() {
        // The state flips only after the server has accepted the request. E.g. a count of 7 with
        // isLiked false becomes liked and shows 8, and the next success shows 7 again.
        isLiked = !isLiked;

        Integer count = Integer.valueOf(binding.layoutBottom.tvLikeCount.getText().toString());
        binding.layoutBottom.tvLikeCount.setText((isLiked ? ++count : --count) + "");

        binding.layoutBottom.ivLike.setImageResource(isLiked ? R.drawable.ic_liked : R.drawable.ic_like_gray);
    }

    @Override
    public void onLikeFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "操作失败" : msg);
    }

    @Override
    public void onFollow(FollowStatus followStatus) {
        if (followStatus == null){
            showToast("操作失败");
        }else{
            // Stores the new status on the cached info, so the next followAuthor call toggles from
            // it.
            mArticleInfo.getInfo().setFollowStatus(followStatus.followStatus);
            freshFollowStatus(followStatus.followStatus);
        }
    }

    @Override
    public void onFollowError(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "操作失败" : msg);
    }

    @Override
    public void onArticleDeleteSuccess() {
        showToast("文章删除成功");
        finish();
    }

    @Override
    public void onArticleDeleteFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "删除失败" : msg);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the like icon, comment field, comment icon and share icon sit in
        // the bottom bar layout.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                showMenu();
                break;
            case R.id.tv_comment:
                showCommentDialog();
                break;
            case R.id.iv_comment:
                jump2Comment();
                break;
            case R.id.iv_like:
                likeArticle();
                break;
            case R.id.iv_share:
                shareArticle();
                break;
            case R.id.iv_follow_status:
                followAuthor();
                break;
            case R.id.civ_creator:
                jump2AuthorInfo();
                break;
        }
    }

    private void jump2AuthorInfo(){
        if (mArticleInfo == null || mArticleInfo.getInfo() == null)
            return;
        Intent intent = new Intent(this, UserInfoActivity.class);
        intent.putExtra("intent_id", mArticleInfo.getInfo().getAuthorId());
        startActivity(intent);
    }

    private void followAuthor(){
        String token = MMKVUtil.Instance().getString("mmkv_token");
        if (TextUtils.isEmpty(token)){
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (mArticleInfo == null || mArticleInfo.getInfo() == null)
            return;
        // Viewers cannot follow themselves, using the same author check as freshFollowStatus.
        if (userInfo != null && userInfo.getId() == mArticleInfo.getInfo().getAuthorId())
            return;
        // Toggles the status: a current status of 1 or 2 sends 0, and any other value sends 1.
        // E.g. status 2 sends 0, and status 0 sends 1.
        int followStatus = 1;
        if (mArticleInfo.getInfo().getFollowStatus() == 1 || mArticleInfo.getInfo().getFollowStatus() == 2){
            followStatus = 0;
        }
        mPresenter.followUser(mArticleInfo.getInfo().getAuthorId(), followStatus);
    }

    /**
     * Picks the follow icon. The viewer's own article always gets the author icon, whatever the
     * status; otherwise 0, 1 and 2 each have their own icon, and any other value falls back to a
     * fourth. Requires mArticleInfo with its info to be set.
     */
    private void freshFollowStatus(int followStatus){
        if (userInfo != null && mArticleInfo.getInfo().getAuthorId() == userInfo.getId()){
            binding.ivFollowStatus.setImageResource(R.drawable.ic_author);
        }else {
            if (followStatus == 0){
                binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_other);
            }else if (followStatus == 1){
                binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_already);
            }else if (followStatus == 2){
                binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_both);
            }else{
                binding.ivFollowStatus.setImageResource(R.drawable.ic_follow_not);
            }
        }

    }

    private void showMenu() {
        PopupMenu popupMenu = new PopupMenu(this, binding.ivMore);
        popupMenu.getMenuInflater().inflate(R.menu.menu_more, popupMenu.getMenu());

        // Reads the stored user again here instead of using the userInfo field.
        String userJson = MMKVUtil.Instance().getString("mmkv_user_info");
        UserInfo userInfo = new Gson().fromJson(userJson, UserInfo.class);

        // The it_finish entry stays visible only when the article's module type is 11 and the
        // viewer is its author. E.g. the author of an article with another module type sees delete
        // but not it_finish.
        if (mArticleInfo == null || mArticleInfo.getInfo() == null || mArticleInfo.getInfo().getModuleType().intValue() != 11 || userInfo == null || (int) userInfo.getId() != mArticleInfo.getInfo().getAuthorId()){
            popupMenu.getMenu().findItem(R.id.it_finish).setVisible(false);
        }

        // Delete is offered only to the article's author, and only once the details are loaded.
        if (mArticleInfo == null || mArticleInfo.getInfo() == null || userInfo == null || (int) userInfo.getId() != mArticleInfo.getInfo().getAuthorId()){
            popupMenu.getMenu().findItem(R.id.it_delete).setVisible(false);
        }

        //利用反射使item显示icon
        try {
            // If any reflective step throws, the stack trace is printed and the menu is still
            // shown, without the forced icons.
            Field[] fields = popupMenu.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popupMenu);
                    Class<?> cls = Class.forName(menuPopupHelper.getClass().getName());
                    Method method = cls.getMethod("setForceShowIcon", new Class[]{boolean.class});
                    method.invoke(menuPopupHelper, new Object[]{true});
                    break;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()){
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
                // Returning true marks the click as handled.
                return true;
            }
        });
        popupMenu.show();
    }

    private void deleteArticle(){
        // Deletion runs only from the confirm button, since the cancel side has no listener. A
        // successful delete closes the activity in onArticleDeleteSuccess.
        new XPopup.Builder(this)
                .asConfirm("确认要删除吗", "", "取消", "确认", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.deleteArticle(mArticleId);
                    }
                }, null, false, 0)
                .show();
    }

    private void jump2Feedback(){
        Intent intent = new Intent(this, FeedbackActivity.class);
        intent.putExtra("intent_id", mArticleId);
        startActivity(intent);
    }

    private void jump2Comment(){
        Intent intent = new Intent(this, CommentActivity.class);
        // The comment screen receives the whole article serialized to JSON with Gson, not just its
        // id.
        intent.putExtra("intent_article_data", new Gson().toJson(mArticleInfo));
        startActivity(intent);
    }

    private void likeArticle(){
        String token = MMKVUtil.Instance().getString("mmkv_token");
        if (TextUtils.isEmpty(token)){
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (mArticleInfo == null || mArticleInfo.getInfo() == null){
            return;
        }
        LikeInput likeInput = new LikeInput();
        // Uses the id from the loaded info, not mArticleId. The type is 2 when the article is
        // currently liked and 1 otherwise.
        likeInput.setArticleId((int)mArticleInfo.getInfo().getid());
        likeInput.setType(isLiked ? 2 : 1);
        mPresenter.agreeArticle(likeInput);
    }

    private void shareArticle(){
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The shared text is the public base address with the article id appended, so sharing
        // works even before the details load.
        shareIntent.putExtra(Intent.EXTRA_TEXT, BaseApi.getBasePublic() + mArticleId);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "分享文章"));
    }

    private void showCommentDialog(){
        String token = MMKVUtil.Instance().getString("mmkv_token");
        if (TextUtils.isEmpty(token)){
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        if (mArticleInfo == null || mArticleInfo.getInfo() == null)
            return;
        // The dialog and its view are built once and then reused, so the score row and the send
        // handler are set up from the canScore value seen at the first opening.
        if (mDialogComment == null) {
            mDialogComment = new Dialog(this);
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_comment, null); //将下面的View加载成View实例，用于设置dialog内部布局内容。
            Window window = mDialogComment.getWindow();
            window.setGravity(Gravity.BOTTOM);  //设置window对齐方式，在底部显示
            window.setBackgroundDrawableResource(R.color.transparent);  //设置window的背景颜色为透明

            mDialogComment.setContentView(view);    //设置dialog内部布局
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); //设置窗口大小

            // The score row is shown only when getCanScore() is 1, and the same check on send
            // decides whether mScore is attached.
            if (mArticleInfo.getInfo().getCanScore() == 1){
                view.findViewById(R.id.ll_score).setVisibility(View.VISIBLE);
                // The tapped star's score is sent with the comment.
                ScoreStarUtil.bind(view, score -> mScore = score);
            }

            (view.findViewById(R.id.iv_send)).setOnClickListener(v -> {
                String content = ((EditText) view.findViewById(R.id.et_content)).getText().toString();
                // Empty text shows a toast and leaves the dialog open; otherwise onCommentSuccess
                // or onCommentFail dismisses the dialog once the request ends.
                if (TextUtils.isEmpty(content)){
                    showToast("评论内容不可为空");
                    return;
                }
                CommentInput commentInput = new CommentInput();
                // Uses mArticleId from the intent rather than the id inside the loaded info.
                commentInput.setArticleId(mArticleId);
                commentInput.setContent(content);
                if (mArticleInfo.getInfo().getCanScore() == 1) {
                    commentInput.setScore(mScore);
                }
                mPresenter.commentArticle(commentInput);
            });
        }
        mDialogComment.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
