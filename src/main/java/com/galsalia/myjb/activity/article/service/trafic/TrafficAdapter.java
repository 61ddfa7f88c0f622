/*
 * Lists article titles as selectable tabs and highlights each row whose title equals the last
 * value passed to setChecked. Item clicks are forwarded to an IArticleClick. The data and the
 * selection are each replaced as a whole, and every setter redraws all rows.
 */
package com.galsalia.myjb.activity.article.service.trafic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.R;
import com.galsalia.myjb.data.model.article.ArticleInfo;

import java.util.List;

public class TrafficAdapter extends RecyclerView.Adapter<TrafficAdapter.ViewHolder> {

    private Context mContext;
    private List<ArticleInfo> mDataList;
    private IArticleClick mClick;

    public TrafficAdapter(Context mContext, IArticleClick click) {
        this.mContext = mContext;
        this.mClick = click;
    }

    public void setDataList(List<ArticleInfo> dataList) {
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    /**
     * Selection is matched by title, so two articles with the same title are both highlighted, and
     * a null selection highlights nothing.
     */
    private String mArticleChecked;

    public void setChecked(String title) {
        mArticleChecked = title;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tranffic_no, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ArticleInfo ai = mDataList.get(position);
        holder.tv_line_no.setText(ai.getInfo().getTitle());
        // Selected rows use the main color for both the text and the underline view; all other
        // rows are reset to the text color, because recycled holders keep their previous colors.
        if (ai.getInfo().getTitle().equals(mArticleChecked)) {
            holder.tv_line_no.setTextColor(mContext.getResources().getColor(R.color.main_color));
            holder.v_line.setBackgroundResource(R.color.main_color);
        } else {
            holder.tv_line_no.setTextColor(mContext.getResources().getColor(R.color.text_color));
            holder.v_line.setBackgroundResource(R.color.text_color);
        }

        // When no listener is given, a click does nothing instead of failing.
        holder.itemView.setOnClickListener(v -> {
            if (mClick == null) {
                return;
            }
            mClick.onClick(ai);
        });
    }

    @Override
    public int getItemCount() {
        // Until setDataList is called, the list is null and the adapter shows no rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_line_no;
        private View v_line;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_line_no = itemView.findViewById(R.id.tv_line_no);
            v_line = itemView.findViewById(R.id.v_line);
        }
    }

    public interface IArticleClick {
        void onClick(ArticleInfo articleInfo);
    }
}
