/*
 * Feeds a list of Detail items into a RecyclerView, one image row per item. Each row resolves the
 * item's image path to a full URL through ObsUtil and loads it with a height that follows the
 * image. When a click callback was supplied, the row hands that resolved URL back on tap.
 */
package com.galsalia.myjb.activity.article.moment.detail.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.R;
import com.galsalia.myjb.common.util.ImageUtil;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.data.model.article.Detail;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder>{

    private Context mContext;
    private List<Detail> mDataList;
    private IItemClick mItemClick;

    /**
     * Receives the already resolved URL, not the raw path stored in Detail.
     */
    public interface IItemClick{
        void onItemClick(String url);
    }

    public ImageAdapter(Context context) {
        this.mContext = context;
    }

    public ImageAdapter(Context context, IItemClick itemClick) {
        this.mContext = context;
        this.mItemClick = itemClick;
    }

    /**
     * Keeps the given list itself and redraws every row; passing null empties the list.
     */
    public void setDataList(List<Detail> dataList){
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Detail data = mDataList.get(position);
        String img = data.getImgUrl();
        // Rows whose item has no image path get neither an image load nor a click listener.
        if (!TextUtils.isEmpty(img)){
            String imgUrl = ObsUtil.Instance().getUrl(img);
            ImageUtil.loadUrlAdaptiveHeight(mContext, holder.civ_image, imgUrl);
            if (mItemClick != null){
                holder.civ_image.setOnClickListener(v -> mItemClick.onItemClick(imgUrl));
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView civ_image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            civ_image = (ImageView) itemView.findViewById(R.id.civ_image);
        }
    }
}
