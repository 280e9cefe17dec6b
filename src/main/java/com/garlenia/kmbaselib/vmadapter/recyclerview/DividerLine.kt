/*
 * Adds item dividers to a RecyclerView using one drawable: the theme's listDivider, or a colour
 * drawable of R.color.color_viewline when the theme defines none. getItemOffsets reserves space on
 * the right and/or bottom of each item according to the mode. onDraw paints the drawable into
 * exactly that space, following each child's margins and translation so the lines move with
 * animated items. The secondary constructor sets an explicit thickness; a value of zero or less
 * falls back to the drawable's own size.
 */
package com.garlenia.kmbaselib.vmadapter.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlenia.kmbaselib.R

/**
 * RecyclerView divider drawn with the theme's list divider: HORIZONTAL puts a line under each
 * item, VERTICAL a line to the right of each item, BOTH does both. Size is in px; without one the
 * drawable's own size (at least 1px) is used.
 */
class DividerLine(context: Context, private val mode: LineDrawMode) : RecyclerView.ItemDecoration() {

    enum class LineDrawMode {
        HORIZONTAL, VERTICAL, BOTH
    }

    private val divider: Drawable
    private var dividerSize = 0

    init {
        val a = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        divider = a.getDrawable(0) ?: ColorDrawable(ContextCompat.getColor(context, R.color.color_viewline))
        a.recycle()
    }

    constructor(context: Context, dividerSize: Int, mode: LineDrawMode) : this(context, mode) {
        this.dividerSize = dividerSize
    }

    private fun horizontalSize(): Int =
        if (dividerSize > 0) dividerSize else divider.intrinsicHeight.coerceAtLeast(1)

    private fun verticalSize(): Int =
        if (dividerSize > 0) dividerSize else divider.intrinsicWidth.coerceAtLeast(1)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Only right and bottom insets are set, so items in the first row or column get no line on
        // their top or left side.
        outRect.set(
            0, 0,
            if (mode != LineDrawMode.HORIZONTAL) verticalSize() else 0,
            if (mode != LineDrawMode.VERTICAL) horizontalSize() else 0
        )
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val tx = child.translationX.toInt()
            val ty = child.translationY.toInt()
            if (mode != LineDrawMode.VERTICAL) {
                val top = child.bottom + params.bottomMargin + ty
                divider.setBounds(
                    child.left - params.leftMargin + tx, top,
                    child.right + params.rightMargin + tx + if (mode == LineDrawMode.BOTH) verticalSize() else 0,
                    top + horizontalSize()
                )
                divider.draw(c)
            }
            if (mode != LineDrawMode.HORIZONTAL) {
                val left = child.right + params.rightMargin + tx
                divider.setBounds(
                    left, child.top - params.topMargin + ty,
                    left + verticalSize(), child.bottom + params.bottomMargin + ty
                )
                divider.draw(c)
            }
        }
    }
}
