/*
 * Optionally sizes its width from the height it is offered. When the scale is not -1, the width
 * spec becomes the height's size times the scale, keeping the height's mode. The height spec
 * passes through unchanged.
 */
package com.garlenia.kmbaselib.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.garlenia.kmbaselib.R

class ScaleHeightLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * -1 means no scaling. Assigning this field directly skips the relayout that setScale
     * requests.
     */
    var mScale = -1f

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ScaleHeightLayout)
        mScale = array.getFloat(R.styleable.ScaleHeightLayout_scaleHeight, mScale)

        array.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: a 200-pixel height spec with scale 1.5 gives a 300-pixel width spec in the same
        // mode.
        if (this.mScale != -1f) {
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(
                    (MeasureSpec.getSize(heightMeasureSpec) * this.mScale).toInt(),
                    MeasureSpec.getMode(heightMeasureSpec)
                ), heightMeasureSpec
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * 设置高度缩放比例
     *
     * @param scale 高度缩放比例
     */
    fun setScale(scale: Float) {
        this.mScale = scale
        // requestLayout makes onMeasure run again with the new ratio.
        requestLayout()
    }
}
