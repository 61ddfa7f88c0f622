/*
 * Lists feedback type names as tappable chips and highlights the one equal to the checked string.
 * Taps only report the name to ITypeClick; the highlight moves only when the owner calls
 * setChecked, which redraws every row.
 */
package com.galsalia.myjb.activity.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.R;

import java.util.List;

public class FeedbackTypeAdapter extends RecyclerView.Adapter<FeedbackTypeAdapter.ViewHolder> {
    private Context mContext;
    private ITypeClick mClick;
    /**
     * Stays null until setChecked is called, and while it is null no row is highlighted.
     */
    private String mStrChecked;
    private List<String> mDataList;

    public FeedbackTypeAdapter(Context context, ITypeClick click) {
        mContext = context;
        mClick = click;
    }

    public void setDataList(List<String> dataList) {
        // The caller's list is kept by reference, not copied; a null list yields zero rows.
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public void setChecked(String strChecked) {
        mStrChecked = strChecked;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FeedbackTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_feedback_type, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedbackTypeAdapter.ViewHolder holder, int position) {
        String strType = mDataList.get(position);
        holder.tv_content.setText(strType);
        // Matching is by string equality, so duplicate names in the list would all be highlighted
        // together.
        if (strType.equals(mStrChecked)) {
            holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.tv_content.setBackgroundResource(R.drawable.bg_btn_radius_enable);
        } else {
            holder.tv_content.setTextColor(mContext.getResources().getColor(R.color.text_color_gray));
            holder.tv_content.setBackgroundResource(R.drawable.bg_radius_gray);
        }
        // The lambda captures this row's name, so a recycled holder gets a new listener on each
        // bind and never reports a stale name.
        holder.itemView.setOnClickListener(view -> {
            if (mClick == null) return;
            mClick.onClick(strType);
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface ITypeClick {
        void onClick(String strType);
    }
}
