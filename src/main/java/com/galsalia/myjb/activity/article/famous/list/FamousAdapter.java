/*
 * Binds FamousInfo records to item rows in a RecyclerView. The owning fragment passes a click
 * callback at construction and swaps the whole list through setDataList. Each bind loads the image
 * through ObsUtil and Glide, fills the text fields, and attaches a click listener that hands the
 * row's record to the callback.
 */
package com.galsalia.myjb.activity.article.famous.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsalia.myjb.R;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.data.model.famous.FamousInfo;
import com.galsalia.myjb.databinding.ItemFamousBinding;

import java.util.List;

/**
 * Shows famous people with image, name, birth and tag.
 */
public class FamousAdapter extends RecyclerView.Adapter<FamousAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Stays null until setDataList is called, and getItemCount reports 0 meanwhile, so
     * onBindViewHolder is never reached with no list.
     */
    private List<FamousInfo> mDataList;
    private IFamousClick mClick;

    public interface IFamousClick {
        void onItemClick(FamousInfo famous);
    }

    public FamousAdapter(Context context, IFamousClick click) {
        mContext = context;
        mClick = click;
    }

    public void setDataList(List<FamousInfo> dataList) {
        // The caller's list is kept by reference rather than copied, and the whole list is redrawn
        // on each call.
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFamousBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FamousInfo famous = mDataList.get(position);
        // The image is an object key, signed by ObsUtil before Glide loads it.
        Glide.with(mContext).load(ObsUtil.Instance().getUrl(famous.getImgUrl()))
                .placeholder(R.drawable.ic_default_loading).into(holder.binding.civImg);
        holder.binding.tvName.setText(famous.getName());
        holder.binding.tvBirth.setText(famous.getBirth());
        holder.binding.tvTag.setText(famous.getTag());
        // The listener captures this position's record and is replaced on every rebind, so a
        // recycled row reports the record it currently shows.
        holder.itemView.setOnClickListener(v -> {
            if (mClick == null) return;
            mClick.onItemClick(famous);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemFamousBinding binding;

        public ViewHolder(@NonNull ItemFamousBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
