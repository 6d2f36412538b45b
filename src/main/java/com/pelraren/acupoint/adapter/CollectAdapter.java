/*
 * Lists collected items in one of two row layouts chosen at construction: a video row with cover,
 * title and play count, or a title-only row. The isVideo flag drives both the layout passed to
 * BaseMyAdapter and the binding class used in onBindViewHolder, so the two must stay matched. Row
 * taps go to an optional listener with the position and item.
 */
package com.pelraren.acupoint.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.ItemCollectBinding;
import com.pelraren.acupoint.databinding.ItemCollectVideoBinding;
import com.pelraren.acupoint.listener.OnItemClickDataListener;
import com.pelraren.acupoint.model.CollectBean;
import com.dalbelia.basemodule.utils.GlideUtils;

import java.util.List;

public class CollectAdapter extends BaseMyAdapter<CollectBean> {
    private OnItemClickDataListener<CollectBean> onItemClickDataListener;
    private final boolean isVideo;

    public void setOnItemClickDataListener(OnItemClickDataListener<CollectBean> onItemClickDataListener) {
        this.onItemClickDataListener = onItemClickDataListener;
    }

    public CollectAdapter(Context context, boolean isVideo, List<CollectBean> list) {
        // The layout chosen here must be the one the matching binding class expects, since binding
        // the other layout would not find its views.
        super(context, isVideo ? R.layout.item_collect_video : R.layout.item_collect, list);
        this.isVideo = isVideo;
    }

    @Override
    void onCreateViewHolder(View itemView) {
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        CollectBean bean = mList.get(position);
        if (isVideo) {
            ItemCollectVideoBinding binding = ItemCollectVideoBinding.bind(holder.itemView);
            GlideUtils.load(mContext, bean.icon, binding.ivIcon);
            binding.tvTitle.setText(bean.title);
            // Play count goes through "%s", e.g. playNum 120 shows as "120次播放".
            binding.tvPlayCounter.setText(String.format("%s次播放", bean.playNum));
        } else {
            ItemCollectBinding binding = ItemCollectBinding.bind(holder.itemView);
            binding.tvTitle.setText(bean.title);
        }
        // The listener is read at click time, so one set after binding still receives taps; the
        // position is the one captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickDataListener != null) {
                onItemClickDataListener.onItemClick(v, position, bean);
            }
        });
    }
}
