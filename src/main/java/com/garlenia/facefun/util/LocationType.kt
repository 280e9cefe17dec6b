/*
 * Chooses save, delete or read in LocalDataUtil's list methods.
 */
package com.garlenia.facefun.util

enum class LocationType {
    SAVE, DEL, GAIN
}
