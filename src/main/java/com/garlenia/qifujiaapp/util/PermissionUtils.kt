/*
 * Checks and requests Android runtime permissions. checkAllPermission and checkRecord both rely on
 * checkOnlyPermission, while requestAllPermission asks for a whole array at once using the
 * caller's request code.
 */
package com.garlenia.qifujiaapp.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtils {
    /**
     * Storage read and write plus camera, passed as one set to the check and request methods.
     */
    val picturePermissions:Array<String> =
        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA)

    fun checkAllPermission(activity: Activity,permissions:Array<String>):Boolean{
        // The loop goes over every entry without stopping early, and an empty array returns true.
        var hasPermission = true
        for (perstr in permissions){
            if(!checkOnlyPermission(activity,perstr)){
                hasPermission = false
            }
        }
        return  hasPermission
    }/**
     * 检查权限并请求
     */
    fun requestAllPermission(activity: Activity,
                             permissions: Array<String>,
                             requestCode: Int) {
        // Before API 23, permissions are granted at install time, so no request is made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }
    fun checkRecord(context: Context):Boolean{

        return checkOnlyPermission(context, android.Manifest.permission.RECORD_AUDIO)
    }

    fun checkOnlyPermission(context: Context,permission:String):Boolean{
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

}
