/*
 * Shows one category of points, chosen by a type code passed in through the arguments. initView
 * registers the tab styling listener before any tabs exist. initData reads the type and requests
 * the points of that type. Each returned entry becomes a HomeItemFragment page, and
 * TabLayoutMediator gives each page a tab whose custom view carries the entry title. Selecting a
 * tab turns its text red and bold; unselecting it turns the text dark and normal.
 */
package com.pelraren.acupoint.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.adapter.FragmentAdapter;
import com.pelraren.acupoint.databinding.FragmentHomeAllChildBinding;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.model.BaseWrapListBean;
import com.pelraren.acupoint.model.HomeDongBean;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeAllChildFragment extends BaseViewBindingFragment<FragmentHomeAllChildBinding> {

    /**
     * Type code sent to the server; 0 means no argument was given, and then no request is made.
     */
    private int mType;

    /**
     * Stores the type under "type" in the arguments, where initData reads it back.
     */
    public static HomeAllChildFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        HomeAllChildFragment fragment = new HomeAllChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // Registered before the mediator adds tabs, so it also applies to every tab added later.
        binding.tlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.showLog("onTabSelected");
                bindTabView(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                LogUtils.showLog("onTabUnselected");
                bindTabView(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                LogUtils.showLog("onTabReselected");
            }
        });
    }

    /**
     * Passes a null name so only the colour and weight change and the tab text stays as it is.
     */
    private void bindTabView(TabLayout.Tab tab, boolean isSelect) {
        bindTabView(tab, null, isSelect);
    }

    /**
     * Does nothing to tabs without a custom view. An empty or null name keeps the current text;
     * the selected style is #CF3D3D bold, otherwise #21242C normal.
     */
    private void bindTabView(TabLayout.Tab tab, String tabName, boolean isSelect) {
        View customView = tab.getCustomView();
        if (customView != null) {
            TextView tvName = customView.findViewById(R.id.textView);
            if (!TextUtils.isEmpty(tabName)) {
                tvName.setText(tabName);
            }
            tvName.setTextColor(Color.parseColor(isSelect ? "#CF3D3D" : "#21242C"));
            tvName.setTypeface(null, isSelect ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            // Without arguments mType stays 0, and requestData returns before showing the loading
            // view.
            mType = getArguments().getInt("type");
        }
        requestData();
    }

    private void requestData() {
        if (mType == 0) {
            return;
        }
        showLoadView();
        MyHttpRetrofit.getMeridianPointsByType(mType, new BaseObserver<BaseWrapListBean<HomeDongBean>>() {
            @Override
            public void onSuccess(BaseWrapListBean<HomeDongBean> bean) {
                bindViewPager(bean.list);
                hideLoadView();
            }

            @Override
            public void onFailure(int code, Throwable e) {
                ToastUtil.showToast(e.getMessage());
                hideLoadView();
            }
        });
    }

    /**
     * Builds one page per entry, in server order, each with isAllData set to true.
     */
    private void bindViewPager(List<HomeDongBean> list) {
        List<Fragment> fragmentList = new ArrayList<>();
        for (HomeDongBean bean : list) {
            fragmentList.add(HomeItemFragment.newInstance(bean, true));
        }
        // Keeps every page alive so switching tabs does not rebuild them (ViewPager2 takes 1 at least).
        binding.viewPager.setOffscreenPageLimit(Math.max(1, fragmentList.size()));
        binding.viewPager.setAdapter(new FragmentAdapter(mActivity, fragmentList));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
        // Inflates item_home_tab for each tab and sets the title from the entry at the same
        // position. Position 0 is styled as selected here because it is the page shown first.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tlTitle, binding.viewPager, (tab, position) -> {
            tab.setCustomView(R.layout.item_home_tab);
            bindTabView(tab, list.get(position).title, position == 0);
        });
        // Attaching creates the tabs from the adapter set just above, so it must follow
        // setAdapter.
        tabLayoutMediator.attach();
    }
}
