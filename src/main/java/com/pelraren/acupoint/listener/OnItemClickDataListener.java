package com.pelraren.acupoint.listener;

import android.view.View;

/**
 * 列表item点击事件(提供响应点击的item数据)
 */
public interface OnItemClickDataListener<Data> {

    /**
     * 列表item点击事件
     *
     * @param view     view
     * @param position position
     */
    void onItemClick(View view, int position, Data data);

}
