/*
 * RecyclerView adapter for the horizontal strip of top-level categories. It shows each category's
 * name and marks the one whose id equals mArticleChecked with main-colour text and a visible
 * underline. Taps go to the IItemClick given in the constructor. Both setDataList and setChecked
 * redraw every row, so the highlight always follows the most recent setChecked call.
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

public class ClassifyLevel1Adapter extends RecyclerView.Adapter<ClassifyLevel1Adapter.ViewHolder> {
    private List<Classify> mDataList;
    private Context mContext;
    private IItemClick mClick;
    /**
     * Id of the highlighted category; it is null until setChecked is first called, so no row is
     * marked until then.
     */
    private Integer mArticleChecked;

    public ClassifyLevel1Adapter(Context context, IItemClick iItemClick) {
        this.mContext = context;
        this.mClick = iItemClick;
    }

    public void setDataList(List<Classify> dataList) {
        // The caller's list is kept by reference, and every row is rebound afterwards.
        this.mDataList = dataList;

        notifyDataSetChanged();
    }

    public void setChecked(Integer articleId) {
        this.mArticleChecked = articleId;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ClassifyLevel1Adapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_classify_level_1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ClassifyLevel1Adapter.ViewHolder holder, int position) {
        final Classify classify = mDataList.get(position);
        holder.tv_classify_name.setText(classify.getClassifyName());
        // Integer.equals compares values, so an id matches even when it is a different Integer
        // object from the one passed to setChecked.
        if (classify.getId().equals(mArticleChecked)) {
            holder.tv_classify_name.setTextColor(mContext.getResources().getColor(R.color.main_color));
            holder.v_line.setVisibility(View.VISIBLE);
            holder.v_line.setBackgroundResource(R.color.main_color);
        } else {
            holder.tv_classify_name.setTextColor(mContext.getResources().getColor(R.color.text_color));
            // The text colour and underline are set in both branches because a recycled holder may
            // still show the other state. INVISIBLE keeps the underline's space, so rows do not
            // change height.
            holder.v_line.setVisibility(View.INVISIBLE);
        }

        holder.itemView.setOnClickListener(v -> {
            // Taps are ignored when no listener was supplied.
            if (mClick == null) return;
            mClick.onClick(classify);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is drawn before setDataList is called.
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_classify_name;

        private View v_line;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_classify_name = itemView.findViewById(R.id.tv_classify_name);
            v_line = itemView.findViewById(R.id.v_line);
        }
    }

    public interface IItemClick {
        void onClick(Classify classify);
    }
}
