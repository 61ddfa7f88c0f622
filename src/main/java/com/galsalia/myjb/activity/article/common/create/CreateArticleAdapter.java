/*
 * Lists the paragraphs of an article being composed, each with an image, editable text and a
 * character counter. Edits are written straight back into the Detail objects passed to
 * setDataList. Each bind detaches the holder's previous TextWatcher before setting the text, then
 * attaches a new one tied to the current Detail. Image taps report the detail's own index to the
 * ImgClick callback.
 */
package com.galsalia.myjb.activity.article.common.create;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.R;
import com.galsalia.myjb.common.widget.CommonImageView;
import com.galsalia.myjb.data.model.article.Detail;

import java.util.List;

public class CreateArticleAdapter extends RecyclerView.Adapter<CreateArticleAdapter.ViewHolder> {

    private Context mContext;
    private List<Detail> mDataList;
    private ImgClick mClick;

    public CreateArticleAdapter(Context context, ImgClick click) {
        this.mContext = context;
        this.mClick = click;
    }

    public void setDataList(List<Detail> dataList) {
        this.mDataList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_add_article_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Detail detail = mDataList.get(position);
        // The index is zero-based, so a detail with index 0 is labelled as paragraph 1.
        holder.tv_paragraph.setText("段落" + (detail.getIndex() + 1));

        holder.civ_detail.setImageURI(detail.getImgUri());

        // Detaching first matters: otherwise setText below would fire the watcher of the row
        // previously bound to this holder and copy this text into that other Detail.
        if (holder.textWatcher != null) holder.et_detail.removeTextChangedListener(holder.textWatcher);
        holder.et_detail.setText(detail.getContent());
        // Shows the current length over 20. For example, content "hello" gives 5/20, and null or
        // empty content gives 0/20.
        holder.tv_count.setText((TextUtils.isEmpty(detail.getContent()) ? 0 : detail.getContent().length()) + "/20");
        holder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mutates the shared Detail, so the caller's list holds the typed text without a
                // separate save step.
                detail.setContent(s.toString());
                int len = TextUtils.isEmpty(detail.getContent()) ? 0 : s.length();
                holder.tv_count.setText(len + "/20");
            }
        };
        holder.et_detail.addTextChangedListener(holder.textWatcher);

        holder.civ_detail.setOnClickListener(view -> {
            if (mClick == null) return;
            // Sends the detail's stored index rather than the adapter position, so the two must
            // agree for the caller to find the right entry.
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
        private CommonImageView civ_detail;
        private EditText et_detail;
        /**
         * Kept per holder so the next bind can detach it.
         */
        private TextWatcher textWatcher;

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
