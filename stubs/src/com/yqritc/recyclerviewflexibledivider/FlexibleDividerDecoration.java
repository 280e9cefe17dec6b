// Stand-in for RecyclerView-FlexibleDivider (com.yqritc:recyclerview-flexibledivider), not the real
// one: it is not served by the Maven registry (and 1.4.0 was built against the support library). Shared part of the two decorations (package-private): a solid divider of `size` px after
// every item except the last one (the last row in a GridLayoutManager) unless showLastDivider;
// the subclass says where the item offset goes and where the divider is drawn.
package com.yqritc.recyclerviewflexibledivider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {
    final int size;
    private final boolean showLastDivider;
    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();

    FlexibleDividerDecoration(int color, int size, boolean showLastDivider) {
        this.size = size;
        this.showLastDivider = showLastDivider;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    /** Sets the space the divider takes next to one item. */
    abstract void setOffsets(Rect outRect);

    /** Sets where the divider after this child is drawn. */
    abstract void setDividerBounds(Rect outBounds, View child);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.setEmpty();
        if (hasDivider(parent.getChildAdapterPosition(view), parent)) {
            setOffsets(outRect);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (size <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(parent.getChildAdapterPosition(child), parent)) {
                setDividerBounds(bounds, child);
                canvas.drawRect(bounds, paint);
            }
        }
    }

    private boolean hasDivider(int position, RecyclerView parent) {
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        if (showLastDivider) {
            return true;
        }
        int itemCount = adapter.getItemCount();
        return position < itemCount - lastRowCount(parent, itemCount);
    }

    /** How many items at the end get no divider: the last row of a grid, else the last item. */
    private static int lastRowCount(RecyclerView parent, int itemCount) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) parent.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            for (int i = itemCount - 1; i >= 0; i--) {
                if (lookup.getSpanIndex(i, grid.getSpanCount()) == 0) {
                    return itemCount - i;
                }
            }
        }
        return 1;
    }
}
