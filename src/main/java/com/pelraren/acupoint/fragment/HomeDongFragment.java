/*
 * Loads one list from getDongsQiAcupointList and turns each entry into a page with its own tab.
 * The tab styling listener is registered in initView, before any tabs exist. initData always makes
 * the request, with no argument needed. Each tab's custom view shows the entry title. Selection
 * turns the text red and bold, and unselection turns it dark and normal.
 */
package com.pelraren.acupoint.fragment;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.adapter.FragmentAdapter;
import com.pelraren.acupoint.databinding.FragmentHomeDongBinding;
import com.pelraren.acupoint.http.MyHttpRetrofit;
import com.pelraren.acupoint.model.BaseWrapListBean;
import com.pelraren.acupoint.model.HomeDongBean;
import com.dalbelia.basemodule.BaseViewBindingFragment;
import com.dalbelia.basemodule.request.BaseObserver;
import com.dalbelia.basemodule.utils.LogUtils;
import com.dalbelia.basemodule.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs and pages built from the list returned by getDongsQiAcupointList. Every page uses
 * HomeDongItemFragment.
 */
public class HomeDongFragment extends BaseViewBindingFragment<FragmentHomeDongBinding> {

    @Override
    public void initView(View view) {
        binding.tlTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtils.showLog("onTabSelected");
                // Registered before the mediator adds tabs, so it also styles every tab added
                // later.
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
     * A null name leaves the tab text untouched and changes only the colour and weight.
     */
    private void bindTabView(TabLayout.Tab tab, boolean isSelect) {
        bindTabView(tab, null, isSelect);
    }

    /**
     * Tabs without a custom view are skipped. An empty name keeps the existing text; selected is
     * #CF3D3D bold, otherwise #21242C normal.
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
        requestData();
    }

    private void requestData() {
        // The loading view is hidden again in both callbacks, whatever the outcome.
        showLoadView();
        MyHttpRetrofit.getDongsQiAcupointList(new BaseObserver<BaseWrapListBean<HomeDongBean>>() {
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
     * Builds one page per entry, in the order returned, each created with false as its second
     * argument.
     */
    private void bindViewPager(List<HomeDongBean> list) {
        List<Fragment> fragmentList = new ArrayList<>();
        for (HomeDongBean bean : list) {
            fragmentList.add(HomeDongItemFragment.newInstance(bean, false));
        }
        // Keeps every page alive so tab switches do not rebuild them (ViewPager2 takes 1 at least).
        binding.viewPager.setOffscreenPageLimit(Math.max(1, fragmentList.size()));
        binding.viewPager.setAdapter(new FragmentAdapter(mActivity, fragmentList));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
        // Each tab inflates item_home_tab and takes the title of the entry at its position.
        // Position 0 starts styled as selected because it is the first page shown.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tlTitle, binding.viewPager, (tab, position) -> {
            tab.setCustomView(R.layout.item_home_tab);
            bindTabView(tab, list.get(position).title, position == 0);
        });
        // Creates the tabs from the adapter, so it has to come after setAdapter.
        tabLayoutMediator.attach();
    }
}
