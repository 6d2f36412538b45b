/*
 * Shows titled groups whose children fill a nested four-column grid of HomeTagChildAdapter items.
 * The grid's layout manager and spacing are set once per holder in onCreateViewHolder, and binding
 * only swaps the nested adapter. isAllData picks which child list feeds the grid and is passed on
 * to the child adapter with the group's charge flag.
 */
package com.pelraren.acupoint.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.ItemHomeMoreTagBinding;
import com.pelraren.acupoint.decoration.SpacingItemDecoration;
import com.pelraren.acupoint.model.HomeDongBean;
import com.dalbelia.basemodule.utils.LazyUtils;

import java.util.List;

public class HomeMoreTagAdapter extends BaseMyAdapter<HomeDongBean> {
    private final boolean isAllData;

    public HomeMoreTagAdapter(Context context, List<HomeDongBean> list, boolean isAllData) {
        super(context, R.layout.item_home_more_tag, list);
        this.isAllData = isAllData;
    }

    @Override
    void onCreateViewHolder(View itemView) {
        // Done once per holder, because adding the decoration at bind time would stack another
        // copy on every rebind.
        ItemHomeMoreTagBinding binding = ItemHomeMoreTagBinding.bind(itemView);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(LazyUtils.dp2px(12.0F),
                LazyUtils.dp2px(10.0F)));
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemHomeMoreTagBinding binding = ItemHomeMoreTagBinding.bind(holder.itemView);
        HomeDongBean bean = mList.get(position);
        binding.tvTitle.setText(bean.title);
        // A group without meridianData counts as not charged.
        boolean charge = bean.meridianData != null && bean.meridianData.charge;
        // A new child adapter is built on each bind, so the nested grid always reflects the
        // current bean.
        binding.recyclerView.setAdapter(new HomeTagChildAdapter(mContext, isAllData ? bean.acupointsList : bean.list,
                isAllData, charge));
    }

}
