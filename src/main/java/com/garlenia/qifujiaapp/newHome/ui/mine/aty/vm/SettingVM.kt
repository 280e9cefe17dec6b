/*
 * Backs the settings screen: each row command reports an analytics button ID and then posts a key
 * to stateWindow, sets exit, or routes to the account-switch screen, while LiveData fields hold
 * the profile texts the screen shows. A new avatar takes three steps: getQCloudSts asks the server
 * for temporary storage credentials and an object key, stsCredentialsReady fires once those are
 * stored, and initTransferConfig uploads the file with them. A successful upload fills
 * pendingUserUpdate and calls autoUser, which sends whatever pendingUserUpdate holds, so it must
 * be set before each call. Both request runners follow one pattern: run the request in
 * viewModelScope, send non-success codes and thrown exceptions to the failure callback, and close
 * the loading state.
 */
package com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.bean.QCDoudStsBean
import com.garlenia.kmbaselib.business.bean.UpDataUserBean
import com.garlenia.kmbaselib.business.network.AppDataRepository
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.ext.SendRequestAction
import com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.showShort
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigInteger
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.channels.FileChannel
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * State lives in public mutable fields that initTransferConfig and autoUser read when they run, so
 * the upload chain depends on earlier steps having filled them.
 */
class SettingVM(application: Application) : KmBaseViewModel(application) {
    val tokenData = MutableLiveData<String>()
    var headImgURL: MutableLiveData<String> = MutableLiveData()
    var nickNameTxt: MutableLiveData<String> = MutableLiveData()
    var sexTxt: MutableLiveData<String> = MutableLiveData()
    var ageTxt: MutableLiveData<String> = MutableLiveData()
    var nameTxt: MutableLiveData<String> = MutableLiveData()
    var phone: MutableLiveData<String> = MutableLiveData()
    var userBean: MutableLiveData<UpDataUserBean> = MutableLiveData()
    /**
     * Set to true at the start of every autoUser call and never reset in this class.
     */
    var isF5=false
    //修改头像
    var rtPicture: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Created on first use, so AppInjection is asked for the repository only when a request first
     * runs.
     */
    private val homeRepository: AppDataRepository by lazy { AppInjection.provideAppDataRepository() }

    /**
     * Receives headImg, nickName, sex, age or name from the matching row command, so an observer
     * must compare against these exact strings.
     */
    var stateWindow: SingleLiveEvent<String> = SingleLiveEvent()
    //头像
    var headImg: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            // The analytics ID is sent before the key is posted, so every tap is counted even when
            // nothing observes stateWindow.
            MobclickAgentUtil.umEventButtonID("Head")
            stateWindow.value="headImg"
        }
    })
    //昵称
    var nickName:BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            MobclickAgentUtil.umEventButtonID("NickName")
            stateWindow.value="nickName"
        }
    })

    /**
     * Only set to true by exitLogin; the logout itself is left to whatever observes this event.
     */
    var exit: SingleLiveEvent<Boolean> = SingleLiveEvent()
    //退出登录
    var exitLogin:BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            MobclickAgentUtil.umEventButtonID("Logout")
            exit.value=true
        }
    })
    val switch = BindingCommand<Boolean>(object : BindingAction {
        override fun call() {
            MobclickAgentUtil.umEventButtonID("SwitchAccount")
            // Unlike the other commands, this one navigates straight from the ViewModel by route
            // path instead of posting an event.
            ARouter.getInstance().build("/app/SwitchAccountActivity").navigation()
        }
    })
    //性别
    var sex : BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            MobclickAgentUtil.umEventButtonID("Sex")
            stateWindow.value="sex"
        }
    })
    //年龄
    var age : BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            MobclickAgentUtil.umEventButtonID("Age")
            stateWindow.value="age"
        }
    })
    //名字
    var name : BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            MobclickAgentUtil.umEventButtonID("ChildName")
            stateWindow.value="name"
        }
    })


    //===================腾讯云===================================================
    var region: String = ""
    /**
     * Session credentials returned by getQCloudSts; the credential provider in initTransferConfig
     * reads them whenever the SDK fetches credentials, so they must be set before the upload
     * starts.
     */
    var tmpSecretId: String = ""
    var tmpSecretKey: String = ""
    var sessionToken: String = ""
    var appid: String = ""
    var bucket: String = ""
    /**
     * Validity window copied unchanged from the credential response and passed straight into
     * SessionQCloudCredentials.
     */
    var startTime:Long=0
    var expiredTime:Long=0
    /**
     * Object key from the credential response; it is both the upload destination and the avatar
     * value sent in the profile update.
     */
    var cosPath: String = ""
    var uploadId: String = ""
    var srcPath: String = ""
    //======================================================================

    var mContext: Context?=null
    /**
     * mContext above must be set before initTransferConfig because it is handed to CosXmlService,
     * and failure toasts are skipped while it is null. These four objects are rebuilt on every
     * initTransferConfig call, replacing earlier ones.
     */
    var transferConfig: TransferConfig? = null
    var transferManager: TransferManager? = null
    var cosXmlService: CosXmlService? = null
    var cOSXMLUploadTask: COSXMLUploadTask? = null

    /**
     * Access URL reported by a successful upload, or empty if the result carries none.
     */
    var avatarURL=""
    var avatar: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Sends pendingUserUpdate's seven fields to upDataAuthUser, passing null for any field that is
     * absent. No loading is opened here, but endNetworkRequest dismisses the dialog, which closes
     * the one getQCloudSts opened for an avatar upload.
     */
    fun autoUser() {
        isF5=true
        val action = SendRequestAction<UpDataUserBean>()
        action.sendRequestApi {
            homeRepository.upDataAuthUser(pendingUserUpdate?.nickname,pendingUserUpdate?.avatar,pendingUserUpdate?.sex,pendingUserUpdate?.mobile,pendingUserUpdate?.child_name,pendingUserUpdate?.code,pendingUserUpdate?.age)
        }
        action.startNetworkRequest {
        }

        action.loadDataSuccess { it, msg ->
            if (it != null) {
                // Each field is refreshed only when it was part of this update, which pendingUserUpdate
                // records; fields left null stay as shown.
                if (pendingUserUpdate?.avatar!=null){
                    // The screen gets the full access URL, while the server was sent cosPath, the
                    // object key.
                    headImgURL.value = avatarURL
                }
                if (pendingUserUpdate?.sex!=null){
                    // The label comes from the response: "1" shows 男, "2" shows 女, anything else
                    // 未选择, while AccountManager stores the requested value.
                    sexTxt.value = if(it.sex=="1") "男" else if(it.sex=="2") "女" else "未选择"
                    AccountManager.getInstance().updateSex(pendingUserUpdate!!.sex!!)
                }
                if (pendingUserUpdate?.age!=null){
                    // With an age of "5" the label reads 5岁.
                    ageTxt.value = pendingUserUpdate?.age+"岁"
                    AccountManager.getInstance().updateAge(pendingUserUpdate!!.age!!)
                }
                if (pendingUserUpdate?.nickname!=null){
                    nickNameTxt.value = pendingUserUpdate?.nickname
                }
                if (pendingUserUpdate?.child_name!=null){
                    nameTxt.value = pendingUserUpdate?.child_name
                }
            }
        }
        // A toast appears only when both mContext and msg are non-null.
        action.loadDataFailure { _, _, msg ->
            mContext?.let { msg?.let { it1 -> showShort(it1, it) } }
        }
        action.endNetworkRequest {
            dismissDialog()
        }
        sendRequest(action)
    }
    /**
     * Must be assigned before autoUser runs; it is never cleared here, so a later call resends the
     * same fields.
     */
    var pendingUserUpdate:UpDataUserBean?=null
    /**
     * A response that is null, or whose code is not CODE_sucess, goes to loadFailure with whatever
     * result, code and message it carries; on either path endNetworkRequest runs afterward.
     */
    private fun sendRequest(action: SendRequestAction<UpDataUserBean>) {
        //CoroutineExceptionHandler 用来处理异常
        val handler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught\u00a0$exception")
            // UnknownHostException, ConnectException and SocketTimeoutException each report code
            // -1 to loadFailure and -520 to netErrorFailure with the same text; any other
            // exception reaches only loadFailure.
            if (exception is UnknownHostException) {
                action.loadFailure?.invoke(null, -1, "网络异常")
                action.netErrorFailure?.invoke(null, -520, "网络异常")
                action.endNetworkRequest?.invoke()
            } else if (exception is ConnectException) {
                action.loadFailure?.invoke(null, -1, "网络连接异常")
                action.netErrorFailure?.invoke(null, -520, "网络连接异常")
                action.endNetworkRequest?.invoke()
            } else if (exception is SocketTimeoutException) {
                action.loadFailure?.invoke(null, -1, "连接超时")
                action.netErrorFailure?.invoke(null, -520, "连接超时")
                action.endNetworkRequest?.invoke()
            } else {
                val message = exception.message
                Log.e("========", message.toString())
                // An exception whose message mentions Authorization is reported with -200 and a
                // re-login prompt; any other, including one with a null message, gets -1 and
                // 服务器异常.
                if(message?.contains("Authorization") == true) {
                    action.loadFailure?.invoke(null,-200,"请重新登录")
                }else{
                    action.loadFailure?.invoke(null, -1, "服务器异常")
                }
                // endNetworkRequest is called in every branch because the launch block's own call
                // is skipped once an exception escapes it.
                action.endNetworkRequest?.invoke()
            }
        }
        viewModelScope.launch (handler){
            action.startNetworkRequest?.invoke()// 开启loading
            val response = action.sendRequestApi?.invoke()//获取响应体
            if (response?.code != NetCodeRule.CODE_sucess) {
                action.loadFailure?.invoke(response?.result,response?.code,response?.message)
            } else {
                action.loadSuccess?.invoke(response.result, response.message ?: "请求成功")
            }
            action.endNetworkRequest?.invoke()//关闭loading

        }
    }

    /**
     * Sends the extension, the file size in bytes, the fixed type avatar and the file's MD5 (empty
     * if hashing fails). A null file throws inside the request, and the exception handler routes
     * that to loadFailure, which shows a toast and dismisses the dialog.
     */
    fun getQCloudSts(file: File?,ext:String) {
        val action = SendRequestAction<QCDoudStsBean>()
        action.sendRequestApi {
            homeRepository.getQdcloudSts(ext,file!!.length().toString(),"avatar",getMd5FromFile(file)?:"")
        }
        action.startNetworkRequest {
            // Opened here and left open on success, because endNetworkRequest below is empty; an
            // upload failure or the end of autoUser's request dismisses it.
            showDialog()
        }

        action.loadDataSuccess { it, msg ->
            if (it != null) {
                region=(it.Region)
                tmpSecretId=(it.tmpSecretId)
                tmpSecretKey=(it.tmpSecretKey)
                sessionToken=(it.sessionToken)
                bucket=(it.Bucket)
                cosPath=it.key
                appid=it.appId
                // All upload parameters are stored before stsCredentialsReady fires, so initTransferConfig,
                // triggered from that event, sees a complete set of credentials.
                srcPath=file!!.path

                startTime = it.startTime
                expiredTime = it.expiredTime
            }
            // stsCredentialsReady fires even when the result is null, in which case the upload would use whatever
            // values were stored by an earlier call.
            stsCredentialsReady.call()
        }
        action.loadDataFailure { _, _, msg ->
            mContext?.let { msg?.let { it1 -> showShort(it1, it) } }
            dismissDialog()
        }
        action.endNetworkRequest {

        }
        sendRequest2(action)
    }
    /**
     * Fired through call() from getQCloudSts's success block, after the credential fields are
     * stored, so it carries no value.
     */
    var stsCredentialsReady: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Same flow and error mapping as sendRequest, typed for the credential response.
     */
    private fun sendRequest2(action: SendRequestAction<QCDoudStsBean>) {
        //CoroutineExceptionHandler 用来处理异常
        val handler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught\u00a0$exception")
            if (exception is UnknownHostException) {
                action.loadFailure?.invoke(null, -1, "网络异常")
                action.netErrorFailure?.invoke(null, -520, "网络异常")
                action.endNetworkRequest?.invoke()
            } else if (exception is ConnectException) {
                action.loadFailure?.invoke(null, -1, "网络连接异常")
                action.netErrorFailure?.invoke(null, -520, "网络连接异常")
                action.endNetworkRequest?.invoke()
            } else if (exception is SocketTimeoutException) {
                action.loadFailure?.invoke(null, -1, "连接超时")
                action.netErrorFailure?.invoke(null, -520, "连接超时")
                action.endNetworkRequest?.invoke()
            } else {
                val message = exception.message
                Log.e("========", message.toString())
                if(message?.contains("Authorization") == true) {
                    action.loadFailure?.invoke(null,-200,"请重新登录")
                }else{
                    action.loadFailure?.invoke(null, -1, "服务器异常")
                }
                action.endNetworkRequest?.invoke()
            }
        }
        viewModelScope.launch (handler){
            action.startNetworkRequest?.invoke()// 开启loading
            val response = action.sendRequestApi?.invoke()//获取响应体
            if (response?.code != NetCodeRule.CODE_sucess) {
                action.loadFailure?.invoke(response?.result,response?.code,response?.message)
            } else {
                action.loadSuccess?.invoke(response.result, response.message ?: "请求成功")
            }
            action.endNetworkRequest?.invoke()//关闭loading

        }
    }
    /**
     * Needs the getQCloudSts fields and mContext in place. Region, bucket, cosPath and srcPath are
     * read right away, so a later getQCloudSts call does not redirect an upload already started.
     */
    fun initTransferConfig() {
        // Sets 5 MiB (5,242,880 bytes) as the size from which the transfer manager uploads a file
        // in parts.
        transferConfig = TransferConfig.Builder().setDivisionForUpload(5 * 1024 * 1024).build()

        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion(region)
            .isHttps(true)
            .builder()

        cosXmlService = CosXmlService(mContext, serviceConfig, object : BasicLifecycleCredentialProvider(){
            // Built from the fields when the SDK fetches credentials, not when the service is
            // created, so it uses whatever values are stored at that moment.
            override fun fetchNewCredentials(): QCloudLifecycleCredentials {
                //使用临时密钥计算签名
                return SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken,
                    startTime, expiredTime)
            }
        })



        transferManager = TransferManager(cosXmlService, transferConfig)
        // No upload ID is passed, so the transfer starts as a new upload.
        cOSXMLUploadTask = transferManager!!.upload(
            bucket ,//存储桶，格式：BucketName-APPID
            cosPath,//对象在存储桶中的位置标识符，即称对象键
            srcPath,//本地文件绝对路径
            null
        )

        //设置返回结果回调
        cOSXMLUploadTask?.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                Log.e("aaaaaaaaaa", result?.accessUrl ?: "")
                avatarURL= result?.accessUrl ?: ""
                // Only the avatar slot is filled, and with the object key rather than the access
                // URL, so autoUser refreshes only headImgURL.
                pendingUserUpdate= UpDataUserBean(null, cosPath,null,null,null,null,null)
                autoUser()
            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                Log.e("aaaaaaaaaaonFail", "$clientException -$serviceException")
                // On failure the error is only logged and the loading dialog closed; no message is
                // shown to the user.
                dismissDialog()
            }
        })
    }
    /**
     * Returns "" for a null file and null if opening, mapping or hashing fails. The whole file is
     * memory-mapped read-only and fed to MD5 in a single update, so a zero-length file yields the
     * MD5 of empty input.
     */
    fun getMd5FromFile(file: File?): String? {
        if (file == null) return ""
        var fis: FileInputStream? = null
        var md5: String? = null
        try {
            fis = FileInputStream(file)
            val byteBuffer = fis.channel.map(FileChannel.MapMode.READ_ONLY, 0, file.length())
            val md: MessageDigest = MessageDigest.getInstance("MD5")
            md.update(byteBuffer)
            // The signum 1 keeps the digest non-negative, and padding to 32 hex characters keeps
            // the leading zeros that toString(16) would otherwise drop.
            val bi = BigInteger(1, md.digest())
            md5 = bi.toString(16).padStart(32, '0')
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                // Closing in finally also covers the failure path; a close error is only printed,
                // so a hash already computed is still returned.
                fis?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return md5
    }
}
