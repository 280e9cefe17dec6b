/*
 * Keeps per-user app state on the device. The login profile and the VIP flag go to SPUtils. Share
 * flags, generated videos, collections, share links, local videos and downloaded-video paths go to
 * the default MMKV store. Most MMKV keys append the saved SP_USER_UUID to a fixed prefix, so each
 * stored list belongs to whichever uid setUseInfo last saved. Each list method decodes the whole
 * Parcelable, changes it in memory and encodes it back, with no locking between calls.
 * Downloaded-video paths are also cached in ConstantUtils.localDownVideoMap.
 */
package com.garlenia.facefun.util

import android.text.TextUtils
import com.garlenia.kmbaselib.business.bean.Data
import com.garlenia.kmbaselib.business.bean.DownVideoList
import com.garlenia.kmbaselib.business.bean.HomeModelBean
import com.garlenia.kmbaselib.business.bean.HomeModelListBean
import com.garlenia.kmbaselib.business.bean.LocalVideoBean
import com.garlenia.kmbaselib.business.bean.LocalVideoListBean
import com.garlenia.kmbaselib.business.bean.ShareBean
import com.garlenia.kmbaselib.business.bean.ShareListBean
import com.garlenia.kmbaselib.business.bean.VideoBean
import com.garlenia.kmbaselib.business.bean.VideoListBean
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.SPUtils
import com.tencent.mmkv.MMKV
import java.io.File

object LocalDataUtil {

    var SHARE_URL_: String = "https://share.example/share/?id=%s"

    /**
     * Saves the logged-in user's profile, including the uid that every per-user key getter below
     * reads, so it has to run before those keys point at this user. Calling toString on a null
     * unionId yields the text "null", so a missing id is stored as "null".
     */
    fun setUseInfo(data: Data, phone: String) {
        SPUtils.save(
            ConstantUtils.SP_USER_UUID,
            data.userDetailInfo?.unionId.toString()
        )
        SPUtils.save(
            ConstantUtils.SP_USER_PHONE,
            phone
        )
        SPUtils.save(
            ConstantUtils.SP_USER_NICKNAME,
            data.userDetailInfo?.nickName ?: ""
        )
        SPUtils.save(
            ConstantUtils.SP_USER_HEADPHOTO,
            data.userDetailInfo?.headImage ?: ""
        )
        // Built from unionId the same way getVIP rebuilds it from the saved uid, so a null unionId
        // gives the suffix "_null" on both sides.
        SPUtils.save(
            ConstantUtils.SP_USER_IS_VIP + "_" + data.userDetailInfo?.unionId,
            data.isVip == 1
        )
        MMKV.defaultMMKV()?.encode(
            ConstantUtils.SP_USER_INFO,
            data
        )
    }

    /**
     * Reads the flag saved by setUseInfo under the current uid, and gives false if none was saved.
     */
    fun getVIP(): Boolean {
        val uid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        return SPUtils.getBoolean(ConstantUtils.SP_USER_IS_VIP + "_" + uid, false)
    }


    /**
     * True when a uid is saved: an empty uid is swapped for the literal "USE_SHARE_", which compares
     * equal and gives false.
     */
    val isLogin: Boolean
        get() = ("USE_SHARE_" != (if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID)))
            "USE_SHARE_" else SPUtils.getString(ConstantUtils.SP_USER_UUID)))

    /**
     * get local use share  first values TRUE or FALSE
     */
    val useShare: Boolean
        get() = MMKV.defaultMMKV()?.decodeBool(useShareKey, false)?:false

    /**
     * set Use Share State
     *
     * @param isState
     */
    fun setUseShareState(isState: Boolean) {
        // The key includes the current uid, so each user keeps a separate flag.
        MMKV.defaultMMKV()?.encode(useShareKey, isState)
    }

    /**
     * get Use share key
     *
     * @return
     */
    val useShareKey: String
        get() = ("USE_SHARE_"
                + if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) "" else SPUtils.getString(
            ConstantUtils.SP_USER_UUID
        ))


    /**
     * Per-user flag read from MMKV; it is false until setShareFirstState stores true.
     */
    val shareState: Boolean
        get() = MMKV.defaultMMKV()?.decodeBool(shareFirstKey, false)?:false

    fun setShareFirstState(isState: Boolean) {
        MMKV.defaultMMKV()?.encode(
            shareFirstKey,
            isState
        )
    }

    val shareFirstKey: String
        get() = ("SHARE_FIRST_"
                + if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) "" else SPUtils.getString(
            ConstantUtils.SP_USER_UUID
        ))


    /**
     * 保存 video 生成 视频
     *
     * @param mVideoBean
     */
    fun saveVideo(mVideoBean: VideoBean) {
        // Appends without a duplicate check, so saving the same bean twice stores it twice.
        val kv = MMKV.defaultMMKV()
        val mVideoBeanList = kv?.decodeParcelable(
            videoKey, VideoListBean::class.java
        ) ?: VideoListBean(ArrayList())

        // If nothing is stored yet, the video starts a new list.
        mVideoBeanList.data?.add(mVideoBean)
        kv?.encode(
            videoKey,
            mVideoBeanList
        )
    }

    /**
     * 获取 所有的 video 视频
     *
     * @return
     */
    val video: List<VideoBean>
        get() {
            // Keeps only entries whose modify_video file still exists. It rewrites the stored list
            // only when that pruning changed the count, then sorts newest c_video first. Example:
            // 3 stored entries with 1 file gone are saved back as 2 entries, and 2 entries are
            // returned.
            val list: MutableList<VideoBean> = ArrayList()
            val kv = MMKV.defaultMMKV()
            val mVideoBeanList = kv?.decodeParcelable(
                videoKey, VideoListBean::class.java
            )
            if (mVideoBeanList == null) {
                return list
            }
            // An empty stored list returns at once, with no file checks and no rewrite.
            if (mVideoBeanList.data != null && mVideoBeanList.data.isEmpty()) {
                return list
            }
            //移除不存在的视频
            for (bean in mVideoBeanList.data.orEmpty()) {
                val mFile = File(bean.modify_video)
                if (mFile.exists()) {
                    list.add(bean)
                }
            }
            // A null data list also takes this branch and is stored back as an empty list.
            if (mVideoBeanList.data == null || mVideoBeanList.data.size != list.size) {
                mVideoBeanList.data = list
                kv?.encode(videoKey,mVideoBeanList)
            }
            // 降序
            if (list.size > 1) {
                list.sortByDescending { it.c_video }
            }
            return list
        }

    /**
     * @param mLong 删除的 视频
     */
    fun delVideo(mLong: List<VideoBean>) {
        // Removal relies on VideoBean equality, so a bean is removed only if it equals a stored
        // entry.
        val kv = MMKV.defaultMMKV()
        val mVideoBeanList = kv?.decodeParcelable(
            videoKey, VideoListBean::class.java
        )
        for (`val` in mLong) {
            mVideoBeanList?.data?.remove(`val`)
        }
        kv?.encode(
            videoKey,
            mVideoBeanList
        )
    }

    val videoKey: String
        get() = ("VIDEO_"
                + if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) "" else SPUtils.getString(
            ConstantUtils.SP_USER_UUID
        ))


    /**
     * With a uid the prefix has a double underscore, so uid 42 gives "COLLECTION__42". Without a
     * uid the key is just "COLLECTION_".
     */
    val collectionKey: String
        get() = if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) "COLLECTION_"
        else "COLLECTION__" + SPUtils.getString(
            ConstantUtils.SP_USER_UUID
        )

    /**
     * Collections form a map keyed by bean id, so saving the same id again overwrites the earlier
     * entry. A null id is stored under "". Returns false only for a null bean.
     */
    fun saveCollectionData(mHomeModelBean: HomeModelBean?): Boolean {
        if (mHomeModelBean == null) {
            return false
        }
        val kv = MMKV.defaultMMKV()
        var mHomeModelBeanList = kv?.decodeParcelable(
            collectionKey,
            HomeModelListBean::class.java
        )
        if (mHomeModelBeanList == null || mHomeModelBeanList.list.isEmpty()) {
            //本地无数据
            val albums: HashMap<String, HomeModelBean> = HashMap()
            albums[mHomeModelBean.id ?: ""] = mHomeModelBean
            mHomeModelBeanList = HomeModelListBean(albums)
        } else {
            //本地 有数据
            mHomeModelBeanList.list.put(mHomeModelBean.id ?: "", mHomeModelBean)
        }
        kv?.encode(
            collectionKey,
            mHomeModelBeanList
        )
        return true
    }

    /**
     * 取消收藏
     *
     * @param mHomeModelBean
     */
    fun cancelCollection(mHomeModelBean: HomeModelBean?): Boolean {
        if (mHomeModelBean == null) {
            return false
        }
        val kv = MMKV.defaultMMKV()
        val mHomeModelBeanList = kv?.decodeParcelable(
            collectionKey,
            HomeModelListBean::class.java
        )
        if (mHomeModelBeanList == null || mHomeModelBeanList.list.isEmpty()) {
            return false
        }
        mHomeModelBeanList.list.remove(mHomeModelBean.id)
        kv?.encode(collectionKey, mHomeModelBeanList)
        return true
    }

    /**
     * @param mHomeModelBean 查询本地是否收藏过 该 struct
     * @return
     */
    fun getCollection(mHomeModelBean: HomeModelBean): Boolean {
        var state = false
        val kv = MMKV.defaultMMKV()
        val mHomeModelBeanList = kv?.decodeParcelable(
            collectionKey,
            HomeModelListBean::class.java
        )
        if (mHomeModelBeanList == null || mHomeModelBeanList.list.isEmpty()) {
            return state
        }
        // True only when an entry is stored under exactly this bean's id.
        state = null != mHomeModelBeanList.list[mHomeModelBean.id]
        return state
    }

    /**
     * 确保分享 链接一致
     *
     * @param local
     */
    fun shareLocalUtil(type: LocationType, local: Long, playVideoURl: String): String {
        val kv = MMKV.defaultMMKV()
        val mShareListBean = kv?.decodeParcelable(
            shareKey, ShareListBean::class.java
        )
        // Only GAIN returns early here. SAVE still has to run on an empty list.
        if ((mShareListBean != null && mShareListBean.list != null && mShareListBean.list.isEmpty()) && type == LocationType.GAIN) {
            return ""
        }
        var url = ""
        if (type == LocationType.GAIN) {
            if (mShareListBean != null) {
                for (bean in mShareListBean.list.orEmpty()) {
                    if (bean.locel != null && local == bean.locel) {
                        url = bean.shareUrl ?: ""
                    }
                }
            }
        }

        if (type == LocationType.SAVE) {
            val mShareBeans: ArrayList<ShareBean> = ArrayList()

            var list: ShareListBean? = mShareListBean
            // An empty or missing stored list is replaced by a new one.
            if (mShareListBean?.list.isNullOrEmpty()) {
                list = ShareListBean(mShareBeans)
            }

            // No duplicate check, so saving the same local twice keeps both entries, and GAIN then
            // returns the later url.
            list?.list?.add(ShareBean(local, playVideoURl))
            kv?.encode(shareKey, list!!)
        }

        if (type == LocationType.DEL) {
            if (mShareListBean?.list.isNullOrEmpty()) {
                return url
            }
            // Removal matches a ShareBean equal to (local, playVideoURl), so both values must
            // match a stored entry.
            mShareListBean?.list?.remove(ShareBean(local, playVideoURl))
            kv?.encode(shareKey, mShareListBean!!)
        }
        return url
    }

    val shareKey: String
        get() = ("SHARE_"
                + if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) "" else SPUtils.getString(
            ConstantUtils.SP_USER_UUID
        ))

    /**
     * Stored under a fixed, non-per-user key, and gives 0 when unset.
     */
    val smsDTime: Long
        get() = MMKV.defaultMMKV()?.decodeLong("APP_SMS_D_TIME", 0) ?: 0

    val localVideoKey: String
        get() = ("LOCAL_VIDEO_"
                + if (TextUtils.isEmpty(SPUtils.getString(ConstantUtils.SP_USER_UUID))) "" else SPUtils.getString(
            ConstantUtils.SP_USER_UUID
        ))


    /**
     * The return type depends on the mode. GAIN returns the stored list, or an empty ArrayList.
     * SAVE returns false when an entry with the same local already exists, and true otherwise. DEL
     * returns false only when nothing is stored, and true even if the bean was not found. Callers
     * must cast to match.
     */
    fun LocalVideoData(type: LocationType, localBean: LocalVideoBean): Any {
        val kv = MMKV.defaultMMKV()
        if (kv != null) {
            var localVideoListBean =
                kv.decodeParcelable(localVideoKey, LocalVideoListBean::class.java)
            // True when no list is stored or the stored list is empty.
            val state = localVideoListBean?.list.isNullOrEmpty()
            if (state && (type == LocationType.GAIN || type == LocationType.DEL)) {
                return if (type == LocationType.GAIN)
                    ArrayList<LocalVideoBean?>()
                else false
            }
            if (type == LocationType.SAVE && state) {
                val list: ArrayList<LocalVideoBean> = ArrayList<LocalVideoBean>()
                list.add(localBean)
                localVideoListBean = LocalVideoListBean(list)

                kv.encode(localVideoKey, localVideoListBean)

                return true
            }
            if (type == LocationType.SAVE) {
                //添加新视频 操作
                var exState = false
                if (localVideoListBean != null) {
                    //对比视频是否已经存在
                    if (localVideoListBean.list != null) {
                        for (bean in localVideoListBean.list) {
                            // Duplicates are detected by the local field alone, not by whole-bean
                            // equality.
                            if (localBean.local == bean.local) {
                                exState = true
                            }
                        }
                    }
                }

                if (exState) {
                    return false
                } else {
                    localVideoListBean?.list?.add(localBean)
                }

                kv.encode(localVideoKey, localVideoListBean)
                return true
            }
            if (type == LocationType.DEL) {

                // Unlike the SAVE duplicate check, removal uses LocalVideoBean equality.
                localVideoListBean?.list?.remove(localBean)

                kv.encode(localVideoKey, localVideoListBean)
                return true
            }
            if (type == LocationType.GAIN) {
                // Returns the decoded list object itself, not a copy.
                val list: MutableList<LocalVideoBean?> =
                    localVideoListBean?.list ?: return ArrayList<LocalVideoBean?>()
                return list
            }
        }
        // Reached only when the default MMKV instance is null.
        return if (type == LocationType.GAIN)
            ArrayList<LocalVideoBean?>()
        else false
    }

    /**
     * Unlike the other keys this one has no uid, so downloaded paths are shared by all users.
     */
    val localVideoUrlKey: String
        get() = "LOCAL_VIDEO_URL_"

    /**
     * Maps a remote video url to a downloaded file path. The in-memory map takes precedence
     * whenever it is non-empty; otherwise the stored map is loaded and cached. Either way the
     * remote url comes back when no local file exists.
     */
    fun getLocalDownVideoUrl(mVideoHttpUrl: String): String {
        var mVideoLocalUrl = ""

        //当前内存中存在不读sf
        if (!ConstantUtils.localDownVideoMap.isEmpty()) {
            // A missing key gives the text "null", which is not empty, so the result rests on the
            // file check below.
            val url = ConstantUtils.localDownVideoMap[mVideoHttpUrl].toString()
            //判断 url 不为null 且 File 存在
            if (!TextUtils.isEmpty(url) && getFileState(url)) {
                mVideoLocalUrl = url
            }else{
                mVideoLocalUrl = mVideoHttpUrl
            }
            return mVideoLocalUrl
        }

        val kv = MMKV.defaultMMKV()
        if (kv != null) {
            val bean = kv.decodeParcelable(localVideoUrlKey, DownVideoList::class.java)
            if (bean != null) {
                if (bean.map != null) {
                    mVideoLocalUrl = bean.map[mVideoHttpUrl] ?: ""
                    // Caches the stored map, so later calls take the in-memory path and skip MMKV.
                    ConstantUtils.localDownVideoMap = bean.map
                }
            }
        }


        // Falls back to the remote url, as the in-memory path does, when no local file is there.
        if (TextUtils.isEmpty(mVideoLocalUrl) || !getFileState(mVideoLocalUrl)) {
            mVideoLocalUrl = mVideoHttpUrl
        }

        return mVideoLocalUrl
    }

    /**
     * Adds or overwrites the path for this url, points the cache at the same map, then persists
     * it. The LinkedHashMap keeps insertion order.
     */
    fun saveLocalDownVideoUrl(mVideoHttpUrl: String, mVideoLocalUrl: String) {
        val kv = MMKV.defaultMMKV()
        if (kv != null) {
            var bean = kv.decodeParcelable(localVideoUrlKey, DownVideoList::class.java)
            if (bean?.map == null) {
                bean = DownVideoList(LinkedHashMap<String, String>())
            }
            bean?.map?.put(mVideoHttpUrl, mVideoLocalUrl)
            if (bean?.map != null) {
                ConstantUtils.localDownVideoMap = bean.map
            }
            kv.encode(localVideoUrlKey, bean)
        }
    }

    /**
     * Clears the cache and the stored map together, but only when MMKV is available.
     */
    fun delALLLocalDownVideoUrl() {
        val kv = MMKV.defaultMMKV()
        if (kv != null) {
            ConstantUtils.localDownVideoMap.clear()
            kv.remove(localVideoUrlKey)
        }

    }


    /**
     * Checks existence only; the path is not checked as a readable file.
     */
    fun getFileState(url:String):Boolean{
        val file = File(url)
        return file.exists()
    }
}
