/*
 * Serves a fixed list of ready-made fragments to ViewPager2, returning the fragment stored at each
 * position instead of building a new one. The list order is the page order, and its size is the
 * page count.
 */
package com.pelraren.acupoint.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * 用于为 ViewPager2 管理页面
 */
public class FragmentAdapter extends FragmentStateAdapter {
    private final List<? extends Fragment> data;

    public FragmentAdapter(FragmentActivity activity, List<? extends Fragment> data) {
        super(activity);
        this.data = data;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself, so position must lie inside the list.
        return data.get(position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public List<? extends Fragment> getData() {
        return data;
    }
}
