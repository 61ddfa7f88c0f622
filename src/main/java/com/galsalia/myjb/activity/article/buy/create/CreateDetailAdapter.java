/*
 * Binds a list of Detail paragraphs to editable rows, each with a paragraph label, an image slot,
 * a text box and a character counter. The caller hands in the list through setDataList, and the
 * adapter keeps that same list and writes typed text straight back into its Detail objects, so the
 * owner sees edits without a callback. Image taps go out through ImgClick with the Detail's index,
 * leaving picture choice and upload to the owner.
 */
package com.galsalia.myjb.activity.article.buy.create;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galsalia.myjb.R;
import com.galsalia.myjb.data.model.article.Detail;

import java.util.List;

public class CreateDetailAdapter extends RecyclerView.Adapter<CreateDetailAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; null until setDataList is called, which getItemCount treats
     * as zero rows.
     */
    private List<Detail> mDataList;
    private Context mContext;
    /**
     * May be null; image taps are then ignored.
     */
    private ImgClick mClick;

    public CreateDetailAdapter(Context context, ImgClick click) {
        this.mContext = context;
        this.mClick = click;
    }

    /**
     * Redraws every row; the owner calls this again after changing a Detail or adding one to the
     * same list.
     */
    public void setDataList(List<Detail> data) {
        this.mDataList = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CreateDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_add_article_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CreateDetailAdapter.ViewHolder holder, int position) {
        final Detail detail = mDataList.get(position);
        // Label is the stored index plus one, so index 0 shows as paragraph 1; the index is a
        // long, hence the 1L.
        holder.tv_paragraph.setText("段落" + (detail.getIndex() + 1L));

        // A chosen image URI is shown when present; otherwise the add-image drawable fills the
        // slot, with the loading placeholder shown while Glide loads in both cases.
        if (detail.getImgUri() != null) {
            Glide.with(mContext).load(detail.getImgUri())
                    .placeholder(R.drawable.ic_default_loading).into(holder.civ_detail);
        } else {
            Glide.with(mContext).load(Integer.valueOf(R.drawable.ic_image_add))
                    .placeholder(R.drawable.ic_default_loading).into(holder.civ_detail);
        }
        // Rows are recycled, so the watcher from a previous binding must come off before setText;
        // otherwise setText would fire it and write this row's text into the earlier Detail, and
        // both watchers would keep running.
        if (holder.watcher != null) {
            holder.et_detail.removeTextChangedListener(holder.watcher);
        }
        holder.et_detail.setText(detail.getContent());
        // Counter is content length over 20, e.g. "abc" gives 3/20 and null or empty content gives
        // 0/20.
        holder.tv_count.setText((TextUtils.isEmpty(detail.getContent()) ? 0 : detail.getContent().length()) + "/20");
        // A new watcher per binding captures this position's Detail, so edits reach the right
        // object after recycling.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit goes into the shared Detail, the same object the owning screen later
                // publishes.
                detail.setContent(s.toString());
                int nums = TextUtils.isEmpty(detail.getContent()) ? 0 : s.length();
                holder.tv_count.setText(nums + "/20");
            }
        };
        // Attached only after setText, so filling the box from the model does not echo back into
        // it.
        holder.et_detail.addTextChangedListener(holder.watcher);
        holder.civ_detail.setOnClickListener(v -> {
            if (mClick == null) {
                return;
            }
            // Passes the Detail's own index rather than the adapter position; the two match while
            // indices are assigned from the list size when paragraphs are added.
            mClick.onClick((int) detail.getIndex());
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_count;
        private TextView tv_paragraph;
        private ImageView civ_detail;
        private EditText et_detail;
        /**
         * Kept on the holder so the next binding of this row can remove it.
         */
        private TextWatcher watcher;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_count = itemView.findViewById(R.id.tv_text_count);
            tv_paragraph = itemView.findViewById(R.id.tv_paragraph);
            civ_detail = itemView.findViewById(R.id.civ_detail);
            et_detail = itemView.findViewById(R.id.et_detail);
        }
    }

    public interface ImgClick {
        void onClick(int index);
    }
}
