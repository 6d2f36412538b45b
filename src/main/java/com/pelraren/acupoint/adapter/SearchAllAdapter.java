/*
 * Shows one group of search results in three row styles chosen by each item's dataType: meridian,
 * course or generic. Every occurrence of the search keyword in the displayed text is tinted red.
 * getItemViewType picks the style, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder binds through the matching generated binding class. A tap forwards the view,
 * position and item to the listener set by the caller.
 */
package com.pelraren.acupoint.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.ItemSearchAllBinding;
import com.pelraren.acupoint.databinding.ItemSearchCourseBinding;
import com.pelraren.acupoint.databinding.ItemSearchMeridiansBinding;
import com.pelraren.acupoint.listener.OnItemClickDataListener;
import com.pelraren.acupoint.model.SearchDiseaseBean;
import com.dalbelia.basemodule.utils.GlideUtils;

import java.util.List;

/**
 * 搜索结果列表
 */
public class SearchAllAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    /**
     * Each constant selects one layout in onCreateViewHolder and one binding class in
     * onBindViewHolder; these two methods must stay in step.
     */
    private static final int ITEM_TYPE_ALL = 0;
    private static final int ITEM_TYPE_MERIDIANS = 1;
    private static final int ITEM_TYPE_COURSE = 2;
    private final Context mContext;
    private final List<SearchDiseaseBean> mList;
    /**
     * Fixed for the life of the adapter; a new keyword needs a new instance.
     */
    private final String mKeyword;
    private OnItemClickDataListener<SearchDiseaseBean> onItemClickDataListener;


    public SearchAllAdapter(Context context, String keyword, List<SearchDiseaseBean> mList) {
        this.mContext = context;
        this.mKeyword = keyword;
        this.mList = mList;
    }

    public void setOnItemClickDataListener(OnItemClickDataListener<SearchDiseaseBean> onItemClickDataListener) {
        this.onItemClickDataListener = onItemClickDataListener;
    }

    /**
     * Clears and refills the same list given to the constructor, then refreshes all rows; a null
     * or empty argument leaves the list empty.
     */
    public void setList(List<SearchDiseaseBean> list) {
        mList.clear();

        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
        }

        notifyDataSetChanged();
    }

    public List<SearchDiseaseBean> getData() {
        return mList;
    }

    public List<SearchDiseaseBean> getList() {
        return mList;
    }

    /**
     * "meridians" is checked first. A "video" dataType means a course row. Any other value falls
     * back to the generic row.
     */
    @Override
    public int getItemViewType(int position) {
        SearchDiseaseBean bean = mList.get(position);

        if ("meridians".equals(bean.getDataType())) {
            return ITEM_TYPE_MERIDIANS;
        } else if ("video".equals(bean.getDataType())) {
            return ITEM_TYPE_COURSE;
        }

        return ITEM_TYPE_ALL;
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The generic layout is the default, so any view type other than the two checked below
        // falls back to it.
        int layoutId = R.layout.item_search_all;
        if (viewType == ITEM_TYPE_MERIDIANS) {
            layoutId = R.layout.item_search_meridians;
        } else if (viewType == ITEM_TYPE_COURSE) {
            layoutId = R.layout.item_search_course;
        }

        View view = LayoutInflater.from(mContext).inflate(layoutId, parent, false);

        return new DefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        SearchDiseaseBean bean = mList.get(position);

        // The view type is computed again here so the binding class matches the layout inflated
        // for this same type.
        if (getItemViewType(position) == ITEM_TYPE_MERIDIANS) {
            ItemSearchMeridiansBinding meridiansBinding = ItemSearchMeridiansBinding.bind(holder.itemView);
            meridiansBinding.tvName.setText(buildKeywordBuilder(bean.getTitle(), mKeyword));
            // A null or empty maintain text hides the description. The VISIBLE branch is needed
            // because a recycled view may still be hidden from an earlier row.
            if (TextUtils.isEmpty(bean.getMaintain())) {
                meridiansBinding.tvDesc.setVisibility(View.GONE);
            } else {
                meridiansBinding.tvDesc.setVisibility(View.VISIBLE);
                meridiansBinding.tvDesc.setText(buildKeywordBuilder(bean.getMaintain(), mKeyword));
            }
        } else if (getItemViewType(position) == ITEM_TYPE_COURSE) {
            ItemSearchCourseBinding courseBinding = ItemSearchCourseBinding.bind(holder.itemView);
            GlideUtils.load(mContext, bean.getIcon(), courseBinding.ivIcon);
            courseBinding.tvName.setText(buildKeywordBuilder(bean.getTitle(), mKeyword));
        } else {
            ItemSearchAllBinding allBinding = ItemSearchAllBinding.bind(holder.itemView);
            allBinding.tvName.setText(buildKeywordBuilder(bean.getTitle(), mKeyword));
        }

        // The position is the one captured at bind time. The null check runs at click time, so
        // clicks before a listener is set are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickDataListener != null) {
                onItemClickDataListener.onItemClick(v, position, bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Highlights each non-overlapping, case-sensitive occurrence of keyword in content. For
     * example, "abab ab" with "ab" gets spans at [0,2), [2,4) and [5,7).
     */
    private SpannableStringBuilder buildKeywordBuilder(String content, String keyword) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);

        // An empty keyword must return here: indexOf("", i) returns i, so index would never
        // advance and the loop would not end.
        if (TextUtils.isEmpty(keyword)) {
            return builder;
        }

        int index = 0;

        while (index != -1) {
            index = content.indexOf(keyword, index);
            if (index == -1) {
                break;
            } else {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#CF3D3D")), index, index + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Resuming the search after the whole match keeps matches from overlapping; with
                // "aaa" and "aa" only [0,2) is tinted.
                index = index + keyword.length();
            }
        }

        return builder;
    }
}
