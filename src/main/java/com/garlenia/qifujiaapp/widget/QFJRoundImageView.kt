/*
 * Only the drawn image is clipped, not the view's background, using a path rebuilt on each draw
 * from the current size and radius.
 */
package com.garlenia.qifujiaapp.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.garlenia.qifujiaapp.R

/** An ImageView whose content is clipped to rounded corners of [radius] px (default 10dp). */
class QFJRoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * The setter calls invalidate, so a new radius shows on the next draw without any other call.
     */
    var radius: Float = context.resources.getDimension(R.dimen.qfj_dp_10)
        set(value) {
            field = value
            invalidate()
        }

    /**
     * The path and rect are reused on every draw, so onDraw allocates nothing.
     */
    private val clip = Path()
    private val rect = RectF()

    override fun onDraw(canvas: Canvas) {
        // A zero size or non-positive radius skips clipping and draws the image plainly.
        if (width > 0 && height > 0 && radius > 0f) {
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            clip.reset()
            clip.addRoundRect(rect, radius, radius, Path.Direction.CW)
            // The clip is undone with restoreToCount, so later drawing on the same canvas is not
            // clipped.
            val save = canvas.save()
            canvas.clipPath(clip)
            super.onDraw(canvas)
            canvas.restoreToCount(save)
        } else {
            super.onDraw(canvas)
        }
    }
}
