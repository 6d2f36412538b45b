/*
 * Switches between three fixed child pages using three labels instead of swiping. Each tag
 * constant is passed to one HomeAllChildFragment as its type code, and the same value minus one is
 * that child's page index. Clicking a label marks only that label as selected and jumps to its
 * page without animation.
 */
package com.pelraren.acupoint.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelraren.acupoint.adapter.FragmentAdapter;
import com.pelraren.acupoint.databinding.FragmentHomeAllBinding;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.utils.LazyUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeAllFragment extends BaseViewBindingFragment<FragmentHomeAllBinding> {
    /**
     * Tag values double as type codes and as page index plus one. Their order must match the order
     * of the pages added in bindViewPager.
     */
    public static final int TAG_TWELVE = 1;
    public static final int TAG_EIGHT = 2;
    public static final int TAG_EXTRA = 3;

    @Override
    public void initView(View view) {
        // Selects the first label to match page 0, which the pager shows first.
        bindLabelLayout(TAG_TWELVE);

        binding.tvTagTwelve.setOnClickListener(v -> {
            bindLabelLayout(TAG_TWELVE);
            LazyUtils.setCurrentItemSafe(binding.viewPager, TAG_TWELVE - 1, false);
        });
        binding.tvTagEight.setOnClickListener(v -> {
            bindLabelLayout(TAG_EIGHT);
            LazyUtils.setCurrentItemSafe(binding.viewPager, TAG_EIGHT - 1, false);
        });
        binding.tvTagExtra.setOnClickListener(v -> {
            bindLabelLayout(TAG_EXTRA);
            LazyUtils.setCurrentItemSafe(binding.viewPager, TAG_EXTRA - 1, false);
        });
    }

    @Override
    public void initData() {
        bindViewPager();
    }

    /**
     * Exactly one label ends up selected, since the tag is compared against each constant.
     */
    private void bindLabelLayout(int tag) {
        binding.tvTagTwelve.setSelected(tag == TAG_TWELVE);
        binding.tvTagEight.setSelected(tag == TAG_EIGHT);
        binding.tvTagExtra.setSelected(tag == TAG_EXTRA);
    }

    private void bindViewPager() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Page 0 is TAG_TWELVE, page 1 TAG_EIGHT and page 2 TAG_EXTRA, matching tag minus one in
        // the click handlers.
        fragmentList.add(HomeAllChildFragment.newInstance(TAG_TWELVE));
        fragmentList.add(HomeAllChildFragment.newInstance(TAG_EIGHT));
        fragmentList.add(HomeAllChildFragment.newInstance(TAG_EXTRA));

        // Swiping is off, so pages change only through the labels and the labels stay in sync.
        binding.viewPager.setUserInputEnabled(false);
        // A limit of 3 keeps all three children created, so their loaded data is not rebuilt when
        // switching.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());
        binding.viewPager.setAdapter(new FragmentAdapter(mActivity, fragmentList));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
    }
}
