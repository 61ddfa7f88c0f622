/*
 * Renders article entries in item_article_common cards, each with an optional thumbnail, and
 * passes the tapped entry to an IArticleClick callback. Data enters through setDataList, which
 * keeps the list in this class's field and rebinds all rows. getItemCount and onBindViewHolder
 * read from that field. onCreateViewHolder always returns a ViewHolderCommon, and onBindViewHolder
 * relies on that by casting each holder to it. The image block and the read count are swapped per
 * row depending on whether any detail supplies an image URL.
 */
package com.galsalia.myjb.activity.article.service.hospital;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.R;
import com.galsalia.myjb.activity.main.home.ArticleAdapter;
import com.galsalia.myjb.common.widget.CommonImageView;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Detail;

import java.util.List;

public class HospitalAdapter extends ArticleAdapter {

    private Context mContext;
    /**
     * Stays null until setDataList runs. getItemCount then reports zero, so onBindViewHolder is
     * not reached.
     */
    private List<ArticleInfo> mDataList;
    /**
     * Optional listener. A null value makes taps do nothing.
     */
    private IArticleClick mClick;

    public HospitalAdapter(Context context, IArticleClick click) {
        super(context);
        this.mContext = context;
        this.mClick = click;
    }

    @Override
    public void setDataList(List<ArticleInfo> dataList) {
        this.mDataList = dataList;
        // Rebinds every visible row, because no item-level change is reported.
        this.notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_article_common, parent, false);
        return new HospitalAdapter.ViewHolderCommon(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArticleInfo item = mDataList.get(position);
        // Use the first detail that carries an image
        String imgUrl = "";
        // Picks the first detail with a non-empty image URL and leaves the loop there. Example:
        // URLs null, "x.png", "y.png" give "x.png". Null details, an empty list, or no URLs at all
        // leave imgUrl empty.
        if (item.getDetails() != null && item.getDetails().size() > 0) {
            for (Detail detail : item.getDetails()) {
                if (!TextUtils.isEmpty(detail.getImgUrl())) {
                    imgUrl = detail.getImgUrl();
                    break;
                }
            }
        }
        // An empty URL hides the image container and fills in the read count with its suffix.
        // Otherwise the container is made visible again, since a reused holder may have hidden it,
        // and the image is loaded.
        if (TextUtils.isEmpty(imgUrl)) {
            ((HospitalAdapter.ViewHolderCommon) holder).cl_img.setVisibility(View.GONE);
            ((HospitalAdapter.ViewHolderCommon) holder).tv_see_count.setText(item.getInfo().getReadCount() + "人看过");
        } else {
            ((HospitalAdapter.ViewHolderCommon) holder).cl_img.setVisibility(View.VISIBLE);
            ((HospitalAdapter.ViewHolderCommon) holder).civ_img.setImageURI(imgUrl);
        }

        ((HospitalAdapter.ViewHolderCommon) holder).tv_title.setText(item.getInfo().getTitle());
        ((HospitalAdapter.ViewHolderCommon) holder).tv_content.setText(item.getInfo().getIntroduction());
        ((HospitalAdapter.ViewHolderCommon) holder).tv_module.setText(item.getInfo().getModuleName());
        ((HospitalAdapter.ViewHolderCommon) holder).tv_time.setText(item.getInfo().getCreateTime());

        // A new listener is set on each bind and captures this position's item, so a reused card
        // reports its current entry.
        holder.itemView.setOnClickListener(view -> {
            if (mClick == null) return;
            mClick.onClick(item);
        });
    }

    @Override
    public int getItemCount() {
        // Treats a missing list as zero rows.
        return mDataList == null ? 0 : mDataList.size();
    }

    public interface IArticleClick {
        void onClick(ArticleInfo info);
    }

    /**
     * Holds the card's view references, found once when the layout is inflated.
     */
    private static class ViewHolderCommon extends RecyclerView.ViewHolder {

        private ConstraintLayout cl_img;
        private CommonImageView civ_img;
        private TextView tv_see_count;

        private TextView tv_title;
        private TextView tv_content;
        private TextView tv_module;
        private TextView tv_time;


        public ViewHolderCommon(View itemView) {
            super(itemView);
            cl_img = itemView.findViewById(R.id.cl_img);
            civ_img = itemView.findViewById(R.id.civ_img);
            tv_see_count = itemView.findViewById(R.id.tv_see_count);

            tv_title = itemView.findViewById(R.id.tv_title);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_module = itemView.findViewById(R.id.tv_module);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
