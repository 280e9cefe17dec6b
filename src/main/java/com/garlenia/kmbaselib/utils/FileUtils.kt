package com.garlenia.kmbaselib.utils

import java.io.File

/**
 * File helpers for the library's storage paths (AppPath).
 */
object FileUtils {

    /**
     * Creates the folder and any missing parents; returns true if it exists afterwards.
     */
    @JvmStatic
    fun createDir(dirPath: String): Boolean {
        // isDirectory is checked first because mkdirs returns false for a folder that already
        // exists.
        val dir = File(dirPath)
        return dir.isDirectory || dir.mkdirs()
    }
}
