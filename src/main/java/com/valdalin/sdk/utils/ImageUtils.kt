/*
 * Saves a Bitmap as a PNG into the device's shared pictures and picks the storage route by Android
 * version. saveBitmap replaces a blank name with a generated one. On Android 10 (Q) and up it
 * writes through a MediaStore insert. Below that, it first requires write-storage permission, then
 * writes to the app's external Pictures folder and copies the file into the gallery. The result
 * goes to the optional callback, or to a Toast when no callback is given.
 */
package com.valdalin.sdk.utils

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.widget.Toast
import com.garlenia.kmbaselib.utils.MyLogger as LogUtil
import com.garlenia.qifujiaapp.util.PermissionUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object ImageUtils {
    /*** 生成保存文件的fileName* @return*/
    private fun createFileName(): String {
        // Hashes the current time in milliseconds; encode returns an empty string only if MD5 is
        // unavailable, and then the raw millisecond value is used instead.
        var text = MD5Utils.encode("${System.currentTimeMillis()}")
        // An MD5 hex digest has 32 characters, so the middle branch is the usual one and keeps
        // only the first 10 characters of it.
        text = if (text.isBlank()) "${System.currentTimeMillis()}"
        else if (text.length > 11) text.substring(0, 10)
        else text
        // The name is the fixed prefix, the kept characters and the output of
        // StringUtils.getRandomString2(3); the .png extension is added later by each save method.
        var fileName = "abc$text${StringUtils.getRandomString2(3)}"
        return fileName
    }

    private fun saveBitmapNew(
        activity: Activity,
        bitmap: Bitmap,
        fileName: String,
        callback: ((isSucess:Boolean)->Unit)?
    ) {
        val inserFileName = fileName + ".png"
        try {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, inserFileName)
            values.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            // RELATIVE_PATH exists only from Android 10, so on older versions MediaStore chooses
            // the folder; saveBitmap calls this method only on Q and up.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            //从MediaStore中获取sdk提供的公有目录
            val uri: Uri? = activity.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
            if (TextUtils.isEmpty(uri.toString())) {
                // With no callback the user sees a Toast; with one, only the callback reports the
                // result, and every exit below follows the same rule.
                if(callback == null)Toast.makeText(activity, "保存失败！", Toast.LENGTH_SHORT).show() else callback(false)
                return
            }
            //开启保存操作
            val outputStream: OutputStream? = if (uri != null) activity.contentResolver.openOutputStream(uri) else null
            // 根据Uri获取到资源途径，然后开启OutputStream，将bitmap压缩到资源路径中
            if (outputStream != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                if(callback == null)Toast.makeText(activity, "保存成功！", Toast.LENGTH_SHORT).show() else callback(true)
            } else {
                if(callback == null)Toast.makeText(activity, "保存失败！", Toast.LENGTH_SHORT).show() else callback(false)
            }
        } catch (e: Exception) {
            // Any exception from the insert, the open or the compress ends here as a failed save.
            e.printStackTrace()
            if(callback == null)Toast.makeText(activity, "保存失败！", Toast.LENGTH_SHORT).show() else callback(false)
        }
    }

    private fun saveBitmapOld(
        context: Context,
        bitmap: Bitmap,
        fileName: String,
        callback: ((isSucess:Boolean)->Unit)?
    ) {
        val inserFileName = fileName + ".png"
        // Writes into the app-specific external Pictures directory; the !! throws if that storage
        // is unavailable, and saveBitmap's handler then only logs it.
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path + "/" + inserFileName)
        try {
            val out = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            out.flush()
            out.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        try {
            // insertImage copies the file at that path into the shared gallery; success is
            // reported once this call returns without throwing.
            MediaStore.Images.Media.insertImage(
                context.contentResolver, file.absolutePath, inserFileName, null
            )
            if(callback == null) Toast.makeText( context, "保存成功，请您到 相册/图库 中查看", Toast.LENGTH_SHORT ).show() else callback(true)
        } catch (e: Exception) {
            e.printStackTrace()
            if(callback == null) Toast.makeText( context, "保存失败", Toast.LENGTH_SHORT ).show() else callback(false)
        }

        val uri = Uri.fromFile(File(file.path))
        // Asks the media scanner to index the app-specific file; this runs whatever the outcome
        // above.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }


    /**
     * 保存图片 适配
     * @param activity
     * @param bitmap 保存的bitmap
     * @param fileName 保存的名字。保存名字传空会生成随机文件名
     */
    fun saveBitmap(
        activity: Activity,
        bitmap: Bitmap,
        fileName: String,
        callback: ((isSucess:Boolean)->Unit)? = null
    ) {
        // Shadows the parameter so that a blank name can be replaced.
        var fileName = fileName
        // 生成图片文件名
        if (fileName.isBlank()) fileName = createFileName()

        try {
            // From Android 10 the MediaStore insert needs no storage permission, so only older
            // versions check WRITE_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveBitmapNew(activity, bitmap, fileName,callback)
            } else {
                val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
                // If the permission is missing, it is requested with code 1001 and nothing is
                // saved and no callback runs, so the caller must call saveBitmap again once the
                // permission is granted.
                if(PermissionUtils.checkOnlyPermission(activity, permission ))
                    saveBitmapOld(activity, bitmap, fileName,callback)
                else PermissionUtils.requestAllPermission(
                    activity,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1001
                )
            }

        } catch (e: Throwable) {
            // Errors not caught inside the save methods are only logged here; neither a Toast nor
            // the callback follows.
            LogUtil.e("saveBitmap onFailure------->${e.cause}:::${e.message}")
        }
    }
}
