/*
 * Draws a list of FollowUser records as rows built from item_follow. Each row shows a
 * circle-cropped avatar loaded with Glide from the URL that ObsUtil builds, the nickname or a
 * placeholder, and an icon picked from the follow status. The caller supplies the list through
 * setDataList, which redraws every row. Row taps are reported to the IItemClick given to the
 * constructor, carrying the user's id.
 */
package com.galsalia.myjb.activity.social.follow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsalia.myjb.R;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.data.model.follow.FollowUser;

import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Null until setDataList is called; getItemCount then reports 0, so no row is bound against a
     * null list.
     */
    private List<FollowUser> mDataList;
    private IItemClick mItemClick;

    public FollowAdapter(Context context, IItemClick itemClick) {
        this.mContext = context;
        this.mItemClick = itemClick;
    }

    /**
     * Keeps the caller's list reference rather than copying it, and notifyDataSetChanged redraws
     * every row.
     */
    public void setDataList(List<FollowUser> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }


    @Override
    public FollowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_follow, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FollowAdapter.ViewHolder holder, int position) {
        FollowUser user = mDataList.get(position);

        Glide.with(mContext).load(ObsUtil.Instance().getUrl(user.getAvatarUrl())).circleCrop().into(holder.civ_avatar);
        // A null or empty nickname shows a placeholder text instead.
        holder.tv_name.setText(TextUtils.isEmpty(user.getNickName()) ? "暂无昵称" : user.getNickName());

        // Statuses 0, 1 and 2 each get their own icon; any other value, negatives included, falls
        // back to ic_follow_not.
        long status = user.getFollowStatus();
        if (status == 0) {
            holder.iv_status.setImageResource(R.drawable.ic_follow_other);
        } else if (status == 1) {
            holder.iv_status.setImageResource(R.drawable.ic_follow_already);
        } else if (status == 2) {
            holder.iv_status.setImageResource(R.drawable.ic_follow_both);
        } else {
            holder.iv_status.setImageResource(R.drawable.ic_follow_not);
        }


        // The listener is replaced each time a recycled holder is bound, so a tap reports the id
        // of the user now in that row; with no callback set, taps do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClick == null) return;
            mItemClick.onItemClick(user.getId());
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public interface IItemClick {

        void onItemClick(long uid);

        void onFollowClick(long uid, long status);
    }

    /**
     * Looks up the three child views once, when the holder is created, so binding does not search
     * the layout again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView civ_avatar;
        private TextView tv_name;
        private ImageView iv_status;

        public ViewHolder(View view) {
            super(view);
            civ_avatar = view.findViewById(R.id.civ_avatar);
            tv_name = view.findViewById(R.id.tv_name);
            iv_status = view.findViewById(R.id.iv_status);
        }
    }

}
