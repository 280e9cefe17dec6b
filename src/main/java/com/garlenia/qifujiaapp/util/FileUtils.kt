/*
 * Creates app storage directories, deletes single files and saves a Bitmap as a JPEG into the
 * device's picture collection. createRootPath picks the app's external files directory when
 * external storage is mounted, else the internal one, and createDir builds missing parents by
 * recursion. saveBitmap first inserts a MediaStore row and streams the JPEG into it; any failure
 * on that path calls back into saveBitmapOld, which writes a file under the app's external
 * Pictures directory, registers it with insertImage and broadcasts a media scan. Most I/O errors
 * are logged rather than thrown.
 */
package com.garlenia.qifujiaapp.util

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
import com.garlenia.kmbaselib.utils.MyLogger
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object FileUtils {

    /**
     * 创建目录
     */
    private fun createDir(dirPath: String): String {
        // When the parent exists, this creates the directory and returns its absolute path;
        // otherwise it recurses to create ancestors first.
        try {
            val file = File(dirPath)
            val parentFile = file.parentFile
            if (parentFile != null && parentFile.exists()) {
                MyLogger.i("----- 创建文件夹" + file.absolutePath)
                file.mkdir()
                return file.getAbsolutePath()
            } else if (parentFile != null) {
                // 如果上级目录不存在，先新建上级目录，再新建本级目录
                createDir(parentFile.absolutePath)
            }
            // Reached after the recursion or when there is no parent; for a/b/c where only a
            // exists, the recursive call makes a/b and this line then makes c.
            MyLogger.i("----- 创建文件夹" + file.absolutePath)
            file.mkdir()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Also returned after a caught exception, so the result does not show whether creation
        // worked.
        return dirPath
    }

    /**
     * 创建AppRootPath
     */
    fun createRootPath(context: Context, dirName: String): String {
        var cacheRootPath = ""
        // The returned path is built whether or not createDir managed to create it.
        if (isSdCardAvailable()) {
            // 优先保存到SD卡中
            val fileDir = File(context.getExternalFilesDir(null), dirName)
            createDir(fileDir.absolutePath)
            cacheRootPath = fileDir.absolutePath
        } else {
            // 如果SD卡不存在或无法使用，则使用内部存储路径
            cacheRootPath = context.getFilesDir().absolutePath + File.separator + dirName
            createDir(cacheRootPath)
        }
        return cacheRootPath
    }

    /**
     * 判断SdCard是否可用
     */
    private fun isSdCardAvailable(): Boolean {
        return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
    }

    /**
     * 删除文件
     *
     * @param filePath
     * @return 删除文件的结果
     */
    fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        // Returns false for directories and missing paths, so only regular files are deleted.
        return if (file.isFile && file.exists()) {
            file.delete()
        } else false
    }

    /**
     * 保存 Bitmap 到本地
     */
    fun saveBitmap(activity: Activity, bitmap: Bitmap) {
        // Exceptions that escape saveBitmapNew, including ones from the fallback it invokes, end
        // in a failure message here.
        runCatching {
            // 通过 MediaStore 保存失败时，改用旧方式保存
            saveBitmapNew(activity, bitmap) {
                saveBitmapOld(activity, bitmap)
            }
        }.onFailure {
            showShort("保存失败！", activity)
        }
    }

    private fun saveBitmapNew(activity: Activity, bitmap: Bitmap, failed:() -> Unit) {
        try {
            val contentValues = ContentValues()
            // The millisecond timestamp keeps names distinct between saves made at different
            // times.
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, "QFJ_" + System.currentTimeMillis())
            contentValues.put(MediaStore.MediaColumns.TITLE, "示例应用")
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            contentValues.put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
            // RELATIVE_PATH exists only from Android Q, so older versions use the default image
            // location.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val url = activity.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            // A null url becomes the text "null" here, which is not empty, so a null insert result
            // is handled by the stream check below.
            if (TextUtils.isEmpty("$url")) {
                failed()
                return
            }
            val outputStream = if (url != null) activity.contentResolver.openOutputStream(url) else null
            // use closes the stream after writing; compress returning false, or no stream, sends
            // control to the fallback.
            if (outputStream != null && outputStream.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }) {
                Toast.makeText(activity, "保存成功，请您到 相册/图库 中查看", Toast.LENGTH_SHORT).show()
            } else {
                failed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            failed()
        }
    }

    private fun saveBitmapOld(context: Context, bitmap: Bitmap) {
        // Named without the underscore used by saveBitmapNew, so both naming forms can appear in
        // the gallery.
        val filename = "QFJ" + System.currentTimeMillis() + ".jpg"
        // getExternalFilesDir can return null, in which case !! throws and nothing below runs.
        val imgFile = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.path + "/" + filename)
        try {
            val fos = FileOutputStream(imgFile)
            // If writing fails, the catches only log and the method still goes on to register the
            // file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // 插入系统图库
        try {
            // Registers the written file in the image store with filename as its title.
            MediaStore.Images.Media.insertImage(context.contentResolver, imgFile.absolutePath, filename, null)
            Toast.makeText(context, "保存成功，请到 相册/图库 中查看", Toast.LENGTH_SHORT).show()
        } catch (e: FileNotFoundException) {
            Toast.makeText(context, "保存失败", Toast.LENGTH_SHORT).show()
            e.printStackTrace()
        }
        // 通知系统图库更新加载最新图片
        val path = imgFile.path
        val uri = Uri.fromFile(File(path))
        // Asks the media scanner to index the new file so galleries show it.
        context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
    }

}
