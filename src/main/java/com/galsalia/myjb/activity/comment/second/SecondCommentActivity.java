/*
 * Shows one comment and the replies under it, and lets the user like replies and post a new reply.
 * The parent comment and its article arrive as Gson JSON extras. The comment fills the header, and
 * its id drives every reply query. Each user action goes to SecondCommentPresenter, and the view
 * callbacks update the list or show a toast. Replies reload in onResume and again after a
 * successful post, while a like is flipped locally on the stored item instead of being refetched.
 */
package com.galsalia.myjb.activity.comment.second;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.base.BaseActivity;
import com.galsalia.myjb.activity.comment.list.CommentAdapter;
import com.galsalia.myjb.common.util.ScoreStarUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.comment.CommentInfo;
import com.galsalia.myjb.data.model.comment.CommentInput;
import com.galsalia.myjb.data.model.comment.LikeInput;
import com.galsalia.myjb.databinding.ActivitySecondCommentBinding;

import java.util.List;

public class SecondCommentActivity extends BaseActivity<SecondCommentPresenter> implements
        ISecondCommentView, View.OnClickListener {

    private ActivitySecondCommentBinding binding;
    private CommentAdapter mCommentAdapter;
    private List<CommentInfo> mCommentInfoList;
    private Dialog mDialogComment;
    /**
     * Score sent with a reply on scorable articles. It is 5 until a star is tapped and keeps the
     * last tapped value even after the dialog is rebuilt.
     */
    private int mScore = 5;
    /**
     * Parent comment from the intent. Its id is the parentId used both to fetch replies and to
     * post a new one.
     */
    private CommentInfo mComment;
    private ArticleInfo mArticleInfo;
    /**
     * Reply whose like request is in flight, kept so onLikeSuccess can flip its liked flag.
     */
    private CommentInfo mSelectComment;
    private CommentAdapter.ICommentClick mClick = new CommentAdapter.ICommentClick() {
        @Override
        public void onLikeClick(CommentInfo info) {
            mSelectComment = info;
            LikeInput input = new LikeInput();
            // A tap toggles the like: a reply already liked sends type 2 and an unliked one sends
            // type 1.
            input.setType(info.getLiked() ? 2 : 1);
            input.setCommentId(mSelectComment.getId());
            mPresenter.agreeArticle(input);
        }

        @Override
        public void onCommentClick(CommentInfo info) {

        }
    };

    @Override
    protected void initData() {
        if (getIntent() != null && getIntent() != null) {
            Gson gson = new Gson();
            // Both extras are JSON strings. A missing extra makes Gson return null, which leaves
            // the field null and skips the header fill and the reply loading.
            mArticleInfo = gson.fromJson(getIntent().getStringExtra("intent_article_data"), ArticleInfo.class);
            mComment = gson.fromJson(getIntent().getStringExtra("intent_comment_data"), CommentInfo.class);
        }
    }

    @Override
    protected void setContentView() {
        binding = ActivitySecondCommentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
    @Override
    protected void initViews() {
        binding.ivBack.setOnClickListener(this);
        binding.tvCommentShow.setOnClickListener(this);
        mCommentAdapter = new CommentAdapter(this, mClick);
        binding.rvComment.setLayoutManager(new LinearLayoutManager(this));
        binding.rvComment.setAdapter(mCommentAdapter);

        if (mComment != null) {
            binding.tvComment.setText(mComment.getContent());
            binding.tvCreatorName.setText(mComment.getCommentName());
            binding.tvCommentTime.setText(mComment.getCommentTime());
        }
    }

    @Override
    protected SecondCommentPresenter createPresenter() {
        return new SecondCommentPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the reply list each time the activity resumes, including the first start after
        // initViews. Nothing loads when no parent comment was passed.
        if (mComment != null)
            mPresenter.getComment(mComment.getId());
    }

    @Override
    public void onArticleCommentSuccess(List<CommentInfo> commentInfoList) {
        mCommentInfoList = commentInfoList;
        // Replaces the whole list. The count text reads, for example, 评论数量·3 for three replies.
        mCommentAdapter.setDataList(mCommentInfoList);
        binding.tvCommentCount.setText("评论数量·" + mCommentInfoList.size());
    }

    @Override
    public void onArticleCommentFail(String msg) {
        // The presenter also routes an empty reply list here, so an empty result leaves the
        // previous list on screen and only shows a toast.
        showToast(TextUtils.isEmpty(msg) ? "未查询到评论信息" : msg);
    }

    @Override
    public void onLikeSuccess() {
        // Flips the stored item in place and redraws the whole list rather than refetching it.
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
        // Dismissing also discards the dialog, so the next tap builds a fresh one with an empty
        // input box. The list is then refetched so it includes the new reply.
        dismissIdDialog();
        mPresenter.getComment(mComment.getId());
    }

    @Override
    public void onCommentFail(String msg) {
        showToast(TextUtils.isEmpty(msg) ? "评论失败" : msg);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.tv_comment_show) {
            showCommentDialog();
        }
    }

    private void dismissIdDialog() {
        if (mDialogComment != null) {
            mDialogComment.dismiss();
            mDialogComment = null;
        }
    }
    private void showCommentDialog() {
        // After dismissIdDialog nulls the field, the next call inflates a new dialog and rebinds
        // its handlers.
        if (mDialogComment == null) {
            mDialogComment = new Dialog(this);
            @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom_comment, null);
            Window window = mDialogComment.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawableResource(R.color.transparent);
            mDialogComment.setContentView(view);
            // Widens the window to full width and content height so the sheet spans the bottom of
            // the screen.
            ViewGroup.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setLayout(layoutParams.width, layoutParams.height);

            // The score row is shown only for articles whose canScore is 1.
            if (mArticleInfo != null && mArticleInfo.getInfo().getCanScore() == 1) {
                view.findViewById(R.id.ll_score).setVisibility(View.VISIBLE);
                // The tapped star's score is sent with the comment.
                ScoreStarUtil.bind(view, score -> mScore = score);
            }

            view.findViewById(R.id.iv_send).setOnClickListener(view1 -> {
                // Empty text is rejected locally. Otherwise the reply is tied to the article id
                // and to the parent comment id.
                String content = ((EditText) view.findViewById(R.id.et_content)).getText().toString();
                if (TextUtils.isEmpty(content)) {
                    showToast("评论内容不可为空");
                    return;
                }
                CommentInput input = new CommentInput();
                input.setArticleId((int) mArticleInfo.getInfo().getid());
                input.setParentId(mComment.getId());
                input.setContent(content);
                // The score is added only for scorable articles, the same condition that decided
                // whether the score row was shown.
                if (mArticleInfo != null && mArticleInfo.getInfo().getCanScore() == 1) {
                    input.setScore(mScore);
                }
                mPresenter.commentArticle(input);
            });
        }
        mDialogComment.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
