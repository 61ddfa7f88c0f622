package com.galsalia.myjb.activity.main.home;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.galsalia.myjb.data.model.module.ModuleInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the module grid, 10 modules a page.
 */
public class HomeModuleFragmentAdapter extends FragmentStateAdapter {

    private static final int PAGE_SIZE = 10;

    private final List<ArrayList<ModuleInfo>> mPages = new ArrayList<>();

    /**
     * Bumped on every setModule, so item ids change and the pager rebuilds its pages.
     */
    private long mGeneration = 0;

    public HomeModuleFragmentAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    /**
     * The list is copied, since the caller changes it in place.
     */
    public void setModule(List<ModuleInfo> modules) {
        mPages.clear();
        for (int i = 0; i < modules.size(); i += PAGE_SIZE) {
            // Each page is its own copy, so later changes to the caller's list do not reach built
            // pages. Example: 23 modules give pages of 10, 10 and 3; an empty list gives no pages.
            mPages.add(new ArrayList<>(modules.subList(i, Math.min(i + PAGE_SIZE, modules.size()))));
        }
        mGeneration++;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return HomeModuleFragment.newInstance(mPages.get(position));
    }

    @Override
    public int getItemCount() {
        return mPages.size();
    }

    @Override
    public long getItemId(int position) {
        // Example: generation 3, page 2 gives id 302. Ids stay distinct only while there are fewer
        // than 100 pages.
        return mGeneration * 100 + position;
    }

    @Override
    public boolean containsItem(long itemId) {
        // Ids from an older generation or past the last page give false, so the pager drops those
        // fragments.
        return itemId / 100 == mGeneration && itemId % 100 < mPages.size();
    }
}
