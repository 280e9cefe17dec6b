/*
 * Acts as PictureSelector's crop step without cropping anything: the chosen pictures are copied
 * byte for byte into crop output files, and the result goes straight to the fragment's
 * onActivityResult. A single picture is written to destinationUri, and its size and aspect ratio
 * are sent as intent extras. When there are several pictures, they are written beside
 * destinationUri and described by a JSON array that is passed as the output URI string. Any
 * exception turns the whole call into a crop error result.
 */
package com.garlenia.kmbaselib.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.config.Crop
import com.luck.picture.lib.config.CustomIntentKey
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.utils.DateUtils
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.util.ArrayList

/**
 * PictureSelector crop engine without a crop screen (uCrop is not available): each picture is
 * copied to the crop output unchanged and returned to the selector as the crop result.
 */
class ImageCropEngine : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>?,
        requestCode: Int
    ) {
        val context = fragment.requireContext()
        val result = Intent()
        try {
            // A null or one-element list counts as a single picture, which is read from srcUri and
            // not from the list.
            if (dataSource == null || dataSource.size <= 1) {
                val out = copyTo(context, srcUri, File(destinationUri.path!!))
                result.putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, Uri.fromFile(out))
                val size = imageSize(out)
                result.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, size[0])
                result.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, size[1])
                result.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, aspectRatio(size))
            } else {
                // Several pictures: one JSON entry per picture, in selection order.
                val dir = File(destinationUri.path!!).parentFile
                val array = JSONArray()
                dataSource.forEachIndexed { i, path ->
                    val src = if (PictureMimeType.isContent(path) || PictureMimeType.isHasHttp(path)) {
                        Uri.parse(path)
                    } else {
                        Uri.fromFile(File(path))
                    }
                    // The index suffix keeps the output names apart even if the generated prefix
                    // repeats between pictures.
                    val out = copyTo(context, src, File(dir, DateUtils.getCreateFileName("CROP_") + "_" + i + ".jpg"))
                    val size = imageSize(out)
                    array.put(JSONObject().apply {
                        put(CustomIntentKey.EXTRA_OUT_PUT_PATH, out.absolutePath)
                        put(CustomIntentKey.EXTRA_IMAGE_WIDTH, size[0])
                        put(CustomIntentKey.EXTRA_IMAGE_HEIGHT, size[1])
                        // Offsets are 0 because the picture is copied whole.
                        put(CustomIntentKey.EXTRA_OFFSET_X, 0)
                        put(CustomIntentKey.EXTRA_OFFSET_Y, 0)
                        put(CustomIntentKey.EXTRA_ASPECT_RATIO, aspectRatio(size).toDouble())
                    })
                }
                result.putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, array.toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failing picture stops the rest of the loop; only the error result, which carries
            // the exception, is delivered, and the OK result is never sent.
            result.putExtra(Crop.EXTRA_ERROR, e)
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, result)
            return
        }
        fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
    }

    private fun copyTo(context: Context, src: Uri, out: File): File {
        out.parentFile?.mkdirs()
        // A null stream from the resolver is turned into an exception, so the caller reports a
        // crop error.
        val input = context.contentResolver.openInputStream(src)
            ?: throw IllegalStateException("cannot open $src")
        input.use { ins -> out.outputStream().use { ins.copyTo(it) } }
        return out
    }

    private fun imageSize(file: File): IntArray {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        // Only the image header is decoded; a file that cannot be decoded leaves sizes of -1,
        // which are clamped to 0.
        return intArrayOf(options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0))
    }

    /**
     * Width divided by height, so 1200x800 gives 1.5; the result is 0 when the height is unknown.
     */
    private fun aspectRatio(size: IntArray): Float =
        if (size[1] > 0) size[0].toFloat() / size[1] else 0f
}
