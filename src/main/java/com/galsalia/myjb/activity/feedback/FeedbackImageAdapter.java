/*
 * Shows feedback images as a grid of tiles and adds an "add" tile at the end while there is room
 * for more. setDataList copies the caller's list into the adapter's own list and appends a marker
 * item whose index is -1. onBindViewHolder uses that index to choose between the add icon and the
 * remote image. Every tile, the marker included, passes its ImageInfo to the IImageClick listener
 * when tapped.
 */
package com.galsalia.myjb.activity.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsalia.myjb.R;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.data.model.base.ImageInfo;

import java.util.ArrayList;
import java.util.List;

public class FeedbackImageAdapter extends RecyclerView.Adapter<FeedbackImageAdapter.ViewHolder> {
    private Context mContext;
    private IImageClick mImageClick;
    /**
     * Owned by the adapter and never null; it holds the caller's items plus at most one marker
     * item.
     */
    private List<ImageInfo> mDataList;

    public FeedbackImageAdapter(Context context, IImageClick imageClick) {
        mContext = context;
        mImageClick = imageClick;
        mDataList = new ArrayList<>();
    }

    public void setDataList(List<ImageInfo> dataList) {
        // A null list counts as empty, so the grid then shows only the add tile.
        dataList = dataList == null ? new ArrayList<>() : dataList;
        mDataList.clear();
        mDataList.addAll(dataList);
        // Append the "add image" placeholder while fewer than three images are present
        if (mDataList.size() <= 2) {
            // The marker is recognised only by index -1; e.g. two images give three items (two
            // plus marker), while three images give three items and no marker.
            ImageInfo info = new ImageInfo();
            info.setIndex(-1);
            mDataList.add(info);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FeedbackImageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_feedback_image, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackImageAdapter.ViewHolder holder, int position) {
        ImageInfo imageInfo = mDataList.get(position);
        // Any item with a negative index, not only the marker, gets the add icon instead of a
        // remote image.
        if (imageInfo.getIndex() < 0) {
            Glide.with(mContext).load(mContext.getDrawable(R.drawable.ic_image_add)).placeholder(R.drawable.ic_default_loading).into(holder.civ_image);
        } else {
            // ObsUtil turns the stored image value into a loadable address before Glide fetches
            // it.
            Glide.with(mContext).load(ObsUtil.Instance().getUrl(imageInfo.getImageUrl())).placeholder(R.drawable.ic_default_loading).into(holder.civ_image);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mImageClick == null) return;
                // The marker is passed too, so the listener can check for index -1 to tell an add
                // tap from a tap on an existing image.
                mImageClick.imageClick(imageInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView civ_image;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            civ_image = itemView.findViewById(R.id.civ_image);
        }
    }

    public interface IImageClick {
        void imageClick(ImageInfo imageInfo);
    }
}
