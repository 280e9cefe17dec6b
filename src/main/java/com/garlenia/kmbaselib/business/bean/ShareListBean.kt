/*
 * Parcels a list of ShareBean as an int count followed by each element in ShareBean's own layout,
 * which createFromParcel reads back in the same order.
 */
package com.garlenia.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

data class ShareListBean(val list: ArrayList<ShareBean>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShareListBean> {
        override fun createFromParcel(parcel: Parcel): ShareListBean {
            val size = parcel.readInt()
            val arrayList = ArrayList<ShareBean>(size)
            // Reads exactly size elements, each in the layout ShareBean.writeToParcel produced; a
            // count of 0 gives an empty list.
            for (i in 0..<size) {
                arrayList.add(ShareBean.createFromParcel(parcel))
            }
            return ShareListBean(arrayList)
        }

        override fun newArray(size: Int): Array<ShareListBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        for (data in list) {
            data.writeToParcel(out, flags)
        }
    }
}
