/*
 * Lists the detail blocks of an article: each row shows its HTML in a WebView and its image in an
 * ImageView, and hides whichever part is empty. Image paths go through ObsUtil to become loadable
 * URLs. When an IItemClick was given, tapping an image reports that resolved URL. The whole list
 * is replaced through setDataList.
 */
package com.galsalia.myjb.activity.article.service.area;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.R;
import com.galsalia.myjb.common.util.ImageUtil;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.data.model.article.Detail;

import java.util.List;

public class DetailAdapter extends RecyclerView.Adapter<DetailAdapter.ViewHolder> {
    private List<Detail> mDataList;
    private Context mContext;
    private IItemClick mItemClick;

    /**
     * No listener is set, so images are not clickable in this mode.
     */
    public DetailAdapter(Context context) {
        mContext = context;
    }

    public DetailAdapter(Context context, IItemClick click) {
        mContext = context;
        mItemClick = click;
    }

    public void setDataList(List<Detail> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_article_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        String content = mDataList.get(position).getImgUrl();
        String htmlText = mDataList.get(position).getContent();

        if (!TextUtils.isEmpty(htmlText)) {
            holder.wb_content.setVisibility(View.VISIBLE);
            // The HTML is loaded as data with an empty base URL and UTF-8 encoding.
            holder.wb_content.loadDataWithBaseURL("", htmlText, "text/html", "UTF-8", null);
        } else {
            // GONE rather than INVISIBLE, so a row without HTML reserves no space for it.
            holder.wb_content.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            // The resolved URL is used both for loading and for the click callback, so the
            // receiver gets the same address that was displayed.
            content = ObsUtil.Instance().getUrl(content);

            // A final copy is needed for the lambda because content is reassigned.
            final String imageUrl = content;
            holder.civ_content.setVisibility(View.VISIBLE);

            ImageUtil.loadUrlAdaptiveHeight(mContext, holder.civ_content, content);

            if (mItemClick != null)
                holder.civ_content.setOnClickListener(v -> mItemClick.onItemClick(imageUrl));
        } else {
            holder.civ_content.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public interface IItemClick {
        void onItemClick(String imageUrl);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private WebView wb_content;
        private ImageView civ_content;

        public ViewHolder(View itemView) {
            super(itemView);
            wb_content = itemView.findViewById(R.id.wb_content);
            civ_content = itemView.findViewById(R.id.civ_content);
        }
    }
}
