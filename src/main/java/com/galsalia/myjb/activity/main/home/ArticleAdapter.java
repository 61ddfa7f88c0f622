/*
 * Renders a list of articles in a RecyclerView using three layouts chosen by the article info's
 * type: 1 for a picture post, 2 for a video post, and any other value, or a missing info object,
 * for a common card. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * layout into one of three holder classes, and onBindViewHolder fills it by scanning the article's
 * details for the first image, content or video URLs it needs. Image paths are turned into
 * loadable URLs through ObsUtil and loaded with Glide. setDataList replaces the whole list, and
 * each bound row passes taps to the optional click listener.
 */
package com.galsalia.myjb.activity.main.home;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galsalia.myjb.R;
import com.galsalia.myjb.common.util.ObsUtil;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Detail;

import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stored by reference, so later changes to the caller's list appear only after another notify
     * call.
     */
    private List<ArticleInfo> mDataList;
    private Context mContext;
    /**
     * Null when the one-argument constructor is used, in which case rows ignore taps.
     */
    private IArticleClick mItemClick;

    public ArticleAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public ArticleAdapter(Context mContext, IArticleClick itemClick) {
        this.mContext = mContext;
        this.mItemClick = itemClick;
    }

    /**
     * notifyDataSetChanged rebinds every visible row rather than diffing individual items.
     */
    public void setDataList(List<ArticleInfo> mDataList) {
        this.mDataList = mDataList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Called only for positions below getItemCount, so the list is non-null here; the info
        // type is cast to int to pick the layout.
        ArticleInfo articleInfo = mDataList.get(position);
        // Articles without info use the common layout, whose info fields are then left blank.
        return articleInfo.getInfo() == null ? 0 : (int) articleInfo.getInfo().getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types other than 1 and 2, including the 0 returned for a missing info object, fall
        // through to the common layout.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_article_pic, parent, false);
            return new ViewHolderPics(view);
        } else if (viewType == 2) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_article_video, parent, false);
            return new ViewHolderVideo(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_article_common, parent, false);
            return new ViewHolderCommon(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Picture and video holders are created only when info is non-null, which is why their
        // branches below call getInfo() without a null check.
        ArticleInfo articleInfo = mDataList.get(position);
        if (holder instanceof ViewHolderCommon) {
            // The first detail with a non-empty image URL supplies the card's picture; any later
            // images are ignored.
            String imageUrl = "";
            if (articleInfo.getDetails() != null && articleInfo.getDetails().size() > 0) {
                for (Detail detail : articleInfo.getDetails()) {
                    if (!TextUtils.isEmpty(detail.getImgUrl())) {
                        imageUrl = detail.getImgUrl();
                        break;
                    }
                }
            }
            // The read count is written only in this branch; without an image the image area is
            // hidden and the count text is not updated.
            if (!TextUtils.isEmpty(imageUrl)) {
                ((ViewHolderCommon) holder).cl_img.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(ObsUtil.Instance().getUrl(imageUrl))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                        .placeholder(R.drawable.ic_default_loading)
                        .into(((ViewHolderCommon) holder).civ_img);
                ((ViewHolderCommon) holder).tv_see_count.setText(articleInfo.getInfo() == null ? "" : articleInfo.getInfo().getReadCount() + "人看过");
            } else {
                ((ViewHolderCommon) holder).cl_img.setVisibility(View.GONE);
            }
            // The title is the first non-empty detail content, parsed as HTML; if there is none it
            // stays empty and the view is hidden.
            String title = "";
            if (articleInfo.getDetails() != null && articleInfo.getDetails().size() > 0) {
                for (Detail detail : articleInfo.getDetails()) {
                    if (!TextUtils.isEmpty(detail.getContent())) {
                        title = detail.getContent();
                        break;
                    }
                }
            }
            ((ViewHolderCommon) holder).tv_title.setText(Html.fromHtml(title));
            ((ViewHolderCommon) holder).tv_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            ((ViewHolderCommon) holder).tv_module.setText(articleInfo.getInfo() == null ? "" : articleInfo.getInfo().getModuleName());
            ((ViewHolderCommon) holder).tv_time.setText(articleInfo.getInfo() == null ? "" : articleInfo.getInfo().getCreateTime());
        } else if (holder instanceof ViewHolderPics) {
            // Collects up to three image URLs in detail order, skipping empty ones. For example,
            // details with images "", a, b, c, d give imageUrl0 = a, imageUrl1 = b and imageUrl2 =
            // c, and the loop breaks when it reaches d.
            String imageUrl0 = "", imageUrl1 = "", imageUrl2 = "";
            if (articleInfo.getDetails() != null && articleInfo.getDetails().size() > 0) {
                for (Detail detail : articleInfo.getDetails()) {
                    if (TextUtils.isEmpty(detail.getImgUrl())) continue;
                    if (TextUtils.isEmpty(imageUrl0)) {
                        imageUrl0 = detail.getImgUrl();
                    } else if (TextUtils.isEmpty(imageUrl1)) {
                        imageUrl1 = detail.getImgUrl();
                    } else if (TextUtils.isEmpty(imageUrl2)) {
                        imageUrl2 = detail.getImgUrl();
                    } else {
                        break;
                    }
                }
            }
            ((ViewHolderPics) holder).tv_title.setText(Html.fromHtml(articleInfo.getInfo().getIntroduction()));
            ((ViewHolderPics) holder).tv_title.setVisibility(TextUtils.isEmpty(articleInfo.getInfo().getIntroduction()) ? View.GONE : View.VISIBLE);
            Glide.with(mContext)
                    .load(ObsUtil.Instance().getUrl(articleInfo.getInfo().getAuthorAvatar()))
                    .circleCrop()
                    .placeholder(R.drawable.ic_default_avatar)
                    .into(((ViewHolderPics) holder).civ_avatar);
            // An empty or null author name is replaced by a fixed placeholder string.
            String nickname = TextUtils.isEmpty(articleInfo.getInfo().getAuthorName()) ? "暂无昵称" : articleInfo.getInfo().getAuthorName();
            ((ViewHolderPics) holder).tv_nickname.setText(nickname);
            ((ViewHolderPics) holder).tv_time.setText(articleInfo.getInfo().getCreateTime());
            // Without a first image the whole picture row is hidden. Otherwise image 0 is always
            // loaded, and images 1 and 2 are shown or hidden one by one, so a reused row does not
            // keep slots from its previous binding.
            if (TextUtils.isEmpty(imageUrl0)) {
                ((ViewHolderPics) holder).ll_pics.setVisibility(View.GONE);
            } else {
                ((ViewHolderPics) holder).ll_pics.setVisibility(View.VISIBLE);
                Glide.with(mContext)
                        .load(ObsUtil.Instance().getUrl(imageUrl0))
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                        .placeholder(R.drawable.ic_default_loading)
                        .into(((ViewHolderPics) holder).civ_img0);
                if (TextUtils.isEmpty(imageUrl1)) {
                    ((ViewHolderPics) holder).civ_img1.setVisibility(View.GONE);
                } else {
                    ((ViewHolderPics) holder).civ_img1.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(ObsUtil.Instance().getUrl(imageUrl1))
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                            .placeholder(R.drawable.ic_default_loading)
                            .into(((ViewHolderPics) holder).civ_img1);
                }
                if (TextUtils.isEmpty(imageUrl2)) {
                    ((ViewHolderPics) holder).civ_img2.setVisibility(View.GONE);
                } else {
                    ((ViewHolderPics) holder).civ_img2.setVisibility(View.VISIBLE);
                    Glide.with(mContext)
                            .load(ObsUtil.Instance().getUrl(imageUrl2))
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                            .placeholder(R.drawable.ic_default_loading)
                            .into(((ViewHolderPics) holder).civ_img2);
                }
            }
            ((ViewHolderPics) holder).tv_see_count.setText(articleInfo.getInfo().getReadCount() + "人看过");
        } else {
            // The holder is always one of the three classes, so this check only guards the cast.
            if (holder instanceof ViewHolderVideo) {
                // Only the first detail with a non-empty video URL counts, and it only decides
                // whether the video area is shown; the URL itself is not displayed here.
                String videoUrl = "";
                if (articleInfo.getDetails() != null && articleInfo.getDetails().size() > 0) {
                    for (Detail detail : articleInfo.getDetails()) {
                        if (!TextUtils.isEmpty(detail.getVideoUrl())) {
                            videoUrl = detail.getVideoUrl();
                            break;
                        }
                    }
                }
                ((ViewHolderVideo) holder).tv_title.setText(Html.fromHtml(articleInfo.getInfo().getIntroduction()));
                ((ViewHolderVideo) holder).tv_title.setVisibility(TextUtils.isEmpty(articleInfo.getInfo().getIntroduction()) ? View.GONE : View.VISIBLE);
                // Avatar, nickname and time are handled the same way as in the picture layout.
                Glide.with(mContext)
                        .load(ObsUtil.Instance().getUrl(articleInfo.getInfo().getAuthorAvatar()))
                        .circleCrop()
                        .placeholder(R.drawable.ic_default_avatar)
                        .into(((ViewHolderVideo) holder).civ_avatar);
                String nickname = TextUtils.isEmpty(articleInfo.getInfo().getAuthorName()) ? "暂无昵称" : articleInfo.getInfo().getAuthorName();
                ((ViewHolderVideo) holder).tv_nickname.setText(nickname);
                ((ViewHolderVideo) holder).tv_time.setText(articleInfo.getInfo().getCreateTime());
                // With no video URL the video area is hidden and no thumbnail is loaded.
                if (TextUtils.isEmpty(videoUrl)) {
                    ((ViewHolderVideo) holder).cl_video.setVisibility(View.GONE);
                } else {
                    ((ViewHolderVideo) holder).cl_video.setVisibility(View.VISIBLE);
                    if (articleInfo.getDetails() != null && articleInfo.getDetails().size() > 0) {
                        // The thumbnail comes from the first detail's image, not from the detail
                        // holding the video; if that image is empty, the view is cleared.
                        String imgUrl = articleInfo.getDetails().get(0).getImgUrl();
                        if (!TextUtils.isEmpty(imgUrl)) {
                            Glide.with(mContext)
                                    .load(ObsUtil.Instance().getUrl(imgUrl))
                                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(4)))
                                    .placeholder(R.drawable.ic_default_loading)
                                    .into(((ViewHolderVideo) holder).civ_video);
                        } else {
                            // Clearing cancels any pending load into this reused view so it does
                            // not keep an earlier row's thumbnail.
                            Glide.with(mContext).clear(((ViewHolderVideo) holder).civ_video);
                        }
                    }
                }
                ((ViewHolderVideo) holder).tv_see_count.setText(articleInfo.getInfo().getReadCount() + "人看过");
            }
        }
        // A new listener is set on every bind and captures this row's article, so a reused view
        // reports the article it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClick != null) {
                    mItemClick.onClick(articleInfo);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty, so nothing is bound before setDataList.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Views for the common card, looked up once when the holder is created.
     */
    private static class ViewHolderCommon extends RecyclerView.ViewHolder {
        private ConstraintLayout cl_img;
        private ImageView civ_img;
        private TextView tv_see_count;
        private TextView tv_title;
        private TextView tv_content;
        private TextView tv_module;
        private TextView tv_time;

        public ViewHolderCommon(@NonNull View itemView) {
            super(itemView);
            cl_img = (ConstraintLayout) itemView.findViewById(R.id.cl_img);
            civ_img = (ImageView) itemView.findViewById(R.id.civ_img);
            tv_see_count = (TextView) itemView.findViewById(R.id.tv_see_count);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_module = (TextView) itemView.findViewById(R.id.tv_module);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Views for the picture card; ll_pics is hidden when there is no first image, and civ_img0 to
     * civ_img2 take the images in detail order.
     */
    private static class ViewHolderPics extends RecyclerView.ViewHolder {
        private ImageView civ_avatar;
        private TextView tv_nickname;
        private TextView tv_time;
        private TextView tv_title;
        private LinearLayout ll_pics;
        private ImageView civ_img0;
        private ImageView civ_img1;
        private ImageView civ_img2;
        private TextView tv_see_count;

        public ViewHolderPics(@NonNull View itemView) {
            super(itemView);
            civ_avatar = (ImageView) itemView.findViewById(R.id.civ_avatar);
            tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            ll_pics = (LinearLayout) itemView.findViewById(R.id.ll_pics);
            civ_img0 = (ImageView) itemView.findViewById(R.id.civ_img0);
            civ_img1 = (ImageView) itemView.findViewById(R.id.civ_img1);
            civ_img2 = (ImageView) itemView.findViewById(R.id.civ_img2);
            tv_see_count = (TextView) itemView.findViewById(R.id.tv_see_count);
        }
    }

    /**
     * Views for the video card; cl_video is hidden when no detail has a video URL, and civ_video
     * receives the thumbnail.
     */
    private static class ViewHolderVideo extends RecyclerView.ViewHolder {
        private ImageView civ_avatar;
        private TextView tv_nickname;
        private TextView tv_time;
        private TextView tv_title;
        private ConstraintLayout cl_video;
        private ImageView civ_video;
        private TextView tv_see_count;

        public ViewHolderVideo(@NonNull View itemView) {
            super(itemView);
            civ_avatar = (ImageView) itemView.findViewById(R.id.civ_avatar);
            tv_nickname = (TextView) itemView.findViewById(R.id.tv_nickname);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            cl_video = (ConstraintLayout) itemView.findViewById(R.id.cl_video);
            civ_video = (ImageView) itemView.findViewById(R.id.civ_video);
            tv_see_count = (TextView) itemView.findViewById(R.id.tv_see_count);
        }
    }

    /**
     * Callback that receives the article of a tapped row.
     */
    public interface IArticleClick {
        void onClick(ArticleInfo articleInfo);
    }
}
