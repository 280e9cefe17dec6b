/*
 * Parcels a user's nickName, headImage, unionId and createTme as four strings, with an explicit
 * @JvmField CREATOR for the Android framework to find.
 */
package com.garlenia.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

data class UserInfoBean(
    val nickName: String,
    val headImage: String,
    val unionId: String,
    val createTme: String,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoBean> = object : Parcelable.Creator<UserInfoBean> {
            override fun createFromParcel(parcel: Parcel): UserInfoBean {
                // The order here must match writeToParcel exactly; because all four fields are
                // strings, swapping two would mix up values without any error, and each !! throws
                // on a null read.
                return UserInfoBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<UserInfoBean?> {
                return arrayOfNulls<UserInfoBean>(size)
            }
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(nickName)
        out.writeString(headImage)
        out.writeString(unionId)
        out.writeString(createTme)
    }
}
