/*
 * Binds a list of ArticleInfo to rows inflated from item_date_friend, filling title and creation
 * time from the article's Info and age, height, education and declaration from its Extra. The list
 * handed in by setDataList is kept by reference. A row tap reports the article id through the
 * ItemClick callback given to the constructor.
 */
package com.galsalia.myjb.activity.article.friend.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.R;
import com.galsalia.myjb.data.model.article.ArticleInfo;
import com.galsalia.myjb.data.model.article.Extra;
import com.galsalia.myjb.data.model.article.Info;

import java.util.List;

/**
 * 相亲交友
 */
public class DateFriendAdapter extends RecyclerView.Adapter<DateFriendAdapter.ViewHolder> {
    private List<ArticleInfo> mDataList;
    private Context mContext;
    private ItemClick mClick;

    public DateFriendAdapter(Context context, ItemClick click) {
        mContext = context;
        mClick = click;
    }

    /**
     * Keeps the caller's list itself rather than a copy, and redraws every row.
     */
    public void setDataList(List<ArticleInfo> dataList) {
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_date_friend, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ArticleInfo articleInfo = mDataList.get(position);
        // Title, time and click handling are set only when the article carries an Info; the time
        // line reads "相亲交友 | " followed by the creation time.
        if (articleInfo.getInfo() != null) {
            Info info = articleInfo.getInfo();
            holder.tv_title_name.setText(info.getTitle());
            String time="相亲交友 | "+info.getCreateTime();
            holder.tv_create_time_info.setText(time);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Info id is narrowed to int before being passed on as the Integer id.
                    mClick.onClick((int)info.getid());
                }
            });
        }
        // Profile fields come from Extra; height gets a "cm" suffix, so a height of 170 displays
        // as "170cm".
        if(articleInfo.getExtra()!=null){
            Extra countryInfo=articleInfo.getExtra();
            holder.tv_age.setText(String.valueOf(countryInfo.getAge()));
            holder.tv_height.setText(String.valueOf(countryInfo.getHeight())+"cm");
            holder.tv_education.setText(countryInfo.getEducation());
            holder.tv_declaration.setText("交友宣言： "+countryInfo.getDeclaration());
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setDataList has supplied a list.
        return mDataList == null ? 0 : mDataList.size();
    }

    /**
     * Holds the row's text views, looked up once when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title_name;//信息标题
        private TextView tv_create_time_info;

        private TextView tv_age;//年龄
        private TextView tv_height;//身高
        private TextView tv_education;//学历
        private TextView tv_declaration;

        public ViewHolder(View view) {
            super(view);
            tv_title_name = view.findViewById(R.id.tv_title_name);
            tv_age = view.findViewById(R.id.tv_age_info);
            tv_height = view.findViewById(R.id.tv_height_info);
            tv_education = view.findViewById(R.id.tv_education_info);
            tv_declaration = view.findViewById(R.id.tv_decaration);
            tv_create_time_info = view.findViewById(R.id.tv_create_time_info);
        }
    }

    public interface ItemClick {
        void onClick(Integer categoryId);
    }
}
