package com.pelraren.acupoint.listener;

import android.view.View;

/**
 * 列表item点击事件
 */
public interface OnItemClickListener {

    /**
     * 列表item点击事件
     *
     * @param view     view
     * @param position position
     */
    void onItemClick(View view, int position);

}
