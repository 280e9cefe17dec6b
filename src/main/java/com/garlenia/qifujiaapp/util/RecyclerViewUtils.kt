package com.garlenia.qifujiaapp.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlenia.qifujiaapp.R

/** Shared RecyclerView set-ups. */
object RecyclerViewUtils {

    /**
     * Horizontal scroll indicator: [thumb] slides along [track] as [rv] scrolls, from the track's
     * start at the first item to its end at the last.
     */
    fun initHomeIndicator(rv: RecyclerView, track: View, thumb: View) {
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Scrollable distance; 0 or less when the content fits, which leaves the thumb at
                // the start and avoids dividing by zero.
                val range = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent()
                val offset = recyclerView.computeHorizontalScrollOffset()
                // Distance the thumb can travel.
                val free = track.width - thumb.width
                // Example: free 60px, offset 300 of range 900 gives translationX 20px.
                thumb.translationX = if (range <= 0 || free <= 0) 0f else free * offset.toFloat() / range
            }
        })
    }

    /** A 12dp gap to the left of every item except the first. */
    fun addItemDecorationLeft12NoFirst(rv: RecyclerView) {
        // Read once, when the decoration is added.
        val left = rv.resources.getDimensionPixelOffset(R.dimen.qfj_dp_12)
        rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Position 0 gets no gap; NO_POSITION (-1) for a view being removed gets none
                // either.
                if (parent.getChildAdapterPosition(view) > 0) outRect.left = left
            }
        })
    }
}
