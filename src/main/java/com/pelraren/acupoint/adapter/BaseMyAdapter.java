/*
 * Base for RecyclerView adapters that inflate one fixed layout per row into DefaultViewHolder and
 * keep their rows in a caller-supplied list. onCreateViewHolder inflates that layout and passes
 * the new view to the abstract hook once per holder for one-time setup, while subclasses override
 * onBindViewHolder for per-row data. setList, clearData and addData change the list in place and
 * notify the RecyclerView.
 */
package com.pelraren.acupoint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMyAdapter<T> extends RecyclerView.Adapter<DefaultViewHolder> {
    protected final Context mContext;
    private final int mResourceLayoutID;
    protected final List<T> mList;

    public BaseMyAdapter(Context context, int resourceLayoutID, List<T> list) {
        mContext = context;
        mResourceLayoutID = resourceLayoutID;
        mList = list;
    }

    /**
     * Null or empty input leaves the list empty, and a full rebind follows.
     */
    public void setList(List<T> list) {
        mList.clear();
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    //清空原有数据
    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /**
     * Only the appended range is reported, e.g. 5 rows plus 3 new ones gives
     * notifyItemRangeInserted(5, 3), so existing rows are not rebound; null or empty input is
     * ignored.
     */
    public void addData(List<T> list) {
        if (mList != null && list != null) {
            if (!list.isEmpty()) {
                int size = mList.size();
                mList.addAll(list);
                notifyItemRangeInserted(size, list.size());
            }
        }
    }

    public List<T> getList() {
        return mList;
    }

    public List<T> getData() {
        return mList == null ? new ArrayList<>() : mList;
    }

    @NonNull
    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(mResourceLayoutID, parent, false);
        onCreateViewHolder(itemView);
        return new DefaultViewHolder(itemView);
    }

    /**
     * Runs once per new holder, before any bind; it is package-private, so only subclasses in this
     * package can implement it.
     */
    abstract void onCreateViewHolder(View itemView);

    /**
     * Does nothing; subclasses call super and then bind their own views.
     */
    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
