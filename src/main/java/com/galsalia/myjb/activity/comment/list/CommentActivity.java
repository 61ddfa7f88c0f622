/*
 * Shows the comments of an article received as JSON in the intent, and reloads them on every
 * resume. Liking goes through CommentPresenter; posting a new comment goes through a bottom
 * dialog; tapping a comment's reply count opens SecondCommentActivity. Presenter results come back
 * through the ICommentView methods. mSelectComment is the state that links a like tap to its later
 * onLikeSuccess.
 */
package com.galsalia.myjb.activity.comment.list;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.comment.second.SecondCommentActivity;
import com.galsalia.myjb.activity.login.LoginActivity;
import com.galsalia.myjb.common.util.MMKVUtil;
import com.galsalia.myjb.common.util.ScoreStarUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.comment.CommentInfo;
import com.galsalia.myjb.data.model.comment.CommentInput;
import com.galsalia.myjb.data.model.comment.LikeInput;
import com.galsalia.myjb.databinding.ActivityCommentBinding;

import java.util.List;

public class CommentActivity extends BaseActivity<CommentPresenter> implements ICommentView, View.OnClickListener {

    private ActivityCommentBinding binding;

    private CommentAdapter mCommentAdapter;
    private List<CommentInfo> mCommentInfoList;
    private ArticleInfo mArticleInfo;
    /**
     * The comment tapped most recently. onLikeSuccess flips this object's liked flag, so a second
     * tap before the first response arrives changes which comment gets flipped.
     */
    private CommentInfo mSelectComment;

    /**
     * Built on the first open and reused on later opens. It is dropped only after a successful
     * comment.
     */
    private Dialog mDialogComment;
    /**
     * Score sent when no star is tapped. It is not reset after a comment, so a later comment
     * reuses the last tapped score.
     */
    private int mScore = 5;

    private CommentAdapter.ICommentClick mClick = new CommentAdapter.ICommentClick() {
        @Override
        public void onCommentClick(CommentInfo commentInfo) {
            mSelectComment = commentInfo;

            Intent intent = new Intent(CommentActivity.this, SecondCommentActivity.class);
            // The article and the comment travel as JSON under these two keys. The reply screen
            // must read the same keys.
            intent.putExtra("intent_article_data", new Gson().toJson(mArticleInfo));
            intent.putExtra("intent_comment_data", new Gson().toJson(commentInfo));
            startActivity(intent);
        }

        @Override
        public void onLikeClick(CommentInfo commentInfo) {
            mSelectComment = commentInfo;

            LikeInput likeInput = new LikeInput();
            likeInput.setArticleId((int) mArticleInfo.getInfo().getid());
            // Type 2 is sent when the comment is already liked and 1 when it is not. For example,
            // tapping a liked comment sends type 2.
            likeInput.setType(commentInfo.getLiked() ? 2 : 1);
            likeInput.setCommentId(mSelectComment.getId());
            mPresenter.agreeArticle(likeInput);
        }
    };

    @Override
    protected void initData() {
        if (getIntent() != null && getIntent() != null) {
            String articleJson = getIntent().getStringExtra("intent_article_data");
            // With the extra missing, Gson returns null for the null string. mArticleInfo then
            // stays null and onResume loads nothing.
            mArticleInfo = new Gson().fromJson(articleJson, ArticleInfo.class);
        }
    }

    @Override
    protected void setContentView() {
        binding = ActivityCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        mCommentAdapter = new CommentAdapter(this, mClick);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvComment.setAdapter(mCommentAdapter);

        binding.ivBack.setOnClickListener(this);
        binding.tvComment.setOnClickListener(this);
    }

    @Override
    protected CommentPresenter createPresenter() {
        return new CommentPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mArticleInfo != null) {
            // Loading here rather than once in onCreate refreshes the list and counts after
            // returning from the reply or login screen. A commentId of 0 is passed for this list.
            mPresenter.getComment((int) mArticleInfo.getInfo().getid(), 0);
        }
    }

    @Override
    public void onArticleCommentSuccess(List<CommentInfo> dataList) {
        mCommentInfoList = dataList;
        mCommentAdapter.setDataList(mCommentInfoList);

        // Each top-level comment counts as one, plus its reply count. For example, two comments
        // with 3 and 0 replies give 1+3+1+0 = 5, so the title reads 全部评论·5.
        int commentTotal = 0;
        for (CommentInfo info : mCommentInfoList) {
            commentTotal++;
            commentTotal += info.getCommentCount();
        }
        // 评论总数 = 评论数量+子评论总数
        binding.tvTitle.setText("全部评论·" + commentTotal);
    }

    @Override
    public void onArticleCommentFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "未查询到评论信息" : msg);
    }

    @Override
    public void onLikeSuccess() {
        // The flag is toggled locally instead of reloading, and the full adapter refresh redraws
        // the like icon.
        mSelectComment.setLiked(!mSelectComment.getLiked());
        mCommentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLikeFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "点赞失败" : msg);
    }

    @Override
    public void onCommentSuccess() {
        showToast("评论成功");
        // Dropping the dialog makes the next open build a new one with an empty text field.
        dismissIdDialog();

        // Reloading shows the new comment and the updated total in the title.
        mPresenter.getComment((int) mArticleInfo.getInfo().getid(), 0);
    }

    @Override
    public void onCommentFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "评论失败" : msg);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_comment:
                showCommentDialog();
                break;
        }
    }

    private void dismissIdDialog() {
        if (mDialogComment != null) {
            mDialogComment.dismiss();
            mDialogComment = null;
        }
    }

    private void showCommentDialog() {
        // Without a stored token, the login screen opens instead of the dialog.
        String userToken = MMKVUtil.Instance().getString("mmkv_token");
        if (TextUtils.isEmpty(userToken)) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
            return;
        }

        if (mDialogComment == null) {
            mDialogComment = new Dialog(this);

            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_comment, null);
            Window window = mDialogComment.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogComment.setContentView(dialogView);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // 显示评分
            if (mArticleInfo.getInfo().getCanScore() == 1) {
                // The score row is shown only when canScore is 1. The same check decides whether a
                // score is sent with the comment.
                View groupScore = dialogView.findViewById(R.id.ll_score);
                groupScore.setVisibility(View.VISIBLE);
                // The tapped star's score is sent with the comment.
                ScoreStarUtil.bind(dialogView, score -> mScore = score);
            }

            dialogView.findViewById(R.id.iv_send).setOnClickListener(v -> {
                EditText editText = dialogView.findViewById(R.id.et_content);
                String content = editText.getText().toString();
                // Only null or empty text is rejected here. Text made only of spaces still passes
                // and is sent.
                if (TextUtils.isEmpty(content)) {
                    showToast("评论内容不可为空");
                    return;
                }

                CommentInput commentInput = new CommentInput();
                commentInput.setArticleId((int) mArticleInfo.getInfo().getid());
                commentInput.setContent(content);
                if (mArticleInfo.getInfo().getCanScore() == 1) {
                    commentInput.setScore(mScore);
                }
                ((CommentPresenter) mPresenter).commentArticle(commentInput);
            });

        }
        mDialogComment.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
