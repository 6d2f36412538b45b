/*
 * Renders groups, each with a title row, optional time label, VIP icon and a nested grid of
 * HomeTagChildAdapter items. Layout manager and spacing are set once per holder; binding fills
 * text and visibility and sets a new child adapter. A tap on the title row passes through
 * JumpUtil.jumpActivityNeedLogin and, for charged groups, jumpActivityNeedVip, before opening
 * AcupointDetailsActivity for the group's meridian data in all-data mode or HomeMoreActivity for
 * the whole group otherwise.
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

public class HomeTagAdapter extends BaseMyAdapter<HomeDongBean> {
    private final boolean isAllData;

    public HomeTagAdapter(Context context, List<HomeDongBean> list, boolean isAllData) {
        super(context, R.layout.item_home_tag, list);
        this.isAllData = isAllData;
    }

    @Override
    void onCreateViewHolder(View itemView) {
        ItemHomeTagBinding binding = ItemHomeTagBinding.bind(itemView);
        // All-data groups use three columns, the others four; the mode is fixed per adapter, so
        // reusing holders cannot mix the counts.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, isAllData ? 3 : 4));
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(LazyUtils.dp2px(12.0F),
                LazyUtils.dp2px(10.0F)));

    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemHomeTagBinding binding = ItemHomeTagBinding.bind(holder.itemView);
        HomeDongBean bean = mList.get(position);

        // In all-data mode the title comes from meridianData. When that is null, tvTitle is
        // cleared, as on a new row.
        if (isAllData) {
            if (bean.meridianData != null) {
                binding.tvTitle.setText(bean.meridianData.title);
            } else {
                binding.tvTitle.setText(null);
            }
        } else {
            binding.tvTitle.setText(bean.title);
        }
        // An empty time hides the label, so only groups with a time take that space.
        if (TextUtils.isEmpty(bean.time)) {
            binding.tvTime.setVisibility(View.GONE);
        } else {
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.tvTime.setText(bean.time);
        }
        // A single flag drives the VIP icon, the child adapter and the VIP step on tap; it is
        // false whenever meridianData is null.
        boolean charge = bean.meridianData != null && bean.meridianData.charge;
        binding.ivVip.setVisibility(charge ? View.VISIBLE : View.GONE);
        binding.recyclerView.setAdapter(new HomeTagChildAdapter(mContext, isAllData ? bean.acupointsList : bean.list,
                isAllData, charge));
        // Only the title row is clickable, not the whole item; the listener is replaced on each
        // bind, so it always uses the current bean.
        binding.llTitle.setOnClickListener(v ->
                JumpUtil.jumpActivityNeedLogin(mContext, new Runnable() {
                    @Override
                    public void run() {
                        if (isAllData) {
                            // In all-data mode nothing opens without meridianData, even after the
                            // login step.
                            if (bean.meridianData == null) {
                                return;
                            }
                            if (charge) {
                                // Charged groups wrap the launch in a second Runnable, so the
                                // activity opens only when JumpUtil runs both layers.
                                JumpUtil.jumpActivityNeedVip(mContext, () ->
                                        AcupointDetailsActivity.start(mContext, bean.meridianData.id,
                                                bean.meridianData.type, true, bean.meridianData.charge));
                            } else {
                                // Here charge is false while meridianData is non-null, so the last
                                // argument is always false on this path.
                                AcupointDetailsActivity.start(mContext, bean.meridianData.id, bean.meridianData.type,
                                        true, bean.meridianData.charge);
                            }
                        } else {
                            if (charge) {
                                JumpUtil.jumpActivityNeedVip(mContext, () -> HomeMoreActivity.start(mContext, bean, false));
                            } else {
                                // Passes the whole group bean, with false as the flag.
                                HomeMoreActivity.start(mContext, bean, false);
                            }
                        }
                    }
                }));
    }
}
