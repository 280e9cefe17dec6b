/*
 * Represents a tag with an id, name, type, colour and selected flag. Only selected is a var, so a
 * tag's selection can be changed in place. writeToParcel and the Parcel constructor use the same
 * five-field order: string, string, int, string, string.
 */
package com.garlenia.qifujiaapp.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Default values apply only when a caller leaves out arguments. The Parcel constructor passes
 * every field, so a null that was written stays null instead of becoming "".
 */
data class ChildTagModel(
    val id: String? = "",
    val name: String? = "",
    val type: Int,
    val color: String? = "",
    var selected: String? = "0"//0：未选中 1：选中
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeInt(type)
        parcel.writeString(color)
        parcel.writeString(selected)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildTagModel> {
        override fun createFromParcel(parcel: Parcel): ChildTagModel {
            return ChildTagModel(parcel)
        }

        override fun newArray(size: Int): Array<ChildTagModel?> {
            return arrayOfNulls(size)
        }
    }
}
