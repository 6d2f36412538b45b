/*
 * Lists the lessons of one course, each row showing title, learn count, duration, a learned marker
 * and a paid badge for users without VIP access. Learned state comes from an MMKV string set, read
 * at construction and again in updateLearnedState, which then rebinds every row. Each row checks
 * membership using a key built from the parent type ID and the lesson's video ID. Row taps go to
 * an optional listener.
 */
package com.pelraren.acupoint.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.ItemCourseDetailBinding;
import com.pelraren.acupoint.listener.OnItemClickDataListener;
import com.pelraren.acupoint.model.CourseDetailListBean;
import com.tencent.mmkv.MMKV;
import com.dalbelia.basemodule.utils.LazyUtils;
import com.dalbelia.basemodule.utils.LogUtils;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public class CourseDetailAdapter extends BaseMyAdapter<CourseDetailListBean> {
    private OnItemClickDataListener<CourseDetailListBean> onItemClickDataListener;
    /**
     * Snapshot of the stored set; it can be null, which bindLearnedState handles by skipping the
     * marker.
     */
    private Set<String> learnedVideoIDSet;
    private final String parentTypeID;

    public void setOnItemClickDataListener(OnItemClickDataListener<CourseDetailListBean> onItemClickDataListener) {
        this.onItemClickDataListener = onItemClickDataListener;
    }

    public CourseDetailAdapter(Context context, String parentTypeID, List<CourseDetailListBean> list) {
        super(context, R.layout.item_course_detail, list);
        this.parentTypeID = parentTypeID;
        MMKV kv = MMKV.defaultMMKV();
        this.learnedVideoIDSet = kv.decodeStringSet("LEARNED_VIDEO_ID");
    }

    /**
     * Re-reads the set so that learned entries written to MMKV after construction show on screen.
     */
    public void updateLearnedState() {
        MMKV kv = MMKV.defaultMMKV();
        this.learnedVideoIDSet = kv.decodeStringSet("LEARNED_VIDEO_ID");
        notifyDataSetChanged();
    }

    @Override
    void onCreateViewHolder(View itemView) {

    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ItemCourseDetailBinding binding = ItemCourseDetailBinding.bind(holder.itemView);
        CourseDetailListBean bean = mList.get(position);
        binding.tvTitle.setText(bean.title);
        bindLearnedState(binding.tvTitleState, bean.videoId);
        // "%d" needs playNum to be an integer type, e.g. 7 shows as "7次学习".
        binding.tvLearnCounter.setText(String.format(Locale.getDefault(), "%d次学习", bean.playNum));
        binding.tvLearnDuration.setText(String.format(Locale.getDefault(), "时长：%s", bean.duration));
        // The badge shows only when the lesson is charged and the user lacks VIP power; otherwise
        // it is hidden.
        if (bean.charge && !LazyUtils.hasVipPower()) {
            binding.ivShip.setVisibility(View.VISIBLE);
        } else {
            binding.ivShip.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            LogUtils.showLog("点击了：" + bean.title);
            if (onItemClickDataListener != null) {
                onItemClickDataListener.onItemClick(v, position, bean);
            }
        });
    }

    /**
     * With an empty parent ID or no stored set the marker's visibility is not touched, so it keeps
     * the layout default or its previous binding's state.
     */
    private void bindLearnedState(View view, String videoID) {
        if (TextUtils.isEmpty(parentTypeID)) {
            return;
        }
        if (learnedVideoIDSet == null) {
            return;
        }
        // learned entries are stored as "parentTypeID,videoID"
        String id = parentTypeID + "," + videoID;
        if (learnedVideoIDSet.contains(id)) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
