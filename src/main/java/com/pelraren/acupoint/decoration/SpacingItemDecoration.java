/*
 * Adds spacing between RecyclerView items through getItemOffsets, with rules chosen by layout
 * manager type. In a grid, every row but the last gets verticalSpacing below it and each cell gets
 * half of horizontalSpacing on its left and right; in a vertical list each item but the last gets
 * verticalSpacing below it, and in a horizontal list each item but the last gets horizontalSpacing
 * to its right. hasLastSpacing extends the bottom or right gap to the last row or item as well.
 */
package com.pelraren.acupoint.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * description ： 分割线
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int verticalSpacing;
    private final int horizontalSpacing;
    /**
     * When true, the last row of a grid or the last item of a list also gets its bottom or right
     * gap.
     */
    private final boolean hasLastSpacing;

    /**
     * @param horizontalSpacing 水平分割线
     * @param verticalSpacing   垂直分割线
     */
    public SpacingItemDecoration(int horizontalSpacing, int verticalSpacing) {
        // Defaults to no gap after the last row or item.
        this(horizontalSpacing, verticalSpacing, false);
    }




    /**
     * @param horizontalSpacing 水平分割线
     * @param verticalSpacing   垂直分割线
     * @param hasLastSpacing    最后是否需要分割线
     */
    public SpacingItemDecoration(int horizontalSpacing,
                                 int verticalSpacing,
                                 boolean hasLastSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.hasLastSpacing = hasLastSpacing;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base implementation zeroes outRect, so any side not set below ends up with no
        // offset.
        super.getItemOffsets(outRect, view, parent, state);
        // Without an adapter there is no item count to find the last row or item, so all offsets
        // stay zero.
        if (parent.getAdapter() == null) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // GridLayoutManager is a subclass of LinearLayoutManager, so it has to be tested first or
        // grids would take the list branch.
        if (layoutManager instanceof GridLayoutManager) {
            if (horizontalSpacing == 0 && verticalSpacing == 0) {
                return;
            }
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int count = parent.getAdapter().getItemCount();
            int spanCount = gridLayoutManager.getSpanCount();
            // Rows are counted from 1: with spanCount 3, adapter position 4 gives 4 / 3 + 1 = row
            // 2.
            int currentRow = (parent.getChildAdapterPosition(view) / spanCount) + 1;



            // A row is last once it can hold every item: with 7 items and spanCount 3, row 3 gives
            // 9 >= 7 and is last, while row 2 gives 6 >= 7 and is not.
            boolean isLastRow = (currentRow * spanCount >= count);
            if (isLastRow) {
                if (hasLastSpacing) {
                    outRect.bottom = verticalSpacing;
                }
            } else {
                outRect.bottom = verticalSpacing;
            }
            // Each cell takes half the gap on both sides, so neighbours add up to the full gap;
            // integer division turns a spacing of 5 into 2 per side and 4 between cells, and the
            // outer cells also keep half a gap at the grid's edges.
            outRect.left = outRect.right = horizontalSpacing / 2;
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            int totalCount = parent.getAdapter().getItemCount();
            int position = parent.getChildAdapterPosition(view);
            // A vertical list sets only bottom offsets and a horizontal list only right offsets;
            // the other spacing value goes unused in each case.
            if (linearLayoutManager.getOrientation() == LinearLayoutManager.VERTICAL) {
                // 判断是否是最后一个item
                boolean lastItem = position == totalCount - 1;
                if (lastItem) {
                    if (hasLastSpacing) {
                        outRect.bottom = verticalSpacing;
                    }
                } else {
                    outRect.bottom = verticalSpacing;
                }
            } else if (linearLayoutManager.getOrientation() == LinearLayoutManager.HORIZONTAL) {
                // 判断是否是最后一个item
                boolean lastItem = position == totalCount - 1;
                if (lastItem) {
                    if (hasLastSpacing) {
                        outRect.right = horizontalSpacing;
                    }
                } else {
                    outRect.right = horizontalSpacing;
                }
            }
        }

    }
}
