/*
 * Top-level home screen that switches between HomeAllFragment and HomeDongFragment through two
 * labels. The labels drive a ViewPager2 that cannot be swiped. The pager is built in initView, and
 * initData does nothing. A page callback keeps the label selection matched to the current page.
 * The search icon opens SearchActivity with an empty keyword.
 */
package com.pelraren.acupoint.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelraren.acupoint.activity.SearchActivity;
import com.pelraren.acupoint.adapter.FragmentAdapter;
import com.pelraren.acupoint.databinding.FragmentHomeBinding;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseViewBindingFragment<FragmentHomeBinding> {

    @Override
    public void initView(View view) {
        // Adds top padding equal to the status bar height so the header is not drawn under it.
        binding.getRoot().setPadding(0, LazyUtils.getStatusBarHeight(mContext), 0, 0);

        // Starts with the first label selected, matching page 0.
        binding.tvAllAcupoint.setSelected(true);
        binding.tvDongAcupoint.setSelected(false);
        binding.ivSearch.setOnClickListener(v -> {
            LogUtils.showLog("去搜索");
            SearchActivity.start(mActivity, "");
        });
        binding.tvAllAcupoint.setOnClickListener(v -> {
            binding.tvAllAcupoint.setSelected(true);
            binding.tvDongAcupoint.setSelected(false);
            LazyUtils.setCurrentItemSafe(binding.viewPager, 0, false);
        });
        binding.tvDongAcupoint.setOnClickListener(v -> {
            binding.tvAllAcupoint.setSelected(false);
            binding.tvDongAcupoint.setSelected(true);
            LazyUtils.setCurrentItemSafe(binding.viewPager, 1, false);
        });

        bindViewPager();
    }

    @Override
    public void initData() {

    }

    private void bindViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeAllFragment());
        fragmentList.add(new HomeDongFragment());

        binding.viewPager.setUserInputEnabled(false);
        // Keeps both child pages created, so switching does not recreate them or reload their
        // data.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.viewPager.setAdapter(new FragmentAdapter(mActivity, fragmentList));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Any page other than 0 selects the second label. This also runs while the label
                // clicks change pages.
                binding.tvAllAcupoint.setSelected(position == 0);
                binding.tvDongAcupoint.setSelected(position != 0);
            }
        });
    }
}
