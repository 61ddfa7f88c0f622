/*
 * A RecyclerView adapter that shows one editable row per Detail paragraph. Each row has a
 * one-based paragraph label, an image (the Detail's image URI, or an add-image icon), and a text
 * field with a character counter. Typed text is written straight back into the bound Detail. Since
 * setDataList keeps the caller's list reference, the caller reads the edited content from the same
 * list it passed in. Tapping a row's image reports that Detail's own index to the ImgClick
 * callback.
 */
package com.galsalia.myjb.activity.article.recruit.create;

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

public class CreateRecruitAdapter extends RecyclerView.Adapter<CreateRecruitAdapter.ViewHolder> {

    /**
     * Null until setDataList is called, and getItemCount then reports 0; the Detail objects in it
     * are mutated by text edits.
     */
    private List<Detail> mDataList;
    private Context mContext;
    /**
     * May be null, in which case image taps are ignored.
     */
    private ImgClick mClick;

    public interface ImgClick {
        void onClick(int index);
    }

    public CreateRecruitAdapter(Context context, ImgClick click) {
        mContext = context;
        mClick = click;
    }

    /**
     * Redraws every row; passing null makes the list show nothing.
     */
    public void setDataList(List<Detail> articleDetails) {
        mDataList = articleDetails;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_add_article_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Detail detail = mDataList.get(position);
        // The label is one-based, so a Detail with index 0 reads 段落1.
        holder.tv_paragraph.setText("段落" + (detail.getIndex() + 1));
        if (detail.getImgUri() != null) {
            Glide.with(mContext).load(detail.getImgUri()).placeholder(R.drawable.ic_default_loading).into(holder.civ_detail);
        } else {
            Glide.with(mContext).load(R.drawable.ic_image_add).placeholder(R.drawable.ic_default_loading).into(holder.civ_detail);
        }

        // The watcher from the previous bind is removed first, so a recycled holder only writes
        // into the Detail it is currently bound to.
        if (holder.watcher != null) {
            holder.et_detail.removeTextChangedListener(holder.watcher);
        }
        // The text is set after the old watcher is removed and before the new one is added, so
        // filling the field during binding never writes back into any Detail.
        String content = detail.getContent();
        holder.et_detail.setText(content);
        // Null or empty content shows 0/20; "abc" shows 3/20.
        holder.tv_count.setText((TextUtils.isEmpty(content) ? 0 : content.length()) + "/" + 20);
        // Kept on the holder so the next bind of this holder can detach it.
        holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                detail.setContent(s.toString());
                // Recomputes the counter from the new text, so clearing the field shows 0/20.
                int count = TextUtils.isEmpty(detail.getContent()) ? 0 : s.length();
                holder.tv_count.setText(count + "/" + 20);
            }
        };
        holder.et_detail.addTextChangedListener(holder.watcher);

        holder.civ_detail.setOnClickListener(view -> {
            if (mClick == null) return;
            // Reports the Detail's stored index cast to int, not the adapter position.
            mClick.onClick((int) detail.getIndex());
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Caches the row's views and the text watcher currently attached to et_detail.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_count, tv_paragraph;
        private ImageView civ_detail;
        private EditText et_detail;
        private TextWatcher watcher;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_count = itemView.findViewById(R.id.tv_text_count);
            tv_paragraph = itemView.findViewById(R.id.tv_paragraph);
            civ_detail = itemView.findViewById(R.id.civ_detail);
            et_detail = itemView.findViewById(R.id.et_detail);
        }
    }
}
