/*
 * Keeps a per-user list of download records in MMKV and runs okdownload tasks for them, reporting
 * completion or failure to one shared listener. addTask either reuses a stored record with the
 * same id or puts the new record at the head of the stored list. It then calls createDownloadTask,
 * which enqueues a task tagged with the record id and keeps it in taskMap. When a task ends, its
 * callback rewrites the stored list: state "2" on completion, removal on error. All readers and
 * writers decode the same MMKV key from getDownloadKey, so results depend on which user uuid is
 * stored at call time.
 */
package com.garlenia.kmbaselib.download

import android.text.TextUtils
import com.garlenia.kmbaselib.utils.AppPath
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.kmbaselib.utils.SPUtils
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.core.breakpoint.BlockInfo
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend
import com.tencent.mmkv.MMKV
import java.io.File

/**
 * 下载管理
 */
object DownloadManager {

    /**
     * Only one listener exists at a time, and every task's taskEnd reads this field when it fires.
     * A later addTask therefore redirects callbacks from tasks that are already running to the
     * newest listener.
     */
    private var mDownloadManagerListener: DownloadManagerListener? = null
    // 存放各个下载的任务
    var taskMap = HashMap<String, DownloadTask>()

    /**
     * 当前用户的下载记录存储key
     */
    fun getDownloadKey(): String {
        // With no uuid stored, every caller shares the plain "Download" key, and each call logs an
        // error. Otherwise each user gets their own list, such as "Download" plus the uuid.
        val uuid = SPUtils.getString(ConstantUtils.SP_USER_UUID)
        return if (TextUtils.isEmpty(uuid)) {
            MyLogger.e("DownloadManager-->", "下载超级异常")
            "Download"
        } else {
            "Download$uuid"
        }
    }

    fun getMDownloadManagerListener(): DownloadManagerListener? {
        return mDownloadManagerListener
    }

    /**
     * addTask also overwrites this field, so a value set here lasts only until the next addTask.
     */
    fun setMDownloadManagerListener(mDownloadManagerListener: DownloadManagerListener?) {
        this.mDownloadManagerListener = mDownloadManagerListener
    }

    /**
     * 添加下载任务到队列
     */
    fun addTask(
        mDownloadLocalBean: DownloadLocalBean,
        mDownloadManagerListener: DownloadManagerListener
    ) {
        // Set before any early return, so even an already finished record reports through this
        // listener.
        this.mDownloadManagerListener = mDownloadManagerListener
        val fileId = mDownloadLocalBean.id
        val mmkv = MMKV.defaultMMKV()
        // There are three paths: a decoded, non-empty list is searched and extended; a key with an
        // empty or undecodable list is replaced by a one-item list; and no key creates the list.
        // Only MMKV being null skips saving.
        if (mmkv != null && mmkv.containsKey(getDownloadKey())) {
                var mDownloadLocalManagerBean = mmkv.decodeParcelable(
                    getDownloadKey(),
                    DownloadLocalManagerBean::class.java
                )
                var mListdata = mDownloadLocalManagerBean?.listdata
                if (mListdata != null && mListdata.size != 0) {
                    var isDown: DownloadLocalBean? = null
                    // return@forEachIndexed only ends the current lambda call, not the loop. The
                    // isDown == null check is what keeps the first match from being replaced by
                    // later records with the same id.
                    mListdata.forEachIndexed { index, downloadLocalBean ->
                        // 只取第一个相同id的记录
                        if (isDown == null && downloadLocalBean.id == fileId) {
                            isDown = downloadLocalBean
                            return@forEachIndexed
                        }
                    }
                    // An existing record with this id means the file is already listed (done or in
                    // progress). A finished record gets okDown with the stored fileName; an
                    // unfinished one with no task in taskMap is started again from its record.
                    if (isDown != null) {
                        // State "2" is the finished state that taskEnd writes. getDownloading
                        // treats "1" and "3" as in progress.
                        if ((isDown as DownloadLocalBean).state == "2") {
                            mDownloadManagerListener.okDown((isDown as DownloadLocalBean).fileName)
                        } else if (!taskMap.containsKey(fileId)) {
                            createDownloadTask(isDown as DownloadLocalBean)
                        }
                        return
                    }
                    mDownloadLocalBean.id = fileId
                    // Index 0 keeps the newest record first, and getDownloadedList and
                    // getDownloading return records in this stored order.
                    mListdata.add(0, mDownloadLocalBean)
                    mmkv.encode(getDownloadKey(),mDownloadLocalManagerBean)
                }else {
                    mDownloadLocalBean.id = fileId
                    val arrayList: ArrayList<DownloadLocalBean> = ArrayList<DownloadLocalBean>()
                    arrayList.add(mDownloadLocalBean)
                    // Also covers decodeParcelable returning null. The old content under the key
                    // is dropped, and the list holds only this record.
                    mDownloadLocalManagerBean =
                        DownloadLocalManagerBean(arrayList)
                    mmkv.encode(getDownloadKey(),mDownloadLocalManagerBean)
                }
        }else{
            mDownloadLocalBean.id = fileId
            val arrayList: ArrayList<DownloadLocalBean> = ArrayList<DownloadLocalBean>()
            arrayList.add(mDownloadLocalBean)
            val mDownloadLocalManagerBean =
                DownloadLocalManagerBean(arrayList)
            // When MMKV is null nothing is saved, yet the task below still starts. Its taskEnd
            // then finds no record and skips okDown on completion.
            mmkv?.encode(getDownloadKey(),mDownloadLocalManagerBean)
        }
        /**开始任务*/
        createDownloadTask(mDownloadLocalBean)
    }

    /**
     * 取链接中最后一个"."之后的部分作为文件后缀，默认为.mp3
     */
    fun getFileLastName(url:String?):String{
        MyLogger.e("getFileLastName--url-->","${url}")
        if(TextUtils.isEmpty(url)){
            return ".mp3"
        }
        val split = url?.split(".")
        if(split!= null && split.isNotEmpty()){
            val fileLastName = split[(split).lastIndex]
            MyLogger.e("getFileLastName--filename-->","${fileLastName}")
            return ".${fileLastName}"
        }
        return ".mp3"
    }

    /**
     * Returns the okdownload task id. The file is written under AppPath.DOWNLOAD_PATH using the
     * record's fileName exactly as given, because names from the response are turned off.
     */
    private fun createDownloadTask(itemInfo: DownloadLocalBean): Int {
        MyLogger.e("getFileLastName--filename-->","${itemInfo.fileName}")
        var totalLength: Long = 0
        var task = DownloadTask.Builder(itemInfo.url_Video, File(AppPath.DOWNLOAD_PATH))
            .setFilename(itemInfo.fileName)
            .setFilenameFromResponse(false)
            .setPassIfAlreadyCompleted(true) //任务完成时是否校验，false每次执行时都会重新下载
            .setConnectionCount(1) // 是否多线程下载
            .setPreAllocateLength(false) // 是否预分配文件长度
            .setMinIntervalMillisCallbackProcess(200) //回调时间
            .setWifiRequired(false)
            .setAutoCallbackToUIThread(true) // 主线程中回调
            .setPriority(0)
            // 读取缓存大小
            .setReadBufferSize(4096)
            // 刷新缓存大小
            .setFlushBufferSize(16384)
            // 同步缓存大小
            .setSyncBufferSize(65536)
            .setSyncBufferIntervalMillis(2000)
            .build()
        // The record id is the tag, and taskEnd matches stored records with tag.toString(). A task
        // lacks its record reference, so records must have unique ids for this to work.
        task?.setTag(itemInfo.id)
        task?.enqueue(object : DownloadListener4WithSpeed() {
            override fun blockEnd(
                task: DownloadTask, blockIndex: Int, info: BlockInfo?,
                blockSpeed: SpeedCalculator
            ) {
            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                taskSpeed: SpeedCalculator
            ) {
                MyLogger.e("DownloadManager-->", task.url + " end with: " + cause)
                // Only the first record whose id equals the tag is set to "2". The list is encoded
                // again before okDown gets that record's fileName. The taskMap entry is then
                // dropped so a later addTask can start the id again. Causes other than COMPLETED
                // and ERROR, such as a cancel, change nothing here.
                if (cause == EndCause.COMPLETED) {
                    // 下载完成
                    val mmkv = MMKV.defaultMMKV()
                    if (mmkv != null && mmkv.containsKey(getDownloadKey())) {
                            val mDownloadLocalManagerBean = mmkv.decodeParcelable(
                                getDownloadKey(),
                                DownloadLocalManagerBean::class.java
                            )
                            val mListdata = mDownloadLocalManagerBean?.listdata
                            if (mListdata != null && mListdata.size != 0) {
                                for (i in 0 until mListdata.size) {
                                    if (task.tag?.toString() == mListdata[i].id) {
                                        mListdata[i].state = "2"
                                        mmkv.encode(getDownloadKey(),mDownloadLocalManagerBean)
                                        mDownloadManagerListener?.okDown(mListdata[i].fileName)
                                        break
                                    }
                                }
                            }
                    }
                    if (taskMap.containsKey(task.tag?.toString())) {
                        taskMap.remove(task.tag?.toString())
                    }
                }
                // onError fires before the record is removed, whether or not a stored record
                // exists. This taskEnd does not remove the id from taskMap.
                if (cause == EndCause.ERROR) {
                    // 下载出错
                    mDownloadManagerListener?.onError("失败")
                    val mmkv = MMKV.defaultMMKV()
                    if (mmkv != null && mmkv.containsKey(getDownloadKey())) {
                            val mDownloadLocalManagerBean = mmkv.decodeParcelable(
                                getDownloadKey(),
                                DownloadLocalManagerBean::class.java
                            )
                            // The list's remove matches by DownloadLocalBean's equals against the
                            // captured itemInfo, not by id, so whether a record goes depends on
                            // that equals.
                            mDownloadLocalManagerBean?.listdata?.remove(itemInfo)
                        mmkv.encode(getDownloadKey(),mDownloadLocalManagerBean)
                    }

                }
            }

            override fun taskStart(task: DownloadTask) {

            }

            override fun connectStart(task: DownloadTask, blockIndex: Int, requestHeaderFields: MutableMap<String, MutableList<String>>) {

            }

            override fun connectEnd(task: DownloadTask, blockIndex: Int, responseCode: Int, responseHeaderFields: MutableMap<String, MutableList<String>>) {

            }

            override fun infoReady(
                task: DownloadTask,
                info: BreakpointInfo, fromBreakpoint: Boolean,
                model: Listener4SpeedAssistExtend.Listener4SpeedModel
            ) {
                totalLength = info.totalLength
            }

            /**
             * 整体进度
             */
            override fun progress(
                task: DownloadTask,
                currentOffset: Long,
                taskSpeed: SpeedCalculator
            ) {

            }

            /**
             * 单个分块进度
             */
            override fun progressBlock(
                task: DownloadTask,
                blockIndex: Int,
                currentBlockOffset: Long,
                blockSpeed: SpeedCalculator
            ) {

            }
        })
        // Stored after enqueue, under the same id as the tag. A later task for the same id
        // replaces this entry.
        taskMap!![itemInfo.id] = task
        return task.getId()
    }
    /**
     * 删除一个下载完成的任务
     */
    fun removeDownloadedTask(mDownloadLocalBean: DownloadLocalBean?): Boolean {
        // Returns true only when a stored record has the same id as the argument. The list is
        // encoded again even when nothing matched.
        var isFind = false
        val mmkv = MMKV.defaultMMKV()
        if (mmkv != null && mmkv.containsKey(getDownloadKey())) {
                val mDownloadLocalManagerBean = mmkv.decodeParcelable(
                    getDownloadKey(),
                    DownloadLocalManagerBean::class.java
                )
                val mListdata = mDownloadLocalManagerBean?.listdata
                if (mListdata != null && mListdata!!.isNotEmpty()) {
                    var downloadLocalBean: DownloadLocalBean?=null
                    mListdata.run {
                        downloadLocalBean =  find {
                            it.id == mDownloadLocalBean?.id
                        }
                    }
                    if (downloadLocalBean != null) {
                        isFind = true
                        mListdata.remove(downloadLocalBean)
                        // Cancelling makes taskEnd end with a cause it does not handle, so the
                        // record removal above is the only list change. The id stays in taskMap.
                        if (taskMap.containsKey(downloadLocalBean!!.id)) {
                            val task: DownloadTask? = taskMap[downloadLocalBean!!.id]
                            task?.cancel()
                        }
                        // The path is rebuilt from the record's fileName in the same folder
                        // createDownloadTask writes to, so a partly downloaded file is deleted
                        // too.
                        val downloadedPath: File =
                            File(AppPath.DOWNLOAD_PATH, (downloadLocalBean as DownloadLocalBean).fileName)
                        if (downloadedPath.exists()) {
                            downloadedPath.delete()
                        }
                    }
                }
            mmkv.encode(getDownloadKey(),mDownloadLocalManagerBean)
        }
        return isFind
    }
    /**
     * 已完成下载列表
     */
    fun getDownloadedList(type: String) :ArrayList<DownloadLocalBean>?{
        // Type "1" means all types; any other value must equal the record's type. It returns null
        // when the key is missing or the list is empty, and an empty list when records exist but
        // none is finished. For example, type "4" with records of type "4" in states "1" and "2"
        // returns just the "2" one.
        val downloadedList: ArrayList<DownloadLocalBean> = ArrayList<DownloadLocalBean>()
        val mmkv = MMKV.defaultMMKV()
        if (mmkv != null && mmkv.containsKey(getDownloadKey())) {
            val mDownloadLocalManagerBean = mmkv.decodeParcelable(
                getDownloadKey(),
                DownloadLocalManagerBean::class.java
            )
            val mListdata = mDownloadLocalManagerBean?.listdata
            if (mListdata != null && mListdata.isNotEmpty()) {
                for (downloadLocalBean in mListdata) {
                    if (type == "1") {
                        if (downloadLocalBean.state == "2") {
                            downloadedList.add(downloadLocalBean)
                        }
                    }else{
                        if (type == downloadLocalBean.type && downloadLocalBean.state == "2") {
                            downloadedList.add(downloadLocalBean)
                        }
                    }
                }
                return downloadedList
            }
        }
        return null
    }
    /**
     * 正在下载列表
     */
    fun getDownloading(type: String) :ArrayList<DownloadLocalBean>?{
        // Same rules as getDownloadedList, except it keeps states "1" and "3" instead of "2". The
        // null versus empty result follows the same rule.
        val mmkv = MMKV.defaultMMKV()
        val downloadedList: ArrayList<DownloadLocalBean> = ArrayList<DownloadLocalBean>()
        if (mmkv != null && mmkv.containsKey(getDownloadKey())) {
            val mDownloadLocalManagerBean = mmkv.decodeParcelable(
                getDownloadKey(),
                DownloadLocalManagerBean::class.java
            )
            val mListdata = mDownloadLocalManagerBean?.listdata
            if (mListdata != null && mListdata.isNotEmpty()) {
                for (downloadLocalBean in mListdata) {
                    if (type == "1") {
                        if (downloadLocalBean.state == "1" || downloadLocalBean.state == "3") {
                            downloadedList.add(downloadLocalBean)
                        }
                    }else{
                        if (type == downloadLocalBean.type && (downloadLocalBean.state == "1" || downloadLocalBean.state == "3")) {
                            downloadedList.add(downloadLocalBean)
                        }
                    }
                }
                return downloadedList
            }
        }
        return null
    }
    /**
     * Both methods have empty default bodies, so an implementer overrides only what it needs.
     * okDown receives the record's fileName, including from addTask when the record is already
     * finished.
     */
    interface DownloadManagerListener {
        fun okDown(path: String) {}
        fun onError(mStrint:String) {}
    }
}
