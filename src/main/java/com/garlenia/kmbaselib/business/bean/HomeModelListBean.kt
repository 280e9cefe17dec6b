/*
 * Lets a string-keyed map of HomeModelBean values travel through an Android Parcel. writeToParcel
 * writes the entry count, then each key followed by that value's own parcel data, and CREATOR
 * reads them back in the same order to rebuild the map.
 */
package com.garlenia.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeModelListBean(
    var list: HashMap<String, HomeModelBean>,
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<HomeModelListBean> {
            override fun createFromParcel(source: Parcel): HomeModelListBean {
                val size = source.readInt()
                val list = HashMap<String,HomeModelBean>(size)
                repeat(size){
                    // Each value is read right after its key because both share one parcel stream,
                    // and a null key would throw here.
                    list[source.readString()!!] = HomeModelBean.CREATOR.createFromParcel(source)
                }
                return HomeModelListBean(list)
            }

            override fun newArray(size: Int): Array<HomeModelListBean?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        val size = list.size
        writeInt(size)
        // HashMap iteration order is not fixed, but each key is written next to its value, so the
        // rebuilt map holds the same pairs.
        list.forEach {
            writeString(it.key)
            it.value.writeToParcel(this,flags)
        }
    }
}
