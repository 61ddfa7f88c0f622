/*
 * RecyclerView adapter for the second-level category chips. Its data, highlight and click flow
 * match the top-level adapter: setDataList and setChecked redraw every row, and taps go to the
 * IItemClick from the constructor. The selected chip shows white text on a red rounded background,
 * and the others show normal text on a white one.
 */
package com.galsalia.myjb.activity.article.common.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.R;
import com.galsalia.myjb.data.model.classify.Classify;

import java.util.List;

public class ClassifyLevel2Adapter extends RecyclerView.Adapter<ClassifyLevel2Adapter.ViewHolder> {
    private List<Classify> mDataList;
    private Context mContext;
    private IItemClick mClick;
    /**
     * Id of the highlighted chip. The list screen sets it to -1 whenever it shows a new parent's
     * children, and a row is marked only if its id equals this value.
     */
    private Integer mArticleChecked;

    public ClassifyLevel2Adapter(Context context, IItemClick iItemClick) {
        this.mContext = context;
        this.mClick = iItemClick;
    }

    public void setDataList(List<Classify> dataList) {
        this.mDataList = dataList;

        notifyDataSetChanged();
    }

    public void setChecked(Integer articleId) {
        // Every row is redrawn so that the previously selected chip loses its colours.
        this.mArticleChecked = articleId;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ClassifyLevel2Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_classify_level_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyLevel2Adapter.ViewHolder holder, int position) {
        final Classify classify = mDataList.get(position);
        holder.tv_classify_name.setText(classify.getClassifyName());

        // Both branches set the text colour and the background because a recycled holder may still
        // carry the other state.
        if (classify.getId().equals(mArticleChecked)) {
            holder.tv_classify_name.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_classify_name.setBackgroundResource(R.drawable.bg_corner_red_18);
        } else {
            holder.tv_classify_name.setTextColor(mContext.getResources().getColor(R.color.text_color));
            holder.tv_classify_name.setBackgroundResource(R.drawable.bg_corner_white_18);
        }

        holder.itemView.setOnClickListener(v -> {
            // Taps are ignored when no listener was supplied.
            if (mClick == null) return;
            mClick.onClick(classify);
        });

    }

    @Override
    public int getItemCount() {
        // Returns zero until a list is set, so the strip stays empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_classify_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_classify_name = itemView.findViewById(R.id.tv_classify_name);
        }
    }

    public interface IItemClick {
        void onClick(Classify classify);
    }
}
