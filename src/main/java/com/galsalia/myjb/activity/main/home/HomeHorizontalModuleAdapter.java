/*
 * Adapter for a horizontal list of modules, each row showing a name and a selection marker. The
 * selection is kept as a module id rather than a position, so the marker follows the module even
 * when the adapter is shared between two lists. Taps are passed to the callback given at
 * construction, and both setters redraw every row.
 */
package com.galsalia.myjb.activity.main.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.R;
import com.galsalia.myjb.data.model.module.ModuleInfo;

import java.util.List;

public class HomeHorizontalModuleAdapter extends RecyclerView.Adapter<HomeHorizontalModuleAdapter.ViewHolder> {

    private Context mContext;
    private List<ModuleInfo> mDataList;
    private IHorizontalModuleClick mModuleClick;
    /**
     * Defaults to 0 until setSelect is called; the row whose module id equals it shows the marker.
     */
    private long mSelectId;

    public HomeHorizontalModuleAdapter(Context context, IHorizontalModuleClick moduleClick) {
        mContext = context;
        mModuleClick = moduleClick;
    }

    public void setDataList(List<ModuleInfo> datas) {
        // Keeps the caller's list, not a copy, so the caller's later changes show up on the next
        // redraw.
        mDataList = datas;
        notifyDataSetChanged();
    }

    public void setSelect(long id) {
        mSelectId= id;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_horizontal_module, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ModuleInfo moduleInfo = mDataList.get(position);
        holder.tv_module_name.setText(moduleInfo.getModuleName());
        // INVISIBLE rather than GONE keeps the marker's space, so the name does not move when the
        // selection changes.
        holder.v_select.setVisibility(moduleInfo.getid() == mSelectId ? View.VISIBLE : View.INVISIBLE);

        // A new listener is set on every bind, capturing the module now at this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mModuleClick == null) {
                    return;
                }

                mModuleClick.onModuleClick(moduleInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the adapter can be attached before setDataList is
        // called.
        return mDataList == null ? 0 : mDataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        // item 的控件
        private View v_select;
        private TextView tv_module_name;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_module_name = itemView.findViewById(R.id.tv_module_name);
            v_select = itemView.findViewById(R.id.v_select);
        }
    }

    public interface IHorizontalModuleClick {
        void onModuleClick(ModuleInfo data);
    }
}
