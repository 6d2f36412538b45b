/*
 * Binds meridian items into a smaller row showing only the GIF icon, title and time. A tap opens
 * the details screen directly, with no JumpUtil wrapper. The item's charge value is still passed
 * along.
 */
package com.pelraren.acupoint.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.activity.AcupointDetailsActivity;
import com.pelraren.acupoint.databinding.ItemMeridianChildTwoBinding;
import com.pelraren.acupoint.model.MeridianBean;
import com.dalbelia.basemodule.utils.LogUtils;

import java.util.List;

public class MeridianChildTwoAdapter extends BaseMyAdapter<MeridianBean> {

    public MeridianChildTwoAdapter(Context context, List<MeridianBean> mList) {
        super(context, R.layout.item_meridian_child_two, mList);
    }

    @Override
    void onCreateViewHolder(View root) {

    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ItemMeridianChildTwoBinding binding = ItemMeridianChildTwoBinding.bind(holder.itemView);

        MeridianBean bean = mList.get(position);

        Glide.with(mContext).asGif().load(bean.img).into(binding.ivIcon);

        binding.tvTitle.setText(bean.title);

        binding.tvTime.setText(bean.time);

        holder.itemView.setOnClickListener(v -> {
            LogUtils.showLog("点击了：" + bean.title);

            // Same arguments as the other meridian adapter, but no description is shown and the
            // launch is not gated by a JumpUtil callback.
            AcupointDetailsActivity.start(mContext, bean.id, bean.type, true, bean.charge);
        });
    }
}
