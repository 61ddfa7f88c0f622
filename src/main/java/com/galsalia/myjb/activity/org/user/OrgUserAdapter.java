/*
 * Adapter for an organization's members, binding name, job position and avatar into each row.
 * Avatars are loaded with Glide from the URL that ObsUtil builds from the stored avatar value, and
 * setDataList swaps the whole list and redraws.
 */
package com.galsalia.myjb.activity.org.user;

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
import com.galsalia.myjb.data.model.login.OrgUser;

import java.util.List;

public class OrgUserAdapter extends RecyclerView.Adapter<OrgUserAdapter.ViewHolder> {

    /**
     * Null until setDataList, during which getItemCount reports 0; the list is kept by reference.
     */
    private List<OrgUser> mDataList;
    private Context mContext;

    public OrgUserAdapter(Context context) {
        mContext = context;
    }

    public void setDataList(List<OrgUser> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView civ_user;
        private TextView tv_name;
        private TextView tv_user_job;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_user_job = itemView.findViewById(R.id.tv_user_job);
            civ_user = itemView.findViewById(R.id.civ_user);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_company_user, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Name and position are set on every bind, so recycled rows never keep another member's
        // text.
        final OrgUser data = mDataList.get(position);

        holder.tv_name.setText(data.getUserName());
        holder.tv_user_job.setText(data.getPosition());

        // With no avatar URL the view shows the default avatar, so a recycled view does not keep the
        // previous member's avatar.
        if (!TextUtils.isEmpty(data.getAvatarUrl())) {

            // The placeholder shows while the image loads; a new Glide request into the same view
            // replaces any earlier load started for a recycled holder.
            Glide.with(mContext)
                    .load(ObsUtil.Instance().getUrl(data.getAvatarUrl()))
                    .placeholder(R.drawable.ic_default_loading)
                    .into(holder.civ_user);
        } else {
            // Clearing first cancels a pending load for this view, so a slow earlier request
            // cannot overwrite the default avatar set next.
            Glide.with(mContext).clear(holder.civ_user);
            holder.civ_user.setImageResource(R.drawable.ic_default_avatar);
        }
    }


    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }
}
