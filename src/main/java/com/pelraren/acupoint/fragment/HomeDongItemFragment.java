/*
 * Renders one HomeDongBean from the fragment arguments as a single-row vertical list. newInstance
 * packs the data and the isAllData flag into a Bundle. initData later reads them back and hands a
 * one-element list and the flag to HomeDongTagAdapter. initView only installs the layout manager,
 * which the RecyclerView needs before any row can appear.
 */
package com.pelraren.acupoint.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelraren.acupoint.adapter.HomeDongTagAdapter;
import com.pelraren.acupoint.databinding.FragmentHomeListViewBinding;
import com.pelraren.acupoint.model.HomeDongBean;
import com.dalbelia.basemodule.BaseViewBindingFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a single HomeDongBean as a one-row list through HomeDongTagAdapter.
 */
public class HomeDongItemFragment extends BaseViewBindingFragment<FragmentHomeListViewBinding> {

    /**
     * Any Serializable is accepted, but only a HomeDongBean is rendered. HomeDongFragment passes
     * false for isAllData.
     */
    public static HomeDongItemFragment newInstance(Serializable data, boolean isAllData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putBoolean("isAllData", isAllData);
        HomeDongItemFragment fragment = new HomeDongItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    @Override
    public void initData() {
        // Without arguments nothing is bound and the list stays empty.
        if (getArguments() == null) {
            return;
        }
        Serializable itemData = getArguments().getSerializable("data");
        // Treated as true when the flag is missing.
        boolean isAllData = getArguments().getBoolean("isAllData", true);
        // Null data, or data of any other type, fails this check and leaves the RecyclerView
        // without an adapter, so the fragment shows nothing.
        if (itemData instanceof HomeDongBean) {
            HomeDongBean bean = (HomeDongBean) itemData;
            // The adapter takes a list, so the single bean is wrapped.
            List<HomeDongBean> list = new ArrayList<>();
            list.add(bean);
            binding.recyclerView.setAdapter(new HomeDongTagAdapter(mActivity, list, isAllData));
        }
    }
}
