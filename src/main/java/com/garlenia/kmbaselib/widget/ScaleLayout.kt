/*
 * Measures a RelativeLayout whose height comes from its width times a scale factor, set by the
 * scale XML attribute or by setScale. The value -1 means no scale, and the layout then measures
 * normally.
 */
package com.garlenia.kmbaselib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.garlenia.kmbaselib.R

class ScaleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {

    var mScale = -1f

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ScaleLayout)
        mScale = typedArray.getFloat(R.styleable.ScaleLayout_scale, mScale)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (mScale != -1f) {
            // Height follows the measured width times the scale factor
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = (width * mScale).toInt()
            val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.getMode(widthMeasureSpec))
            // The height spec reuses the width's mode: an exact width of 400 with scale 0.5 gives
            // an exact height of 200.
            val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.getMode(widthMeasureSpec))
            super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }


    fun setScale(scale: Float) {
        this.mScale = scale
        // Remeasures so that the new ratio takes effect.
        requestLayout()
    }
}
