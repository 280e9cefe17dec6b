/*
 * Converts between dp, sp and pixels using the context's display metrics, and reports screen
 * sizes, some read from resources and one from the window's real display metrics.
 */
package com.garlenia.kmbaselib.utils

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.Window

object DisplayUtil {
    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dip2px(context: Context, dipValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28px.
        return (dipValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    fun px2dip(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    fun px2sp(context: Context, pxValue: Float): Int {
        // The sp conversions use scaledDensity, which includes the user's font scale, rather than
        // density.
        val scale = context.resources.displayMetrics.scaledDensity
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    fun sp2px(context: Context, spValue: Float): Int {
        val scale = context.resources.displayMetrics.scaledDensity
        return (spValue * scale + 0.5f).toInt()
    }

    fun screenSize(context: Activity): DisplayMetrics {
        val dis = DisplayMetrics()
        // The metrics come from the activity's default display and fill a fresh DisplayMetrics
        // object.
        context.windowManager.defaultDisplay.getMetrics(dis)
        return dis
    }

    /**
     * 获取宽度+高度
     */
    fun getWidthAndHeight(window: Window?): Array<Int?>? {
        // A null window yields null rather than an array; otherwise index 0 holds the width and
        // index 1 holds the height.
        if (window == null) {
            return null
        }
        val wh = arrayOfNulls<Int>(2)
        val display = DisplayMetrics()
        // getRealMetrics reports the full physical display, so it can exceed the resource-based
        // widthPixels and heightPixels below.
        window.windowManager
            .defaultDisplay.getRealMetrics(display)
        wh[0] = display.widthPixels
        wh[1] = display.heightPixels
        return wh
    }

    /**
     * 获取屏幕宽度
     */
    fun widthPixels(context: Context): Int {
        val dm = context.resources.displayMetrics
        return dm.widthPixels
    }

    /**
     * dp为单位屏幕宽度
     */
    fun widthPixelsDp(context: Context): Int {
        val dm = context.resources.displayMetrics
        // The pixel width goes through px2dip, so it is rounded the same way.
        return px2dip(context, dm.widthPixels.toFloat())
    }

    fun heightPixels(context: Context): Int {
        val dm = context.resources.displayMetrics
        return dm.heightPixels
    }
}
