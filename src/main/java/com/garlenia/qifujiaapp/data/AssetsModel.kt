/*
 * Describes one blind-box item and makes it Parcelable so it can be passed in an Intent or Bundle.
 * writeToParcel writes the ten fields in declaration order. The Parcel constructor reads them back
 * in the same order with matching types. Adding, removing or reordering a field therefore means
 * changing both together. The CREATOR companion lets Android rebuild instances through that
 * constructor.
 */
package com.garlenia.qifujiaapp.data

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class AssetsModel(
    val name: String?,//盲盒名字
    val price: String?,//盲盒现价
    val original_price: Int,//盲盒原价
    val buyer_count: Int,//购买人数
    val type: Int,//盲盒类型 1：人气热销 2：超值宠粉 3：免费福利 4：工作人员专选 5：超时特惠 6：特价折扣'
    val type_trans: String?,//盲盒类型文字
    val tag: ArrayList<String>?,//标签
    val cover_trans: String?,//封面
    val path: String?,//跳转路径，微信小程序时才有
    val img_list: ArrayList<String>?
):Parcelable{
    /**
     * createStringArrayList gives null when a null list was written, which matches the nullable
     * tag and img_list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    /**
     * flags is not used here. Null strings and lists are written as null and read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(price)
        parcel.writeInt(original_price)
        parcel.writeInt(buyer_count)
        parcel.writeInt(type)
        parcel.writeString(type_trans)
        parcel.writeStringList(tag)
        parcel.writeString(cover_trans)
        parcel.writeString(path)
        parcel.writeStringList(img_list)
    }

    /**
     * Returning 0 means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AssetsModel> {
        override fun createFromParcel(parcel: Parcel): AssetsModel {
            return AssetsModel(parcel)
        }

        override fun newArray(size: Int): Array<AssetsModel?> {
            return arrayOfNulls(size)
        }
    }
}
