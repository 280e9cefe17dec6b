/*
 * Draws a spinner as a 270° purple arc whose start angle is driven by a ValueAnimator that runs
 * from 0 to 360° every second, linearly and without end. Each animation frame stores the angle and
 * calls invalidateSelf, so the host redraws. start, stop and isRunning forward to that animator,
 * and nothing turns until start is called.
 */
package com.garlenia.kmbaselib.widget

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator

/** The loading dialog's spinner: a rotating arc. */
class KmProgressDrawable : Drawable(), Animatable {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 6f
        color = Color.parseColor("#8568FA")
    }
    private var angle = 0f
    private val animator = ValueAnimator.ofFloat(0f, 360f).apply {
        duration = 1000
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            angle = it.animatedValue as Float
            invalidateSelf()
        }
    }

    override fun draw(canvas: Canvas) {
        val inset = paint.strokeWidth
        val box = RectF(bounds)
        // The box is inset by the full stroke width so the 6 px stroke stays inside the bounds.
        box.inset(inset, inset)
        canvas.drawArc(box, angle, 270f, false, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth() = 96

    override fun getIntrinsicHeight() = 96

    override fun start() = animator.start()

    /**
     * Cancelling leaves angle at its last value, so the arc stays where it stopped.
     */
    override fun stop() = animator.cancel()

    override fun isRunning() = animator.isRunning
}
