/*
 * Lists HomeDongBean groups. Each row shows a title, an optional time, a VIP badge and a nested
 * grid of the group's items. isAllData is fixed at construction and decides the title source, the
 * column count, which list feeds HomeDongTagChildAdapter, and whether a title tap opens
 * AcupointDetailsActivity or HomeMoreActivity. For charged rows the tap runs through
 * JumpUtil.jumpActivityNeedVip, with the navigation passed in as a callback.
 */
package com.pelraren.acupoint.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.activity.AcupointDetailsActivity;
import com.pelraren.acupoint.activity.HomeMoreActivity;
import com.pelraren.acupoint.databinding.ItemHomeTagBinding;
import com.pelraren.acupoint.decoration.SpacingItemDecoration;
import com.pelraren.acupoint.model.HomeDongBean;
import com.pelraren.acupoint.util.JumpUtil;
import com.dalbelia.basemodule.utils.LazyUtils;

import java.util.List;

/**
 * Same layout as HomeTagAdapter. The paid flag comes from the first list entry, and the child grid
 * uses HomeDongTagChildAdapter.
 */
public class HomeDongTagAdapter extends BaseMyAdapter<HomeDongBean> {
    private final boolean isAllData;

    public HomeDongTagAdapter(Context context, List<HomeDongBean> list, boolean isAllData) {
        super(context, R.layout.item_home_tag, list);
        this.isAllData = isAllData;
    }

    @Override
    void onCreateViewHolder(View itemView) {
        ItemHomeTagBinding binding = ItemHomeTagBinding.bind(itemView);
        // Three columns in all-data mode, four otherwise, set once per holder.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, isAllData ? 3 : 4));
        // Spacing is 12 dp and 10 dp, converted to pixels by LazyUtils.dp2px before
        // SpacingItemDecoration receives them.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(LazyUtils.dp2px(12.0F),
                LazyUtils.dp2px(10.0F)));

    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Binding the recycled itemView again looks up the same child views, so this binding stays
        // valid for this holder only.
        ItemHomeTagBinding binding = ItemHomeTagBinding.bind(holder.itemView);
        HomeDongBean bean = mList.get(position);

        // All-data rows take their title from meridianData, and other rows from bean.title.
        if (isAllData) {
            if (bean.meridianData != null) {
                binding.tvTitle.setText(bean.meridianData.title);
            }
        } else {
            binding.tvTitle.setText(bean.title);
        }
        // Both branches set visibility because rows are recycled: a row that hid tvTime for one
        // bean must show it again for a bean that has a time.
        if (TextUtils.isEmpty(bean.time)) {
            binding.tvTime.setVisibility(View.GONE);
        } else {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText(bean.time);
        }
        // Read from bean.list even in all-data mode, where the grid shows acupointsList. A null or
        // empty list gives false.
        boolean charge = bean.list != null && !bean.list.isEmpty() && bean.list.get(0).charge;
        // ivVip is also set both ways, so a recycled row never keeps the previous bean's badge.
        binding.ivVip.setVisibility(charge ? View.VISIBLE : View.GONE);
        // A new child adapter is built on every bind, so the nested grid shows only this bean's
        // items, in 3 or 4 columns depending on the layout manager set per holder.
        binding.recyclerView.setAdapter(new HomeDongTagChildAdapter(mContext, isAllData ? bean.acupointsList : bean.list, isAllData, charge));
        // No login gate here. Only charged entries go through the VIP gate before navigating.
        binding.llTitle.setOnClickListener(v -> {
            if (isAllData) {
                // A tap does nothing in all-data mode when meridianData is null.
                if (bean.meridianData == null) {
                    return;
                }
                if (charge) {
                    // The start call is handed to jumpActivityNeedVip as a callback instead of
                    // being made directly, so the navigation happens only through that helper.
                    JumpUtil.jumpActivityNeedVip(mContext, () ->
                            AcupointDetailsActivity.start(mContext, bean.meridianData.id,
                                    bean.meridianData.type, true, bean.meridianData.charge));
                } else {
                    // The free path passes the same arguments as the VIP path: meridianData's id,
                    // type and charge, with true in the fourth position.
                    AcupointDetailsActivity.start(mContext, bean.meridianData.id, bean.meridianData.type,
                            true, bean.meridianData.charge);
                }
            } else {
                if (charge) {
                    // Outside all-data mode the whole bean goes to HomeMoreActivity, with false as
                    // the last argument.
                    JumpUtil.jumpActivityNeedVip(mContext, () -> HomeMoreActivity.start(mContext, bean, false));
                } else {
                    HomeMoreActivity.start(mContext, bean, false);
                }
            }
        });
    }
}
