/*
 * Carries a user's createTme, headImage, nickName and numeric unionId through a Parcel, with an
 * explicit @JvmField CREATOR so the Android framework can find it as a static field.
 */
package com.garlenia.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

data class UserDetailInfo(
    val createTme: String,
    val headImage: String,
    val nickName: String,
    val unionId: Int,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDetailInfo> =
            object : Parcelable.Creator<UserDetailInfo> {
                override fun createFromParcel(parcel: Parcel): UserDetailInfo {
                    // Reads three strings and then one int, in the order writeToParcel writes
                    // them; each !! throws if a string comes back null.
                    return UserDetailInfo(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<UserDetailInfo?> {
                    return arrayOfNulls<UserDetailInfo>(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createTme)
        out.writeString(headImage)
        out.writeString(nickName)
        out.writeInt(unionId)
    }
}
