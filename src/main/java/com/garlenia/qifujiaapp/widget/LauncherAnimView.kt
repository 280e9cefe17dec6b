/*
 * Plays a timed intro on an inflated guide layout. The text block slides up and fades in first,
 * then five groups of image, point and line views fade in one after another. The constructor hides
 * every root child from index 2 onward and posts each group's start on the root at 500 ms steps.
 * Each group fades its image over the full duration and its point and lines over the second half.
 * It then marks them VISIBLE, so they stay shown once the animations end.
 */
package com.garlenia.qifujiaapp.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.garlenia.qifujiaapp.databinding.LayoutGuideAnimBinding

class LauncherAnimView : FrameLayout {

    /**
     * Assigned once in the constructor before any animation starts; every start method reads its
     * views from it.
     */
    val binding: LayoutGuideAnimBinding

    constructor(context: Context): super(context) {
        // Inflated without a parent and then attached through addView, so the layout root becomes
        // the only child of this FrameLayout.
        binding = LayoutGuideAnimBinding.inflate(LayoutInflater.from(context))

        addView(binding.root)
        var animDuration = 500L
        startTextAnim(animDuration)

        //除了文字外其他所有控件先隐藏，避免干扰动画
        for (i in 0 until binding.root.childCount) {
            // Children at indices 0 and 1 keep their visibility; the rest stay INVISIBLE until
            // their group's method sets them VISIBLE.
            if (i > 1) {
                binding.root.getChildAt(i).visibility = INVISIBLE
            }
        }

        // Groups start at 500, 1000, 1500, 2000 and 2500 ms, so each begins just as the previous
        // group's fade ends.
        binding.root.postDelayed({
            startZYLAnim(animDuration)
        }, animDuration)

        binding.root.postDelayed({
            startLJLAnim(animDuration)
        }, animDuration * 2)

        binding.root.postDelayed({
            startFYLAnim(animDuration)
        }, animDuration * 3)

        binding.root.postDelayed({
            startLJXAnim(animDuration)
        }, animDuration * 4)

        binding.root.postDelayed({
            startJYLAnim(animDuration)
        }, animDuration * 5)
    }

    /**
     * fillAfter holds alpha at 1 after the end; the accelerate interpolator makes the fade start
     * slowly.
     */
    private fun createAlphaAnim(animDuration: Long): AlphaAnimation {
        return AlphaAnimation(0f, 1f).apply {
            duration = animDuration
            fillAfter = true
            interpolator = AccelerateInterpolator()
        }
    }

    fun startTextAnim(duration: Long) {
        binding.llText.visibility = VISIBLE
        // Moves from 300 px below its place up to rest; AnimationSet(true) runs it together with
        // the fade under one shared interpolator.
        val animation =
            TranslateAnimation(0f, 0f, 300f, 0f).apply {
                this.duration = duration
                fillAfter = true
            }

        val animationSet = AnimationSet(true).apply {
            addAnimation(animation)
            addAnimation(createAlphaAnim(duration))
        }
        binding.llText.startAnimation(animationSet)
    }

    fun startZYLAnim(duration: Long) {
        binding.ivGuidAnimZYL.startAnimation(createAlphaAnim(duration))

        // With duration 500, the image fades from 0 to 500 ms and the point and lines from 250 to
        // 500 ms, so all finish together.
        binding.root.postDelayed({
            binding.pointZYL.startAnimation(createAlphaAnim(duration/2))
            binding.linZYL1.startAnimation(createAlphaAnim(duration/2))
            binding.linZYL2.startAnimation(createAlphaAnim(duration/2))
        }, duration/2)

        // Switching these views from INVISIBLE to VISIBLE when the fades end leaves them shown by
        // their own visibility.
        binding.root.postDelayed({
            binding.ivGuidAnimZYL.visibility = VISIBLE
            binding.pointZYL.visibility = VISIBLE
            binding.linZYL1.visibility = VISIBLE
            binding.linZYL2.visibility = VISIBLE
        }, duration)
    }

    fun startLJLAnim(duration: Long) {
        binding.ivGuidAnimLJL.startAnimation(createAlphaAnim(duration))

        binding.root.postDelayed({
            binding.pointLJL.startAnimation(createAlphaAnim(duration/2))
            binding.linLJL1.startAnimation(createAlphaAnim(duration/2))
            binding.linLJL2.startAnimation(createAlphaAnim(duration/2))
        }, duration/2)

        binding.root.postDelayed({
            binding.ivGuidAnimLJL.visibility = VISIBLE
            binding.pointLJL.visibility = VISIBLE
            binding.linLJL1.visibility = VISIBLE
            binding.linLJL2.visibility = VISIBLE
        }, duration)
    }

    /**
     * This group has a single line view, where the others have two.
     */
    fun startFYLAnim(duration: Long) {
        binding.ivGuidAnimFYL.startAnimation(createAlphaAnim(duration))

        binding.root.postDelayed({
            binding.pointFYL.startAnimation(createAlphaAnim(duration/2))
            binding.lineFYL1.startAnimation(createAlphaAnim(duration/2))
        }, duration/2)

        binding.root.postDelayed({
            binding.ivGuidAnimFYL.visibility = VISIBLE
            binding.pointFYL.visibility = VISIBLE
            binding.lineFYL1.visibility = VISIBLE
        }, duration)
    }

    fun startLJXAnim(duration: Long) {
        binding.ivGuidAnimLJX.startAnimation(createAlphaAnim(duration))

        binding.root.postDelayed({
            binding.pointLJX.startAnimation(createAlphaAnim(duration/2))
            binding.lineLJX1.startAnimation(createAlphaAnim(duration/2))
            binding.lineLJX2.startAnimation(createAlphaAnim(duration/2))
        }, duration/2)

        binding.root.postDelayed({
            binding.ivGuidAnimLJX.visibility = VISIBLE
            binding.pointLJX.visibility = VISIBLE
            binding.lineLJX1.visibility = VISIBLE
            binding.lineLJX2.visibility = VISIBLE
        }, duration)
    }

    /**
     * Last group: it starts at 2500 ms, so the whole sequence is done at about 3000 ms.
     */
    fun startJYLAnim(duration: Long) {
        binding.ivGuidAnimJYL.startAnimation(createAlphaAnim(duration))

        binding.root.postDelayed({
            binding.pointJYL.startAnimation(createAlphaAnim(duration/2))
            binding.lineJYL1.startAnimation(createAlphaAnim(duration/2))
            binding.lineJYL2.startAnimation(createAlphaAnim(duration/2))

        }, duration/2)

        binding.root.postDelayed({
            binding.ivGuidAnimJYL.visibility = VISIBLE
            binding.pointJYL.visibility = VISIBLE
            binding.lineJYL1.visibility = VISIBLE
            binding.lineJYL2.visibility = VISIBLE

        }, duration)
    }

}
