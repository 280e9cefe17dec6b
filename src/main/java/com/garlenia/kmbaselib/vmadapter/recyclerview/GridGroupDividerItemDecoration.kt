package com.garlenia.kmbaselib.vmadapter.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing for a grid split into groups by full-width items (group headers): headers get no
 * spacing, cells inside a group are spaced like [GridDividerItemDecoration] and the last row of
 * each group has no gap under it.
 */
class GridGroupDividerItemDecoration(dividerSize: Int, dividerColor: Int) :
    GridDividerItemDecoration(dividerSize, dividerColor) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager as? GridLayoutManager
        val position = parent.getChildAdapterPosition(view)
        // Non-grid layouts and views with no position use the plain rules.
        if (lm == null || position == RecyclerView.NO_POSITION) {
            super.getItemOffsets(outRect, view, parent, state)
            return
        }
        val spanCount = lm.spanCount
        val lookup = lm.spanSizeLookup
        val spanSize = lookup.getSpanSize(position)
        // Full-width items (headers) get no spacing at all.
        if (spanSize >= spanCount) {
            outRect.setEmpty()
            return
        }
        // Last row of the group: no later item of this group starts a new row.
        val rowIndex = lookup.getSpanGroupIndex(position, spanCount)
        var lastRow = true
        var next = position + 1
        // Example with spanCount 3 and a group of 5 cells: the first three cells find cell 4 in a
        // new row, so they are not last. Cells 4 and 5 reach a header or the end of the list and
        // stay last.
        while (next < state.itemCount) {
            // A header ends the group, so the current row is its last.
            if (lookup.getSpanSize(next) >= spanCount) break
            if (lookup.getSpanGroupIndex(next, spanCount) != rowIndex) {
                lastRow = false
                break
            }
            next++
        }
        setGridOffsets(
            outRect, lookup.getSpanIndex(position, spanCount), spanSize, spanCount,
            lastRow, lm.orientation == RecyclerView.VERTICAL
        )
    }
}
