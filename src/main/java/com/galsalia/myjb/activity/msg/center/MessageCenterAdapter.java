/*
 * Binds system messages to RecyclerView rows. Each row shows the title, the creation time and an
 * unread marker, and passes taps to an IItemClick callback with the message id. The list comes
 * from setData and is kept by reference, so the caller owns it.
 */
package com.galsalia.myjb.activity.msg.center;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.R;
import com.galsalia.myjb.data.model.msg.SysMsgInfo;

import java.util.List;

public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterAdapter.ViewHolder> {

    public interface IItemClick{
        void onItemClick(long id);
    }

    private Context mContext;
    private IItemClick mClick;

    private List<SysMsgInfo> mDataList;

    public MessageCenterAdapter(Context context, IItemClick itemClick){
        this.mContext = context;
        this.mClick = itemClick;
    }

    /**
     * Keeps the caller's list rather than a copy and redraws every row. Later changes to that list
     * appear only after another notify.
     */
    public void setData(List<SysMsgInfo> dataList){
        mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_msg_center, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SysMsgInfo info = mDataList.get(position);
        holder.tv_content.setText(info.getMsgTitle());
        holder.tv_time.setText(info.getCreateTime());

        // A read status of 0 shows the unread dot; any other value hides it.
        holder.v_read.setVisibility(info.getReadStatus()==0?View.VISIBLE:View.GONE);

        // The listener is replaced on every bind, so a recycled view reports the id of the item it
        // now shows.
        holder.itemView.setOnClickListener(v -> {
            if (mClick == null){
                return;
            }
            mClick.onItemClick(info.getid());
        });
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setData is called.
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView civ_avatar;
        private TextView tv_name, tv_content, tv_time;
        private View v_read;

        public ViewHolder(View itemView) {
            super(itemView);
            civ_avatar = itemView.findViewById(R.id.civ_avatar);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            v_read = itemView.findViewById(R.id.v_read);
        }
    }

}
