/*
 * Sends a list of LocalVideoBean through an Android Parcel by writing the element count and then
 * each element's own parcel data in list order. CREATOR reads the count and rebuilds that many
 * elements in the same order.
 */
package com.garlenia.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

data class LocalVideoListBean(
    var list: ArrayList<LocalVideoBean>,
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<LocalVideoListBean> {
            override fun createFromParcel(source: Parcel): LocalVideoListBean {
                val size = source.readInt()
                // The count presizes the list, and a count of 0 gives an empty list with nothing
                // more read.
                val list = ArrayList<LocalVideoBean>(size)
                repeat(size){
                    list.add(LocalVideoBean.CREATOR.createFromParcel(source))
                }
                return LocalVideoListBean(list)
            }

            override fun newArray(size: Int): Array<LocalVideoListBean?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val size = list.size
        dest.writeInt(size)
        list.forEach {
            it.writeToParcel(dest, flags)
        }
    }
}
