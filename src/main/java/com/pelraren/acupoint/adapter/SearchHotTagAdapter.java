/*
 * Feeds hot search terms to a flow layout as tags. Each tag is a TextView inflated from the search
 * history item layout. setList refills the list that the TagAdapter base was built with, then
 * notifies it.
 */
package com.pelraren.acupoint.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelraren.acupoint.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class SearchHotTagAdapter extends TagAdapter<String> {

    private final List<String> mList;

    public SearchHotTagAdapter(List<String> mList) {
        super(mList);
        this.mList = mList;
    }

    /**
     * Mutates the same list passed to super, so the base adapter sees the new items; null or empty
     * input leaves it empty.
     */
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
    public View getView(FlowLayout parent, int position, String item) {
        // The cast requires the item layout's root view to be a TextView.
        TextView tv = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_history, parent, false);

        tv.setText(item);

        return tv;
    }

}
