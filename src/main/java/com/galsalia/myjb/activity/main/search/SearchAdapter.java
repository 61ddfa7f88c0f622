/*
 * Shows search keywords as tappable text items and forwards a tap on an item's text to the
 * ItemClick given at construction. The list passed to setDataList is kept by reference, so changes
 * its owner makes appear after the next notify. Until a list is set, the adapter reports zero
 * items.
 */
package com.galsalia.myjb.activity.main.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.R;

import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private Context mContext;
    private ItemClick mClick;
    private List<String> mDataList;

    public SearchAdapter(Context mContext, ItemClick click) {
        this.mContext = mContext;
        mClick = click;
    }

    /**
     * Keeps the caller's list without copying it and redraws every row.
     */
    public void setDataList(List<String> dataList){
        mDataList = dataList;
        notifyDataSetChanged();
    }

    public interface ItemClick{

        void onClick(String keyword);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String keyword = mDataList.get(position);
        holder.tv_content.setText(keyword);
        // The listener captures this row's keyword. A recycled holder gets a new listener for its
        // new keyword when it is bound again.
        holder.tv_content.setOnClickListener(v -> {
            if (mClick != null){
                mClick.onClick(keyword);
            }
        });
    }

    @Override
    public int getItemCount() {

        return mDataList == null? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private TextView tv_content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
