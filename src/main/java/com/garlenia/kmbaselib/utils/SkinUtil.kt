/*
 * Builds solid rectangular GradientDrawable backgrounds from color resource ids, optionally with a
 * stroke, multiplying the round and width arguments by three to get pixel values. The integer
 * constants are plain codes declared alongside; the drawing methods do not read them.
 */
package com.garlenia.kmbaselib.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat

object SkinUtil {

    //背景色
    const val VAL_BG: Int = 1100
    const val VAL_BG_Line: Int = 1101
    const val VAL_TRAN_BG: Int = 1102
    //前景色
    const val VAL_8568FA: Int = 2100
    const val VAL_8568FA_Line: Int = 2101
    const val VAL_8568FA_Line_ITEM: Int = 2102
    const val VAL_8568FA_Line_FFFFFF: Int = 2103


    /**
     * 根据资源id 获取颜色
     */
    fun setColor(context: Context, color: Int): Int {
        // Despite the name, nothing is set: this only resolves a color resource id to a color int.
        return ContextCompat.getColor(context, color)
    }


    fun paintRectDrawable(
        context: Context,
        color: Int,
        round: Int
    ): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(setColor(context, color))
        gradientDrawable.setShape(GradientDrawable.RECTANGLE)
        // Radius is round times three pixels, e.g. round 4 gives 12f.
        gradientDrawable.setCornerRadius((round * 3).toFloat())
        return gradientDrawable
    }

    fun paintRectLineDrawable(
        context: Context,
        color: Int,
        lineColor: Int,
        round: Int,
        lineW: Int
    ): GradientDrawable {
        val gradientDrawable = GradientDrawable()
        gradientDrawable.setColor(setColor(context, color))
        // Stroke width is lineW times three pixels, e.g. lineW 1 gives a 3-pixel border in
        // lineColor.
        gradientDrawable.setStroke(lineW * 3, setColor(context, lineColor))
        gradientDrawable.setShape(GradientDrawable.RECTANGLE)
        gradientDrawable.setCornerRadius((round * 3).toFloat())
        return gradientDrawable
    }

}
