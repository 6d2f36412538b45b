/*
 * Fills each cell of the nested grid with a ListBean title. A tap on the cell opens
 * AcupointDetailsActivity for that item's id and dataType and passes the adapter's isAllData
 * along. Charged items first go through JumpUtil.jumpActivityNeedVip. The parent
 * HomeDongTagAdapter creates a new instance of this adapter for every row it binds, so both flags
 * stay fixed for the grid's lifetime.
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

/**
 * Same layout and title wrapping as HomeTagChildAdapter. Here the VIP path is chosen per item from
 * bean.charge, not from the constructor's isCharge.
 */
public class HomeDongTagChildAdapter extends BaseMyAdapter<HomeDongBean.ListBean> {

    private final boolean isAllData;
    private final boolean isCharge;

    public HomeDongTagChildAdapter(Context context, List<HomeDongBean.ListBean> mList, boolean isAllData, boolean isCharge) {
        super(context, R.layout.item_home_tag_child, mList);
        this.isAllData = isAllData;
        this.isCharge = isCharge;
    }

    /**
     * Nothing is prepared per holder. All view work happens in onBindViewHolder.
     */
    @Override
    void onCreateViewHolder(View root) {

    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ItemHomeTagChildBinding binding = ItemHomeTagChildBinding.bind(holder.itemView);

        HomeDongBean.ListBean bean = mList.get(position);

        String title = bean.title;
        // Titles of 5 or more characters split after the third character, e.g. "足三里穴位" becomes
        // "足三里\n穴位".
        if (title.length() >= 5) {
            // substring(3) keeps everything after the third character, so a 7-character title
            // gives 3 characters, a newline, then 4. A title of 4 characters stays on one line.
            title = title.substring(0, 3) + "\n" + title.substring(3);
        }
        binding.textView.setText(title);

        // The listener is replaced on every bind, so a recycled cell never opens the item it
        // showed before.
        holder.itemView.setOnClickListener(v -> {
            LogUtils.showLog("点击了：" + bean.title);

            // bean.charge decides this per item. isCharge is stored but not read here.
            if (bean.charge) {
                // The start call is wrapped in a lambda so jumpActivityNeedVip receives it as a
                // callback rather than having it run here.
                JumpUtil.jumpActivityNeedVip(mContext, () -> AcupointDetailsActivity.start(mContext, bean.id, bean.dataType, isAllData));
            } else {
                AcupointDetailsActivity.start(mContext, bean.id, bean.dataType, isAllData);
            }
        });
    }

}
