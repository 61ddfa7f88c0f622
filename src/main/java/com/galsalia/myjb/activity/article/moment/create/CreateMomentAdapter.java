/*
 * Shows the Detail list as a grid of image cells. A cell with an image URI loads it through Glide,
 * a cell without one shows the add icon, and the last cell never shows a delete button. Taps
 * report the cell's Detail index through ImgClick. Deletions change the caller's list in place and
 * renumber the remaining indices so each still equals its position.
 */
package com.galsalia.myjb.activity.article.moment.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsalia.myjb.R;
import com.galsalia.myjb.data.model.article.Detail;

import java.util.Iterator;
import java.util.List;

public class CreateMomentAdapter extends RecyclerView.Adapter<CreateMomentAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's own list: setDataList keeps the reference, and deleteItem changes it in place.
     */
    private List<Detail> mDataList;
    private ImgClick mClick;

    public CreateMomentAdapter(Context mContext,ImgClick click) {
        this.mContext = mContext;
        this.mClick = click;
    }

    public void setDataList(List<Detail> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_moment_image, parent, false);
        return new ViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Detail detail = mDataList.get(position);
        if (detail.getImgUri() != null) {
            Glide.with(mContext).load(detail.getImgUri()).placeholder(R.drawable.ic_default_loading).into(holder.civ_image);
        } else {
            Glide.with(mContext).load(R.drawable.ic_image_add).placeholder(R.drawable.ic_default_loading).into(holder.civ_image);
        }
        // Hiding delete on the last position keeps the trailing add cell from being removed.
        if (position == mDataList.size() - 1) {
            holder.iv_delete.setVisibility(View.INVISIBLE);
        } else {
            holder.iv_delete.setVisibility(View.VISIBLE);
        }
        // The listeners capture the Detail and read its index at tap time, which deleteItem keeps
        // current after earlier removals.
        holder.iv_delete.setOnClickListener((v) -> {
            deleteItem(detail.getIndex());
        });
        holder.itemView.setOnClickListener((v) -> {
            if (mClick == null) return;
            mClick.onClick((int) detail.getIndex());
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Example: with indices 0, 1, 2, deleting 1 removes that Detail and renumbers 2 to 1. Removing
     * through the iterator avoids ConcurrentModificationException during the loop.
     */
    void deleteItem(long index) {
        Iterator<Detail> iterator = mDataList.iterator();
        while (iterator.hasNext()) {
            Detail detail = iterator.next();
            if (detail.getIndex() == index) {
                iterator.remove();
            } else if (detail.getIndex() > index) {
                detail.setIndex(detail.getIndex() - 1);
            }
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView civ_image;
        private ImageView iv_delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            civ_image = itemView.findViewById(R.id.civ_image);
            iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface ImgClick {
        void onClick(int position);
    }

}
