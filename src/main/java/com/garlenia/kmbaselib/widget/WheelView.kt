/*
 * Turns a ScrollView holding a vertical LinearLayout of TextViews into a wheel picker. setItems
 * pads the list with blank rows, builds one row for each entry and sizes the view to show the
 * middle row plus offset rows above and below it. Scrolling recolours the row in the middle band.
 * Lifting the finger starts scrollerTask, which polls scrollY until it stops changing, snaps to
 * the nearest row and reports that row. setOffset only takes effect when setItems is called after
 * it, and the first row created sets itemHeight for all rows.
 */
package com.garlenia.kmbaselib.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

/**
 * Vertical wheel picker: a ScrollView of text rows that snaps to the row in the middle.
 * [setOffset] rows of blank padding go above and below the items, so the indexes the listener
 * gets (and [setSeletion] takes plus the offset) count that padding.
 */
class WheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    /** Called when the wheel settles; selectedIndex includes the top padding (offset). */
    open class OnWheelViewListener {
        open fun onSelected(selectedIndex: Int, item: String?) {}
    }

    private val views = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    /** Items with [offset] blank rows on both ends. */
    private val items = ArrayList<String>()
    private var offset = OFF_SET_DEFAULT
    /**
     * With the default offset of 1, three rows are visible.
     */
    private var displayItemCount = offset * 2 + 1
    private var selectedIndex = offset
    private var itemHeight = 0
    /**
     * Holds the scrollY seen at the previous poll; scrollerTask compares against it to tell when
     * scrolling has stopped.
     */
    private var initialY = 0
    private var onWheelViewListener: OnWheelViewListener? = null

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#83cde6")
        strokeWidth = dip2px(1f).toFloat()
    }

    private val scrollerTask: Runnable = object : Runnable {
        override fun run() {
            if (itemHeight == 0) return
            val newY = scrollY
            if (initialY - newY == 0) {
                // Stopped: snap to the nearest row.
                val remainder = initialY % itemHeight
                val divided = initialY / itemHeight
                // Example with itemHeight 40 and offset 1, settled at y 100: the remainder of 20
                // is not more than half of 40, so the wheel scrolls back to 80 and selects index 2
                // + 1 = 3.
                if (remainder == 0) {
                    selectedIndex = divided + offset
                    onSelectedCallBack()
                } else if (remainder > itemHeight / 2) {
                    // The index is set and reported as soon as the smooth scroll starts, not when
                    // it finishes.
                    post {
                        smoothScrollTo(0, initialY - remainder + itemHeight)
                        selectedIndex = divided + offset + 1
                        onSelectedCallBack()
                    }
                } else {
                    post {
                        smoothScrollTo(0, initialY - remainder)
                        selectedIndex = divided + offset
                        onSelectedCallBack()
                    }
                }
            } else {
                // While still moving, the task records the position and checks again after
                // NEW_CHECK (50) ms.
                initialY = scrollY
                postDelayed(this, NEW_CHECK)
            }
        }
    }

    init {
        isVerticalScrollBarEnabled = false
        overScrollMode = View.OVER_SCROLL_NEVER
        addView(views)
    }

    fun setOffset(offset: Int) {
        this.offset = offset
    }

    fun setItems(list: List<String>) {
        items.clear()
        items.addAll(list)
        for (i in 0 until offset) {
            items.add(0, "")
            items.add("")
        }
        initData()
    }

    /** Selects the item at [position] in the list given to [setItems] (without the offset). */
    fun setSeletion(position: Int) {
        // The scroll target is position × itemHeight because at that scrollY the offset rows above
        // the middle band show the blank padding. itemHeight is only known after setItems, so this
        // should be called after it.
        selectedIndex = position + offset
        post { smoothScrollTo(0, position * itemHeight) }
    }

    fun setOnWheelViewListener(onWheelViewListener: OnWheelViewListener?) {
        this.onWheelViewListener = onWheelViewListener
    }

    private fun initData() {
        displayItemCount = offset * 2 + 1
        views.removeAllViews()
        for (item in items) {
            views.addView(createView(item))
        }
        // Height shows exactly displayItemCount rows.
        val lp = layoutParams
        // Without layout params, for example before the view is added to a parent, the height is
        // left unchanged.
        if (lp != null && itemHeight > 0) {
            lp.height = itemHeight * displayItemCount
            layoutParams = lp
        }
        refreshItemView(0)
    }

    private fun createView(item: String): TextView {
        val tv = TextView(context)
        tv.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        tv.isSingleLine = true
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        tv.text = item
        tv.gravity = Gravity.CENTER
        val padding = dip2px(4f)
        tv.setPadding(padding, padding, padding, padding)
        // Only the first row is measured, with no constraints; every later row and every snap and
        // colour calculation uses that height.
        if (itemHeight == 0) {
            tv.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            itemHeight = tv.measuredHeight
        }
        return tv
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        refreshItemView(t)
    }

    /** Colours the row under the middle band as selected. */
    private fun refreshItemView(y: Int) {
        if (itemHeight == 0) return
        // Example with itemHeight 40 and offset 1 at y 65: 65 / 40 = 1, and the remainder 25 is
        // more than 20, so row 1 + 1 + 1 = 3 is highlighted.
        var position = y / itemHeight + offset
        val remainder = y % itemHeight
        if (remainder > itemHeight / 2) position++
        for (i in 0 until views.childCount) {
            val itemView = views.getChildAt(i) as? TextView ?: continue
            itemView.setTextColor(if (i == position) Color.parseColor("#0288ce") else Color.parseColor("#bbbbbb"))
        }
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        if (itemHeight == 0) return
        // Two lines framing the middle row, fixed to the visible area.
        val top = (scrollY + itemHeight * offset).toFloat()
        val bottom = (scrollY + itemHeight * (offset + 1)).toFloat()
        val w = width.toFloat()
        canvas.drawLine(w / 6, top, w * 5 / 6, top, linePaint)
        canvas.drawLine(w / 6, bottom, w * 5 / 6, bottom, linePaint)
    }

    override fun fling(velocityY: Int) {
        // Slower fling so the wheel does not race past many rows.
        super.fling(velocityY / 3)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_UP starts the polling. A fling that continues after it is still handled,
        // because the task waits until scrollY stops changing.
        if (ev.action == MotionEvent.ACTION_UP) {
            startScrollerTask()
        }
        return super.onTouchEvent(ev)
    }

    private fun startScrollerTask() {
        initialY = scrollY
        postDelayed(scrollerTask, NEW_CHECK)
    }

    private fun onSelectedCallBack() {
        // Skips the callback when the index falls outside the padded list, for example when no
        // items are set.
        if (selectedIndex in items.indices) {
            onWheelViewListener?.onSelected(selectedIndex, items[selectedIndex])
        }
    }

    private fun dip2px(dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    private companion object {
        const val OFF_SET_DEFAULT = 1
        const val NEW_CHECK = 50L
    }
}
