/*
 * Crops a bitmap to a centred circle for Glide by handing the work to
 * TransformationUtils.circleCrop. The transformation has no settings, so every instance is equal,
 * hashes the same and writes only the class id into the disk cache key.
 */
package com.garlenia.kmbaselib.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Glide transformation that crops the image to a centred circle.
 */
class GlideCircleTransform(context: Context) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    override fun equals(other: Any?): Boolean = other is GlideCircleTransform

    override fun hashCode(): Int = ID.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    private companion object {
        const val ID = "com.garlenia.kmbaselib.utils.GlideCircleTransform"
        val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }
}
