package com.garlenia.qifujiaapp.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garlenia.qifujiaapp.R
import java.io.ByteArrayOutputStream

/** Image loading and saving helpers. */
object ImageUtils {

    /** Loads [url] into [iv] cropped to a circle. */
    fun loadCircle(iv: ImageView, url: String?) {
        Glide.with(iv)
            .load(url)
            .apply(RequestOptions.circleCropTransform())
            .into(iv)
    }

    /** PNG bytes of [bmp] (WeChat thumbnails); recycles [bmp] when [needRecycle]. */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 is ignored.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        // Recycle only after compress has written the bytes; with needRecycle the caller must not
        // touch bmp again.
        if (needRecycle) bmp.recycle()
        return output.toByteArray().also { output.close() }
    }

    /** Saves the WeChat official-account QR code image to the gallery. */
    fun saveGongZhongHaoCode(activity: AppCompatActivity) {
        // decodeResource returns null when the drawable cannot be decoded, hence the check.
        val bmp = BitmapFactory.decodeResource(activity.resources, R.drawable.qrcodeimg)
        if (bmp == null) {
            showShort("保存失败！", activity)
            return
        }
        FileUtils.saveBitmap(activity, bmp)
    }
}
