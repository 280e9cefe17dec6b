/*
 * Carries an optional Long and an optional URL string through a Parcel; writeToParcel and
 * createFromParcel must handle the fields in the same order, with an int marker before the Long.
 */
package com.garlenia.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

data class ShareBean(
    var locel: Long? = 0,
    var shareUrl: String? = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ShareBean> {
        override fun createFromParcel(parcel: Parcel): ShareBean {
            return ShareBean(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }, parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShareBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        val locel = this.locel
        if (locel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(locel)
        }

        out.writeString(shareUrl)
    }
}
