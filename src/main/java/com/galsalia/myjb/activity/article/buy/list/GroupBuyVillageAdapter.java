/*
 * Binds the sorted community list to rows showing a letter header, name, address, image and a
 * check mark for the chosen community. A row shows its section key as a header only when it is the
 * first row carrying that key, so the list must arrive with equal keys adjacent.
 * getPositionForSection serves both that header test and the side bar's scroll lookup. Row clicks
 * are forwarded to the IItemClick given at construction.
 */
package com.galsalia.myjb.activity.article.buy.list;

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
import com.galsalia.myjb.data.model.village.VillageInfo;

import java.util.List;

public class GroupBuyVillageAdapter extends RecyclerView.Adapter<GroupBuyVillageAdapter.ViewHolder> {
    private Context mContext;
    private List<VillageInfo> mDataList;
    private IItemClick mClick;
    /**
     * Matched by id rather than by reference, so a re-fetched list still marks the chosen
     * community.
     */
    private VillageInfo mSelectVillage;

    public GroupBuyVillageAdapter(Context mContext, IItemClick mClick) {
        this.mContext = mContext;
        this.mClick = mClick;
    }

    public void setData(List<VillageInfo> list) {
        this.mDataList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_village, viewGroup ,false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        VillageInfo villageInfo = mDataList.get(position);
        // Example: with keys A, A, B, rows 0 and 2 show the headers "A" and "B", because
        // getPositionForSection returns 0 for 'A' and 2 for 'B'. Row 1 hides its tag.
        int section = getSectionForPosition(position);
        if (position == getPositionForSection(section)) {
            viewHolder.tv_tag.setVisibility(View.VISIBLE);
            viewHolder.tv_tag.setText(mDataList.get(position).getLetters());
        } else {
            viewHolder.tv_tag.setVisibility(View.GONE);
        }
        viewHolder.tv_name.setText(villageInfo.getVillageName());
        viewHolder.tv_address.setText(villageInfo.getVillageAddress());
        // Without a URL any pending load is cleared and the default image is shown.
        if (!TextUtils.isEmpty(villageInfo.getVillageUrl())) {
            Glide.with(mContext).load(ObsUtil.Instance().getUrl(villageInfo.getVillageUrl()))
                    .placeholder(R.drawable.ic_default_loading).into(viewHolder.civ_img);
        } else {
            Glide.with(mContext).clear(viewHolder.civ_img);
            viewHolder.civ_img.setImageResource(R.drawable.ic_default_loading);
        }
        if (mSelectVillage != null && mSelectVillage.getId().equals(villageInfo.getId())) {
            viewHolder.iv_select.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_select.setVisibility(View.INVISIBLE);
        }
        // The listener is set again on every bind, so a recycled holder reports the community it
        // currently shows.
        viewHolder.itemView.setOnClickListener((v) -> {
            if (mClick == null) return;
            mClick.onItemClick(villageInfo);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null?0:mDataList.size();
    }

    public void setChecked(VillageInfo villageInfo) {
        this.mSelectVillage = villageInfo;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_tag;
        private ImageView civ_img;
        private TextView tv_name;
        private TextView tv_address;
        private ImageView iv_select;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_tag = itemView.findViewById(R.id.tv_tag);
            civ_img = itemView.findViewById(R.id.civ_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
            iv_select = itemView.findViewById(R.id.iv_select_status);
        }
    }

    public int getSectionForPosition(int position) {
        // The section is the char code of the key's first character; for example, 'A' becomes 65,
        // the same value the side bar lookup compares.
        return mDataList.get(position).getLetters().charAt(0);
    }

    /**
     * A linear scan that returns the first index whose upper-cased key starts with the section
     * char, or -1 when none does or the list is empty.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = mDataList.get(i).getLetters().toUpperCase();
            char firstChar = sortStr.charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    public interface IItemClick {
        void onItemClick(VillageInfo village);
    }
}
