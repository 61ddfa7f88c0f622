/*
 * Renders one level of the area picker as a list of Classify rows and highlights the current
 * choice. The owner supplies entries through setDataList and the selection through setChecked, and
 * both rebind every row. During binding a row counts as selected when its id equals the selected
 * entry's id. Tapping any row passes that row's Classify to the IAreaClick given at construction.
 */
package com.galsalia.myjb.activity.article.service.area;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.R;
import com.galsalia.myjb.data.model.classify.Classify;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<AreaAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; null is allowed and yields zero rows.
     */
    private List<Classify> mDataList;
    private Context mContext;

    /**
     * Compared by id only, so a different object with the same id still shows as selected; null
     * means no row is highlighted.
     */
    private Classify mSelectClassify;
    private IAreaClick mClick;

    public AreaAdapter(Context context, IAreaClick clickListener) {
        mContext = context;
        mClick = clickListener;
    }

    public void setDataList(List<Classify> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * A full rebind is used so the old highlight is cleared as well as the new one drawn.
     */
    public void setChecked(Classify classify) {
        mSelectClassify = classify;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_area, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Classify classify = mDataList.get(position);
        holder.tv_content.setText(classify.getClassifyName());

        // Both branches set all three views because holders are recycled; without the else a
        // reused row would keep a stale highlight.
        if (mSelectClassify != null && classify.getId().equals(mSelectClassify.getId())) {
            holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.main_color));
            holder.iv_select.setVisibility(View.VISIBLE);
            holder.ll_ll_area.setBackgroundResource(R.color.white);
        } else {
            holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.text_color));
            holder.iv_select.setVisibility(View.INVISIBLE);
            // Resource id 0 removes the background instead of pointing at a colour.
            holder.ll_ll_area.setBackgroundResource(0);
        }
        // With a null listener a row tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mClick == null) {
                return;
            }
            mClick.onClick(classify);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;
        private ImageView iv_select;
        private LinearLayout ll_ll_area;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_area_name);
            iv_select = itemView.findViewById(R.id.iv_select_status);
            ll_ll_area = itemView.findViewById(R.id.ll_area);
        }
    }

    public interface IAreaClick {
        void onClick(Classify classify);
    }
}
