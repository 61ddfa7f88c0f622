/*
 * Binds job postings to rows of the item_company_job layout, each showing a title and an
 * organisation-and-time line, and reports row taps through the ItemClick callback given at
 * construction. setDataList keeps the caller's list object itself and redraws every row.
 */
package com.galsalia.myjb.activity.article.recruit.list;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.R;
import com.galsalia.myjb.data.model.job.JobInfo;

import java.util.List;

/**
 * 招聘信息分类列表适配器
 */
public class RecruitAdapter extends RecyclerView.Adapter<RecruitAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Null until setDataList is first called; getItemCount then reports 0 so no row is bound.
     */
    private List<JobInfo> mDataList;
    private ItemClick mClick;

    public RecruitAdapter(Context mContext, ItemClick click) {
        this.mContext = mContext;
        this.mClick = click;
    }

    /**
     * Redraws all rows, so callers invoke it after each change to the list they handed over.
     */
    public void setDataList(List<JobInfo> data) {
        mDataList = data;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_job_name;
        private TextView tv_job_company_info;
        private ConstraintLayout cl_item;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_job_name = itemView.findViewById(R.id.tv_job_name);
            tv_job_company_info = itemView.findViewById(R.id.tv_job_company_info);
            cl_item = itemView.findViewById(R.id.cl_item);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_company_job, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final JobInfo jobInfo = mDataList.get(position);
        // The title falls back to the introduction only when the title is empty and the
        // introduction is not; fromHtml then renders any HTML markup in the text.
        String title = jobInfo.getTitle();
        //标题为空时用简介代替
        if (TextUtils.isEmpty(jobInfo.getTitle()) && !TextUtils.isEmpty(jobInfo.getIntroduction())) {
            title = jobInfo.getIntroduction();
        }

        holder.tv_job_name.setText(Html.fromHtml(title));
        StringBuilder sb = new StringBuilder();
        // Builds the info line as organisation name, a bar, then creation time, or only the time
        // when the name is empty; for example name A and time T give "A | T".
        String orgName = TextUtils.isEmpty(jobInfo.getOrgName()) ? "" : jobInfo.getOrgName() + " | ";
        sb.append(orgName)
                .append(jobInfo.getCreateTime());
        holder.tv_job_company_info.setText(sb.toString());

        // A new listener on every bind captures this row's JobInfo, so a recycled view reports the
        // item it now shows.
        holder.cl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.onClick(jobInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    public interface ItemClick {
        void onClick(JobInfo info);
    }
}
