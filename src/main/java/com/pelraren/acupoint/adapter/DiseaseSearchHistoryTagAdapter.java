/*
 * Supplies search-history strings to a FlowLayout, inflating a new TextView for each tag. The list
 * given to the constructor is also passed to TagAdapter, so setList refills that shared list in
 * place and notifyDataChanged has the layout redraw from it.
 */
package com.pelraren.acupoint.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelraren.acupoint.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class DiseaseSearchHistoryTagAdapter extends TagAdapter<String> {
    private final List<String> mList;

    public DiseaseSearchHistoryTagAdapter(List<String> datas) {
        super(datas);
        mList = datas;
    }

    public void setList(List<String> list) {
        mList.clear();
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
        }
        notifyDataChanged();
    }

    public List<String> getData() {
        return mList;
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        TextView view = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_history,
                parent, false);
        view.setText(s);
        return view;
    }
}
