package com.garlenia.kmbaselib.vmadapter.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Grid spacing of [dividerSize] px between cells (none on the outer edges), painted in
 * dividerColor. Cells keep equal widths: each column gives up the same share of the gaps.
 */
open class GridDividerItemDecoration(
    protected val dividerSize: Int,
    dividerColor: Int
) : RecyclerView.ItemDecoration() {

    /**
     * alpha 0 here makes onDraw skip all painting.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = dividerColor
        style = Paint.Style.FILL
    }
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views being removed can have no adapter position; they get no spacing.
        if (position == RecyclerView.NO_POSITION) {
            outRect.setEmpty()
            return
        }
        val itemCount = state.itemCount
        val lm = parent.layoutManager as? GridLayoutManager
        if (lm == null) {
            // Plain list: a gap under every item but the last.
            outRect.set(0, 0, 0, if (position < itemCount - 1) dividerSize else 0)
            return
        }
        val spanCount = lm.spanCount
        val lookup = lm.spanSizeLookup
        // A cell is in the last row when it shares a span group with the final item.
        val lastRow = lookup.getSpanGroupIndex(position, spanCount) ==
                lookup.getSpanGroupIndex(itemCount - 1, spanCount)
        setGridOffsets(
            outRect, lookup.getSpanIndex(position, spanCount), lookup.getSpanSize(position),
            spanCount, lastRow, lm.orientation == RecyclerView.VERTICAL
        )
    }

    /** Insets that add up to one gap between neighbouring cells and none at the outer edges. */
    protected fun setGridOffsets(
        outRect: Rect, spanIndex: Int, spanSize: Int, spanCount: Int, lastRow: Boolean, vertical: Boolean
    ) {
        // Example: dividerSize 10, spanCount 3 gives (start, end) of (0, 7), (3, 4), (6, 0). Each
        // column gives up 7 px, and neighbouring insets add to 10 (7+3, 4+6).
        val start = spanIndex * dividerSize / spanCount
        val end = dividerSize - (spanIndex + spanSize) * dividerSize / spanCount
        // The last row gets no gap after it.
        val after = if (lastRow) 0 else dividerSize
        // In a horizontal grid, spans run down the y axis, so start/end become top/bottom and the
        // gap goes on the right.
        if (vertical) outRect.set(start, 0, end, after) else outRect.set(0, start, after, end)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager ?: return
        // Nothing to paint with a fully transparent colour.
        if (paint.alpha == 0) return
        // Paints the inset area around each child, between its decorated bounds and its margins.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Decorated bounds include the insets, so the strips between these bounds and the
            // margin box are the gaps.
            lm.getDecoratedBoundsWithMargins(child, bounds)
            val tx = child.translationX
            val ty = child.translationY
            val l = child.left - params.leftMargin + tx
            val t = child.top - params.topMargin + ty
            val r = child.right + params.rightMargin + tx
            val b = child.bottom + params.bottomMargin + ty
            val ol = bounds.left + tx
            val ot = bounds.top + ty
            val or = bounds.right + tx
            val ob = bounds.bottom + ty
            // Side strips are only drawn where an inset exists.
            if (l > ol) c.drawRect(ol, ot, l, ob, paint)
            if (r < or) c.drawRect(r, ot, or, ob, paint)
            // Top and bottom strips run from l to r only, so they never overlap the side strips.
            if (t > ot) c.drawRect(l, ot, r, t, paint)
            if (b < ob) c.drawRect(l, b, r, ob, paint)
        }
    }
}
