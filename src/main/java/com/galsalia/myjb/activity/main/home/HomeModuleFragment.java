/*
 * Shows one page of the home module grid from a list of ModuleInfo passed in the fragment
 * arguments. newInstance serializes the list into the arguments, and onCreateView reads it back
 * and feeds a private five-column grid adapter. Each cell shows a module name and posts a
 * ModuleClickEvent for that module on the default EventBus.
 */
package com.galsalia.myjb.activity.main.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galsalia.myjb.data.eventbus.ModuleClickEvent;
import com.galsalia.myjb.data.model.module.ModuleInfo;
import com.galsalia.myjb.databinding.FragmentHomeModuleBinding;
import com.galsalia.myjb.databinding.ItemHomeModuleBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * One page of the home module grid; a tap posts a ModuleClickEvent, which HomeFragment handles.
 */
public class HomeModuleFragment extends Fragment {

    private static final String ARG_MODULES = "arg_modules";

    public HomeModuleFragment() {
    }

    /**
     * The modules go into the arguments as a Serializable ArrayList, so the page can be rebuilt by
     * the system without its caller.
     */
    public static HomeModuleFragment newInstance(ArrayList<ModuleInfo> modules) {
        HomeModuleFragment fragment = new HomeModuleFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_MODULES, modules);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentHomeModuleBinding binding = FragmentHomeModuleBinding.inflate(inflater, container, false);
        List<ModuleInfo> modules = null;
        if (getArguments() != null) {
            // The cast is unchecked because getSerializable returns Object, and the list is read
            // back exactly as newInstance stored it.
            modules = (List<ModuleInfo>) getArguments().getSerializable(ARG_MODULES);
        }
        // Five cells per row; for example, 12 modules fill two rows and leave 2 cells on a third.
        binding.rvModule.setLayoutManager(new GridLayoutManager(getContext(), 5));
        // Missing arguments produce an empty grid instead of a null list, which is why
        // getItemCount needs no null check.
        binding.rvModule.setAdapter(new ModuleAdapter(modules == null ? new ArrayList<>() : modules));
        return binding.getRoot();
    }

    private static class ModuleAdapter extends RecyclerView.Adapter<ModuleAdapter.ViewHolder> {

        private final List<ModuleInfo> mDataList;

        ModuleAdapter(List<ModuleInfo> dataList) {
            mDataList = dataList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemHomeModuleBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ModuleInfo module = mDataList.get(position);
            // ModuleInfo carries no icon, so civImg keeps the layout's image.
            holder.binding.tvName.setText(module.getModuleName());
            // The event carries the module captured at bind time, so a recycled cell posts
            // whichever module it currently shows.
            holder.itemView.setOnClickListener(v -> EventBus.getDefault().post(new ModuleClickEvent(module)));
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            private final ItemHomeModuleBinding binding;

            ViewHolder(ItemHomeModuleBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
