package com.garlenia.qifujiaapp.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View

/** Renders views to bitmaps and saves bitmaps to the gallery. */
object BitmapUtils {

    /**
     * Draws [view] into a new bitmap. A view not laid out yet is measured at the screen width
     * first. Returns null when it has no size.
     */
    fun screenViewCanvas(view: View): Bitmap? {
        // A view that was never laid out reports zero size. It is measured and laid out here at
        // the screen width.
        if (view.width <= 0 || view.height <= 0) {
            val widthSpec = View.MeasureSpec.makeMeasureSpec(getScreenWidth(view.context), View.MeasureSpec.EXACTLY)
            // An unspecified height lets the view take its full content height, e.g. a long
            // scrolling card.
            val heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(widthSpec, heightSpec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        if (view.width <= 0 || view.height <= 0) return null
        return runCatching {
            // ARGB_8888 takes 4 bytes per pixel, so 1080x3000 needs about 13 MB. A failed
            // allocation yields null.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Transparent parts of the view come out white rather than see-through.
            canvas.drawColor(Color.WHITE)
            view.draw(canvas)
            bitmap
        }.getOrNull()
    }

    /** Saves [bitmap] to the gallery; [toast] is shown afterwards when not blank. */
    fun saveBitmap(activity: Activity, bitmap: Bitmap?, toast: String) {
        // A null bitmap, e.g. from a view with no size, shows a failure toast and saves nothing.
        if (bitmap == null) {
            showShort("保存失败！", activity)
            return
        }
        FileUtils.saveBitmap(activity, bitmap)
        if (toast.isNotBlank()) showShort(toast, activity)
    }
}
