/*
 * Produces a centre-cropped copy of a bitmap with rounded corners for Glide, where any corner can
 * be left square. transform crops to the requested size and paints the crop through a bitmap
 * shader as a rounded rectangle onto a pooled ARGB_8888 bitmap. It then repaints each excepted
 * corner as a plain square. flags() packs the four corner settings into one number, which equals,
 * hashCode and updateDiskCacheKey all share, so transforms with the same radius and corners match
 * in Glide's caches.
 */
package com.garlenia.kmbaselib.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Glide transformation: centre-crops to the target size and rounds the corners by [radius] px;
 * corners passed as true to [setExceptCorner] stay square.
 */
class CornerTransform(context: Context, private val radius: Float) : BitmapTransformation() {

    private var exceptLeftTop = false
    private var exceptRightTop = false
    private var exceptLeftBottom = false
    private var exceptRightBottom = false

    /**
     * true keeps that corner square (not rounded).
     */
    fun setExceptCorner(leftTop: Boolean, rightTop: Boolean, leftBottom: Boolean, rightBottom: Boolean) {
        exceptLeftTop = leftTop
        exceptRightTop = rightTop
        exceptLeftBottom = leftBottom
        exceptRightBottom = rightBottom
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val source = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        val width = source.width
        val height = source.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // Alpha is enabled so the areas cut away by the rounded corners stay transparent.
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Radius never exceeds half the shorter side.
        val r = minOf(radius, width / 2f, height / 2f)
        // Example: a radius of 20 on a 30x100 crop gives r = 15, so each short side becomes a full
        // semicircle.
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), r, r, paint)
        // Excepted corners are painted over square.
        if (exceptLeftTop) canvas.drawRect(0f, 0f, r, r, paint)
        // Each patch is r by r, exactly the area the rounded corner removed, and it reuses the
        // shader paint so the bitmap's own pixels fill it.
        if (exceptRightTop) canvas.drawRect(width - r, 0f, width.toFloat(), r, paint)
        if (exceptLeftBottom) canvas.drawRect(0f, height - r, r, height.toFloat(), paint)
        if (exceptRightBottom) canvas.drawRect(width - r, height - r, width.toFloat(), height.toFloat(), paint)
        canvas.setBitmap(null)
        // The intermediate crop goes back to the pool only when centerCrop made a new bitmap; the
        // input bitmap is left for Glide to manage.
        if (source != toTransform) pool.put(source)
        return result
    }

    /**
     * Bits 1, 2, 4 and 8 stand for left-top, right-top, left-bottom and right-bottom; for example,
     * square top corners give 3.
     */
    private fun flags(): Int =
        (if (exceptLeftTop) 1 else 0) or (if (exceptRightTop) 2 else 0) or
                (if (exceptLeftBottom) 4 else 0) or (if (exceptRightBottom) 8 else 0)

    override fun equals(other: Any?): Boolean =
        other is CornerTransform && other.radius == radius && other.flags() == flags()

    override fun hashCode(): Int = ID.hashCode() * 31 + radius.hashCode() * 16 + flags()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update(ByteBuffer.allocate(8).putFloat(radius).putInt(flags()).array())
    }

    private companion object {
        const val ID = "com.garlenia.kmbaselib.utils.CornerTransform"
        val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }
}
