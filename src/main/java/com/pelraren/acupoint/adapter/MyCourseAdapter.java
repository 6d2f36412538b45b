/*
 * Binds the user's course list into numbered rows with an icon, title and play count. Connector
 * lines and the divider are hidden at the list's ends so the rows read as one continuous chain. A
 * tap opens the course details screen for the item's typeId.
 */
package com.pelraren.acupoint.adapter;

import android.content.Context;
import android.view.View;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.activity.CourseDetailsActivity;
import com.pelraren.acupoint.databinding.ItemMyCourseBinding;
import com.pelraren.acupoint.model.MyCourseBean;
import com.dalbelia.basemodule.utils.GlideUtils;
import com.dalbelia.basemodule.utils.LogUtils;

import java.util.List;

public class MyCourseAdapter extends BaseMyAdapter<MyCourseBean> {

    public MyCourseAdapter(Context context, List<MyCourseBean> mList) {
        super(context, R.layout.item_my_course, mList);
    }

    @Override
    void onCreateViewHolder(View root) {

    }

    @Override
    public void onBindViewHolder(DefaultViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        ItemMyCourseBinding binding = ItemMyCourseBinding.bind(holder.itemView);

        MyCourseBean bean = mList.get(position);

        // Shown numbers are one-based: position 0 displays "1".
        binding.tvIndex.setText(String.valueOf(position + 1));

        GlideUtils.load(mContext, bean.icon, binding.ivIcon);

        binding.tvTitle.setText(bean.title);

        // %s prints playNum's string form before the fixed suffix, e.g. 120 gives "120" plus the
        // suffix.
        binding.tvPlayCounter.setText(String.format("%s次播放", bean.playNum));

        // The first row hides its top line and the last row hides its bottom line; in a one-item
        // list both are hidden.
        binding.viewTopLine.setVisibility(position == 0 ? View.GONE : View.VISIBLE);

        binding.viewBottomLine.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);

        // The divider follows the same rule as the bottom line, so nothing is drawn after the
        // final row.
        binding.viewDivide.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);

        holder.itemView.setOnClickListener(v -> {
            LogUtils.showLog("点击了：" + bean.title);

            CourseDetailsActivity.start(mContext, bean.typeId);
        });
    }
}
