/*
 * Plain ViewHolder that only wraps the item view and caches no child views, so adapters using it
 * find their views from itemView when binding.
 */
package com.pelraren.acupoint.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DefaultViewHolder extends RecyclerView.ViewHolder {
    public DefaultViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
