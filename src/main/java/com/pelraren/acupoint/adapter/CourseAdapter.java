/*
 * Shows course cards with cover, total duration, title and play count, and handles taps by logging
 * the title and handing a Runnable that opens CourseDetailsActivity to
 * JumpUtil.jumpActivityNeedLogin. The launch is therefore left to JumpUtil rather than started
 * directly by the click.
 */
package com.pelraren.acupoint.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.activity.CourseDetailsActivity;
import com.pelraren.acupoint.databinding.ItemCourseBinding;
import com.pelraren.acupoint.model.CourseBean;
import com.pelraren.acupoint.util.JumpUtil;
import com.dalbelia.basemodule.utils.GlideUtils;
import com.dalbelia.basemodule.utils.LogUtils;

import java.util.List;

public class CourseAdapter extends BaseMyAdapter<CourseBean> {

    public CourseAdapter(Context context, List<CourseBean> list) {
        super(context, R.layout.item_course, list);
    }

    /**
     * No one-time setup; all views are filled on bind.
     */
    @Override
    void onCreateViewHolder(View itemView) {
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemCourseBinding binding = ItemCourseBinding.bind(holder.itemView);
        CourseBean bean = mList.get(position);
        GlideUtils.load(mContext, bean.icon, binding.ivIcon);
        binding.tvDuration.setText(bean.totalDuration);
        binding.tvTitle.setText(bean.title);
        binding.tvViewCount.setText(String.format("%s次播放", bean.playNum));
        holder.itemView.setOnClickListener(v -> {
            LogUtils.showLog("点击了：" + bean.title);
            JumpUtil.jumpActivityNeedLogin(mContext, new Runnable() {
                @Override
                public void run() {
                    // Opens the details screen by the course's typeId.
                    CourseDetailsActivity.start(mContext, bean.typeId);
                }
            });
        });
    }
}
