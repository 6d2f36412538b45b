/*
 * Shows the user's collections in three pages, one `CollectFragment` per TAG constant, with the
 * fragment order acupoint, dong, course. Swiping is disabled, so label clicks are the only way to
 * change pages; each click updates the label highlight through `bindLabelLayout` and sets the
 * pager index. The clear button asks for confirmation, then `delCollectEvent` asks only the
 * visible page's fragment to delete its collection.
 */
package com.pelraren.acupoint.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.pelraren.acupoint.adapter.FragmentAdapter;
import com.pelraren.acupoint.databinding.ActivityCollectBinding;
import com.pelraren.acupoint.fragment.CollectFragment;
import com.pelraren.acupoint.popup.CommonPromptPopup;
import com.dalbelia.basemodule.BaseFragment;
import com.dalbelia.basemodule.BaseViewBindingActivity;
import com.dalbelia.basemodule.utils.LazyUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CollectActivity extends BaseViewBindingActivity<ActivityCollectBinding> {
    /**
     * Each tag is both the argument to `CollectFragment.newInstance` and the key for the label
     * highlight.
     */
    public static final String TAG_ACUPOINT = "acupoints";
    public static final String TAG_DONG = "dongsQiAcupoint";
    public static final String TAG_COURSE = "video";

    public static void start(Context context) {
        Intent intent = new Intent(context, CollectActivity.class);
        context.startActivity(intent);
    }

    /////////////////////////////////////////////////////////// VIEW
    @Override
    public void initView() {
        // Starting with the acupoint label matches pager page 0.
        bindLabelLayout(TAG_ACUPOINT);
        binding.ivBack.setOnClickListener(v -> finish());
        binding.ivClear.setOnClickListener(v -> new CommonPromptPopup(this, "温馨提示", "确定清空收藏夹吗？") {
            @Override
            public void onConfirm() {
                delCollectEvent();
            }
        }.showPopupWindow());
        binding.tvLabelAcupoint.setOnClickListener(v -> {
            bindLabelLayout(TAG_ACUPOINT);
            // Indexes 0, 1 and 2 must match the order in which `bindViewPager` adds the fragments.
            LazyUtils.setCurrentItemSafe(binding.viewPager, 0, false);
        });
        binding.tvLabelDong.setOnClickListener(v -> {
            bindLabelLayout(TAG_DONG);
            LazyUtils.setCurrentItemSafe(binding.viewPager, 1, false);
        });
        binding.tvLabelCourse.setOnClickListener(v -> {
            bindLabelLayout(TAG_COURSE);
            LazyUtils.setCurrentItemSafe(binding.viewPager, 2, false);
        });
    }

    /////////////////////////////////////////////////////////// DATA

    @Override
    public void initData() {
        bindViewPager();
    }

    /**
     * Exactly one label is selected for a known tag; an unknown tag clears all three.
     */
    private void bindLabelLayout(String type) {
        binding.tvLabelAcupoint.setSelected(Objects.equals(type, TAG_ACUPOINT));
        binding.tvLabelDong.setSelected(Objects.equals(type, TAG_DONG));
        binding.tvLabelCourse.setSelected(Objects.equals(type, TAG_COURSE));
    }

    private void bindViewPager() {
        List<BaseFragment> mTabDatas = new ArrayList<>();
        mTabDatas.add(CollectFragment.newInstance(TAG_ACUPOINT));
        mTabDatas.add(CollectFragment.newInstance(TAG_DONG));
        mTabDatas.add(CollectFragment.newInstance(TAG_COURSE));
        //不允许手动滑动
        binding.viewPager.setUserInputEnabled(false);
        // All three pages stay alive, so switching labels does not recreate a fragment or lose its
        // loaded list.
        binding.viewPager.setOffscreenPageLimit(mTabDatas.size());
        binding.viewPager.setAdapter(new FragmentAdapter(mActivity, mTabDatas));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
    }

    /**
     * Only the current tab is cleared. For example, current item 1 reaches the dong fragment. The
     * adapter type and index checks skip the call when no matching `CollectFragment` is at that
     * position.
     */
    private void delCollectEvent() {
        if (binding.viewPager.getAdapter() instanceof FragmentAdapter) {
            FragmentAdapter adapter = (FragmentAdapter) binding.viewPager.getAdapter();
            List<? extends Fragment> fragments = adapter.getData();
            if (binding.viewPager.getCurrentItem() >= 0 && binding.viewPager.getCurrentItem() < fragments.size()) {
                Fragment fragment = fragments.get(binding.viewPager.getCurrentItem());
                if (fragment instanceof CollectFragment) {
                    CollectFragment collectFragment = (CollectFragment) fragment;
                    collectFragment.requestDelCollection();
                }
            }
        }
    }
}
