/*
 * Shows search results grouped by category. Each outer row shows a group title above a nested
 * list. That nested list is driven by a fresh SearchAllAdapter built over the group's own items.
 * The current keyword and the item click listener are handed down to every nested adapter, so
 * highlighting and taps work inside the groups.
 */
package com.pelraren.acupoint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelraren.acupoint.R;
import com.pelraren.acupoint.databinding.ItemSearchBinding;
import com.pelraren.acupoint.listener.OnItemClickDataListener;
import com.pelraren.acupoint.model.SearchDiseaseBean;

import java.util.List;

/**
 * 搜索结果列表
 */
public class SearchAdapter extends RecyclerView.Adapter<DefaultViewHolder> {

    private final Context mContext;
    private final List<SearchDiseaseBean> mList;
    /**
     * Not final because setList replaces it; nested adapters only see a new keyword when their
     * outer row is bound again.
     */
    private String mKeyword;
    private OnItemClickDataListener<SearchDiseaseBean> onItemClickDataListener;


    public SearchAdapter(Context context, String keyword, List<SearchDiseaseBean> mList) {
        this.mContext = context;
        this.mKeyword = keyword;
        this.mList = mList;
    }

    public void setOnItemClickDataListener(OnItemClickDataListener<SearchDiseaseBean> onItemClickDataListener) {
        this.onItemClickDataListener = onItemClickDataListener;
    }

    /**
     * Empties the list given to the constructor and refills that same instance; a null or empty
     * argument leaves no rows. notifyDataSetChanged then rebinds every row, which rebuilds the
     * nested adapters with the new keyword.
     */
    public void setList(String keyword, List<SearchDiseaseBean> list) {
        this.mKeyword = keyword;

        mList.clear();

        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, the same object as getList.
     */
    public List<SearchDiseaseBean> getData() {
        return mList;
    }

    public List<SearchDiseaseBean> getList() {
        return mList;
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search, parent, false);

        ItemSearchBinding binding = ItemSearchBinding.bind(view);
        // The layout manager is attached once per created view, so rebinding only has to swap in a
        // new adapter.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        return new DefaultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DefaultViewHolder holder, int position) {
        ItemSearchBinding binding = ItemSearchBinding.bind(holder.itemView);

        SearchDiseaseBean bean = mList.get(position);

        binding.tvName.setText(bean.getTitle());

        // A new nested adapter is built on every bind, so a recycled row never shows another
        // group's items.
        SearchAllAdapter searchAllAdapter = new SearchAllAdapter(mContext, mKeyword, bean.getList());
        // The listener is read at bind time; setting it later reaches existing rows only after
        // they are bound again.
        searchAllAdapter.setOnItemClickDataListener(onItemClickDataListener);
        binding.recyclerView.setAdapter(searchAllAdapter);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }
}
