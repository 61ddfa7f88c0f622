/*
 * Supplies pages to a banner carousel built on the youth banner library's BannerAdapter. Each
 * BannerInfo becomes one page showing its title and its image, which Glide loads through an
 * ObsUtil URL. The base adapter holds the data and calls onCreateHolder and onBindView.
 */
package com.galsalia.myjb.activity.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;
import com.galsalia.myjb.R;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.data.model.banner.BannerInfo;

public class HomeBannerAdapter extends BannerAdapter<BannerInfo, HomeBannerAdapter.ViewHolder> {
    private Context mContext;

    public HomeBannerAdapter(Context context) {
        // No data is given at construction; the context is kept for the Glide loads in onBindView.
        super(null);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner, parent, false);
        // -1 is MATCH_PARENT, so each page fills the banner in both directions whatever size the
        // inflated layout declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        return new ViewHolder(view);
    }


    @Override
    public void onBindView(ViewHolder holder, BannerInfo data, int position, int size) {
        // Loads with the stored context rather than the holder's view; the placeholder shows until
        // the image arrives.
        Glide.with(mContext)
                .load(ObsUtil.Instance().getUrl(data.getImgUrl()))
                .placeholder(R.drawable.ic_default_loading)
                .into(holder.civ_img);
        holder.tv_title.setText(data.getTitle());
    }

    /**
     * Holds the image and title views, found once for each created page.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView civ_img;
        private TextView tv_title;

        public ViewHolder(@NonNull View view) {
            super(view);
            civ_img = (ImageView) view.findViewById(R.id.civ_img);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
        }
    }
}
