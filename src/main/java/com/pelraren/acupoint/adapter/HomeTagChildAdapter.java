/*
 * Binds tag items into a simple one-text row and opens the acupoint details screen when a row is
 * tapped. Titles are reflowed onto two lines when long. The constructor flags decide the launch
 * path: isAllData is passed to the details screen, and isCharge decides whether the launch runs
 * through a JumpUtil callback.
 */
package com.pelraren.acupoint.adapter;

import android.content.Context;
import android.view.View;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.activity.AcupointDetailsActivity;
import com.pelraren.acupoint.databinding.ItemHomeTagChildBinding;
import com.pelraren.acupoint.model.HomeDongBean;
import com.pelraren.acupoint.util.JumpUtil;
import com.dalbelia.basemodule.utils.LogUtils;

import java.util.List;

public class HomeTagChildAdapter extends BaseMyAdapter<HomeDongBean.ListBean> {

    /**
     * Passed unchanged to AcupointDetailsActivity.start on both launch paths.
     */
    private final boolean isAllData;
    private final boolean isCharge;

    public HomeTagChildAdapter(Context context, List<HomeDongBean.ListBean> mList, boolean isAllData, boolean isCharge) {
        super(context, R.layout.item_home_tag_child, mList);
        this.isAllData = isAllData;
        this.isCharge = isCharge;
    }

    @Override
    void onCreateViewHolder(View root) {

    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ItemHomeTagChildBinding binding = ItemHomeTagChildBinding.bind(holder.itemView);

        HomeDongBean.ListBean bean = mList.get(position);

        String title = bean.title;
        // Titles of five or more characters break after the third, e.g. "ABCDEF" becomes "ABC"
        // over "DEF"; four-character titles stay on one line.
        if (title.length() >= 5) {
            title = title.substring(0, 3) + "\n" + title.substring(3);
        }
        binding.textView.setText(title);

        holder.itemView.setOnClickListener(v -> {
            LogUtils.showLog("点击了：" + bean.title);

            // With isCharge the start call is handed to JumpUtil.jumpActivityNeedVip as a
            // callback; otherwise the screen opens directly.
            if (isCharge) {
                JumpUtil.jumpActivityNeedVip(mContext, () -> AcupointDetailsActivity.start(mContext, bean.id, bean.dataType, isAllData));
            } else {
                AcupointDetailsActivity.start(mContext, bean.id, bean.dataType, isAllData);
            }
        });
    }

}
