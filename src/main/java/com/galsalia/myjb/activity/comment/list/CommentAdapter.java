/*
 * RecyclerView adapter for the comment list. Each row shows the content, time, author name, reply
 * count, a liked or unliked icon, and an avatar loaded with Glide. Taps on the reply count and the
 * like icon are forwarded to ICommentClick with that row's CommentInfo. The whole list is replaced
 * through setDataList.
 */
package com.galsalia.myjb.activity.comment.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsalia.myjb.R;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.data.model.comment.CommentInfo;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until setDataList is called; getItemCount reports 0 in that case.
     */
    private List<CommentInfo> mDataList;
    private ICommentClick mClick;

    public CommentAdapter(Context context, ICommentClick click) {
        mContext = context;
        mClick = click;
    }

    public void setDataList(List<CommentInfo> dataList) {
        // The reference is kept, not copied. The activity flips liked flags on these same objects
        // and then calls notifyDataSetChanged.
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentAdapter.ViewHolder holder, int position) {
        CommentInfo info = mDataList.get(position);
        holder.tv_comment.setText(info.getContent());
        holder.tv_comment_time.setText(info.getCommentTime());
        holder.tv_creator_name.setText(info.getCommentName());
        holder.tv_comment_count.setText("回复数量·" + info.getCommentCount());
        // The icon is set in both branches, so a recycled holder never keeps the previous row's
        // state.
        if (info.getLiked()) {
            holder.iv_like.setImageResource(R.drawable.ic_liked);
        } else {
            holder.iv_like.setImageResource(R.drawable.ic_like_gray);
        }

        // With no avatar URL, a recycled holder is cleared and shows the default avatar again.
        if (!TextUtils.isEmpty(info.getAvatarUrl())) {
            Glide.with(mContext)
                    .load(ObsUtil.Instance().getUrl(info.getAvatarUrl()))
                    .placeholder(R.drawable.ic_default_loading)
                    .into((holder.civ_creator));
        } else {
            Glide.with(mContext).clear(holder.civ_creator);
            holder.civ_creator.setImageResource(R.drawable.ic_default_avatar);
        }

        // Listeners are set again on every bind, so a recycled holder reports the CommentInfo of
        // its current row.
        holder.tv_comment_count.setOnClickListener(v -> {
            // With a null callback, taps are ignored.
            if (mClick == null) {
                return;
            }
            mClick.onCommentClick(info);
        });

        holder.iv_like.setOnClickListener(v -> {
            if (mClick == null) {
                return;
            }
            mClick.onLikeClick(info);
        });

    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_comment_count;
        private TextView tv_creator_name;
        private TextView tv_comment;
        private TextView tv_comment_time;
        private ImageView iv_like;
        private ImageView civ_creator;

        public ViewHolder(@NonNull View view) {
            super(view);

            tv_comment_count = view.findViewById(R.id.tv_comment_count);
            tv_creator_name = view.findViewById(R.id.tv_creator_name);
            tv_comment = view.findViewById(R.id.tv_comment);
            tv_comment_time = view.findViewById(R.id.tv_comment_time);
            iv_like = view.findViewById(R.id.iv_like);
            civ_creator = view.findViewById(R.id.civ_creator);
        }

    }

    /**
     * Implemented by the activity, which opens the reply screen or sends a like toggle.
     */
    public interface ICommentClick {
        void onCommentClick(CommentInfo mInfo);

        void onLikeClick(CommentInfo mInfo);
    }

}
