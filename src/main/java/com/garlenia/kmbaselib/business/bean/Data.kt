package com.garlenia.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Login payload of [LoginBean]: the user's details and VIP flag (1 = VIP); Parcelable so it can be
 * stored whole.
 */
data class Data(
    val isVip: Int,
    val userDetailInfo: UserDetailInfo?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = object : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val isVip = parcel.readInt()
                val info = if (parcel.readInt() == 0) null else UserDetailInfo.CREATOR.createFromParcel(parcel)
                return Data(isVip, info)
            }

            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(isVip)
        if (userDetailInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userDetailInfo.writeToParcel(out, flags)
        }
    }
}
