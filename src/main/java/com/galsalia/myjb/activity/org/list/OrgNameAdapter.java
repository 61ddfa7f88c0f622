/*
 * Adapter for the organization-name list, showing a letter header above the first item of each
 * group. A section is the char code of an item's letters; getPositionForSection returns the first
 * item matching it, and both the headers here and the activity's side bar use it.
 */
package com.galsalia.myjb.activity.org.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.R;
import com.galsalia.myjb.data.model.org.OrgInfo;

import java.util.List;

public class OrgNameAdapter extends RecyclerView.Adapter<OrgNameAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied; null until setDataList, and getItemCount reports 0 meanwhile.
     */
    private List<OrgInfo> mDataList;
    private IOnItemClick mItemClick;

    public OrgNameAdapter(Context context, IOnItemClick itemClick) {
        mContext = context;
        mItemClick = itemClick;
    }

    public void setDataList(List<OrgInfo> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_tag;
        TextView tv_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_tag = itemView.findViewById(R.id.tv_tag);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_org_name, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each bind rescans from the start to find the group's first position, so a header is
        // shown only there: for letters A, A, B, positions 0 and 2 show it and position 1 hides
        // it.
        final OrgInfo info = mDataList.get(position);

        // 当前位置的 字母
        int section = getSectionForPosition(position);

        // 字母tag
        if (position == getPositionForSection(section)) {
            holder.tv_tag.setVisibility(View.VISIBLE);
            holder.tv_tag.setText(mDataList.get(position).getLetters());
        } else {
            // Hiding it explicitly matters because a recycled holder may still show a header from
            // an earlier bind.
            holder.tv_tag.setVisibility(View.GONE);
        }

        holder.tv_name.setText(mDataList.get(position).getOrgName());

        holder.itemView.setOnClickListener(view -> {
            if (mItemClick == null) {
                return;
            }
            mItemClick.onItemClick(info);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    // 返回　当前位置的 字母
    public int getSectionForPosition(int position) {
        // Returns the first character's code, e.g. 65 for "A" or 35 for "#".
        return mDataList.get(position).getLetters().charAt(0);
    }

    // 返回 某个字母的位置
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mDataList.get(i).getLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        // -1 when no item starts with the section's character; the scan is linear in the list
        // size.
        return -1;
    }

    public interface IOnItemClick {
        void onItemClick(OrgInfo info);
    }
}
