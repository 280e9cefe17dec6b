package com.garlenia.kmbaselib.widget

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that spins continuously (e.g. a playing record cover); [pause] keeps the current
 * angle and [start] carries on from it.
 */
class RotateImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val rotateAnimator: ObjectAnimator =
        ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
            // One turn every 10 seconds.
            duration = 10_000L
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }

    fun start() {
        // A paused animator resumes from its angle. Otherwise one not yet started, or cancelled on
        // detach, starts again from 0°.
        if (rotateAnimator.isPaused) {
            rotateAnimator.resume()
        } else if (!rotateAnimator.isStarted) {
            rotateAnimator.start()
        }
    }

    fun pause() {
        // Only a running animator can be paused.
        if (rotateAnimator.isRunning) {
            rotateAnimator.pause()
        }
    }

    override fun onDetachedFromWindow() {
        // An infinite animator would otherwise keep the view alive after it leaves the window.
        rotateAnimator.cancel()
        super.onDetachedFromWindow()
    }
}
