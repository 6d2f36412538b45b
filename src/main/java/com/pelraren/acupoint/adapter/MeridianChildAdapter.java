/*
 * Binds meridian items into rows with an animated icon, title, time and description. A tap opens
 * the acupoint details screen with the item's id, type and charge value. That launch is always
 * wrapped in a JumpUtil login callback.
 */
package com.pelraren.acupoint.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;
import com.pelraren.acupoint.R;
import com.pelraren.acupoint.activity.AcupointDetailsActivity;
import com.pelraren.acupoint.databinding.ItemMeridianChildBinding;
import com.pelraren.acupoint.model.MeridianBean;
import com.pelraren.acupoint.util.JumpUtil;
import com.dalbelia.basemodule.utils.LogUtils;

import java.util.List;

public class MeridianChildAdapter extends BaseMyAdapter<MeridianBean> {

    public MeridianChildAdapter(Context context, List<MeridianBean> mList) {
        super(context, R.layout.item_meridian_child, mList);
    }

    @Override
    void onCreateViewHolder(View root) {

    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ItemMeridianChildBinding binding = ItemMeridianChildBinding.bind(holder.itemView);

        MeridianBean bean = mList.get(position);

        // asGif makes Glide decode the image as an animated GIF rather than a static bitmap.
        Glide.with(mContext).asGif().load(bean.img).into(binding.ivIcon);

        binding.tvTitle.setText(bean.title);

        binding.tvTime.setText(bean.time);

        binding.tvDesc.setText(bean.maintain);

        holder.itemView.setOnClickListener(v -> {
            LogUtils.showLog("点击了：" + bean.title + " bean.charge:" + bean.charge);

            // The five-argument start always passes true, and passes the item's own charge value;
            // the launch runs as a callback given to JumpUtil.jumpActivityNeedLogin.
            JumpUtil.jumpActivityNeedLogin(mContext, () -> AcupointDetailsActivity.start(mContext, bean.id, bean.type, true, bean.charge));
        });
    }
}
