/*
 * Carries a HomeModelBean with an optional long and three nullable strings, and writes itself to
 * and rebuilds itself from an Android Parcel. The secondary constructors fill any omitted string
 * with an empty string and, where local is omitted, set it to 0. writeToParcel and CREATOR must
 * keep the same field order: a presence flag, then the optional long, the three strings, and last
 * the nested HomeModelBean.
 */
package com.garlenia.kmbaselib.business.bean

import android.os.Parcel
import android.os.Parcelable

data class LocalVideoBean(
    var local: Long? = 0,
    var playVideoUrl: String? = "",
    var faceUrl: String? = "",
    var videoImage: String? = "",
    var ben: HomeModelBean,
) : Parcelable {
    /**
     * Here local becomes 0 rather than null, and all three strings become empty.
     */
    constructor(ben: HomeModelBean) : this(0, "", "", "", ben)
    constructor(local: Long?, ben: HomeModelBean) : this(local, "", "", "", ben)
    constructor(local: Long?, playVideoUrl: String?, ben: HomeModelBean) : this(
        local,
        playVideoUrl,
        "",
        "",
        ben
    )

    constructor(local: Long?, playVideoUrl: String?, faceUrl: String?, ben: HomeModelBean) : this(
        local,
        playVideoUrl,
        faceUrl,
        "",
        ben
    )

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR = object : Parcelable.Creator<LocalVideoBean> {
            override fun createFromParcel(source: Parcel): LocalVideoBean {
                // A flag of 0 means no long follows, and any other value means one does. So a
                // local of 0 round-trips as 0, and a null local round-trips as null.
                val hasLocal = source.readInt()
                return LocalVideoBean(
                    if (hasLocal == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    HomeModelBean.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<LocalVideoBean?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Parcel has no nullable long, so this flag tells the reader whether to consume eight more
        // bytes. Without it, every later field would be read from the wrong offset.
        if (local == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(local!!)
        }
        writeString(playVideoUrl)
        writeString(faceUrl)
        writeString(videoImage)
        ben.writeToParcel(this, flags)
    }
}
