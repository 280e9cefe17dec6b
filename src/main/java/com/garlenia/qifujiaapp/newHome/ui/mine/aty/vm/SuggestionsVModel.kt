/*
 * Backs a feedback screen: it uploads an attachment image to Tencent COS with temporary
 * credentials from the app's backend, then submits the feedback as JSON. pushImage asks the server
 * for an STS token, sending the file's extension, size and MD5. On success it copies the region,
 * keys, bucket, object key and validity window into fields, and initTransferConfig then builds the
 * COS service and starts the upload. Results reach the UI through imageUrl or picturePushError.
 * The loading dialog opens when a request starts and closes in the success, failure or upload
 * callbacks. pushSuggestion posts the feedback and closes the page on success.
 */
package com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.bean.QCDoudStsBean
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.ext.callForApiRequest
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.qifujiaapp.util.SuggestionsManager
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
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.security.MessageDigest
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

class SuggestionsVModel(
    application: Application
) : KmBaseViewModel(application){

    //问题描述
    val suggestions = MutableLiveData(SuggestionsManager.suggestionType[0])

    /**
     * Receives the accessUrl of each finished upload; null is posted when the SDK returns no
     * result object.
     */
    val imageUrl = MutableLiveData<String>()

    /**
     * Written by pushImage's success handler and read by the credential provider built in
     * initTransferConfig, so they must be filled before an upload starts.
     */
    var region: String = ""
    var tmpSecretId: String = ""
    var tmpSecretKey: String = ""
    var sessionToken: String = ""

    /**
     * Upload target (bucket, object key) and local source path; startTime and expiredTime form the
     * validity window handed to SessionQCloudCredentials.
     */
    var appid = ""
    var bucket = ""
    var cosPath = ""
    var srcPath = ""
    var startTime = 0L
    var expiredTime = 0L

    /**
     * Rebuilt on every initTransferConfig call, which replaces the previous references.
     */
    var transferConfig: TransferConfig? = null
    var cosXmlService: CosXmlService? = null
    var transferManager: TransferManager? = null
    var cOSXMLUploadTask: COSXMLUploadTask? = null

    //图片上传失败信息
    val picturePushError = MutableLiveData<String>()

    /**
     * Starts the two-step image upload; the dialog shown here stays open until the upload reports
     * back or the token request fails.
     */
    fun pushImage(file: File, ext: String) {
        viewModelScope.callForApiRequest<QCDoudStsBean> {
            sendRequestApi {
                val repository = AppInjection.provideAppDataRepository()
                // A failed hash yields null from getMd5FromFile, so an empty string is sent
                // instead.
                repository.getQdcloudSts(ext, file.length().toString(), "suggestions", getMd5FromFile(file) ?: "")
            }
            startNetworkRequest {
                //网络请求开始 显示加载框
                showDialog()
            }
            loadDataSuccess { result, responseMessage ->
                if (result != null) {
                    region = result.Region
                    tmpSecretId = result.tmpSecretId
                    tmpSecretKey = result.tmpSecretKey
                    sessionToken = result.sessionToken
                    bucket = result.Bucket
                    cosPath = result.key
                    appid = result.appId
                    srcPath = file.path
                    startTime = result.startTime
                    expiredTime = result.expiredTime
                    // Must run after the assignments above, because it reads bucket, cosPath,
                    // srcPath and the credentials right away.
                    initTransferConfig()
                } else {
                    // No upload will run, so no callback will close the dialog; it is closed here.
                    picturePushError.postValue("图片资源上传失败，请更换图片后再试")
                    dismissDialog()
                }
            }
            loadDataFailure { result, errCode, errMsg ->
                picturePushError.postValue(errMsg ?: "图片资源上传失败，请更换图片后再试！")
                dismissDialog()
            }
            // Left empty so the dialog survives the asynchronous upload that follows a successful
            // token request.
            endNetworkRequest {
                //加载框在上传结果回调或请求失败时关闭
            }
        }
    }

    /**
     * Maps the whole file read-only into memory and hashes it. It returns "" for a null file, null
     * on any exception (missing file, unreadable channel), and otherwise 32 lowercase hex
     * characters.
     */
    internal fun getMd5FromFile(valueFile: File?): String? {
        if(valueFile == null) return ""
        var inputStream: FileInputStream? = null
        var value: String? = null
        try {
            inputStream = FileInputStream(valueFile)
            val byteBuffer: MappedByteBuffer =
                inputStream.channel.map(FileChannel.MapMode.READ_ONLY, 0, valueFile.length())
            val md5: MessageDigest = MessageDigest.getInstance("MD5")
            md5.update(byteBuffer)
            // Signum 1 makes the digest read as a positive number, so toString(16) never emits a
            // minus sign.
            val bi = BigInteger(1, md5.digest())
            // BigInteger drops leading zeros, so the hex string is padded back to 32
            // characters.
            value = bi.toString(16).padStart(32, '0')
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return value
    }

    private fun initTransferConfig() {
        // Uploads at or above 5 * 1024 * 1024 = 5,242,880 bytes are split into multipart uploads;
        // smaller files go in one request.
        transferConfig = TransferConfig.Builder()
            .setDivisionForUpload(5 * 1024 * 1024)
            .build()
        val configuration = CosXmlServiceConfig.Builder()
            .setRegion(region)
            .isHttps(true)
            .builder()
        // The anonymous provider returns the current field values each time the SDK asks for
        // credentials, so it reflects the last token fetched.
        cosXmlService = CosXmlService(getApplication(),
            configuration,
            object : BasicLifecycleCredentialProvider() {

                /**
                 * 重写 fetchNewCredentials 方法，创建新的 SessionQCloudCredentials
                 */
                override fun fetchNewCredentials(): QCloudLifecycleCredentials {
                    return SessionQCloudCredentials(
                        tmpSecretId,
                        tmpSecretKey,
                        sessionToken,
                        startTime,
                        expiredTime
                    )
                }
            })

        transferManager = TransferManager(cosXmlService, transferConfig);

        // A null upload ID starts a fresh upload rather than resuming one.
        cOSXMLUploadTask = transferManager!!.upload(bucket, cosPath, srcPath, null)
        cOSXMLUploadTask?.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                MyLogger.i(javaClass.simpleName, "accessUrl=============>" + (result?.accessUrl ?: ""))
                MyLogger.i(javaClass.simpleName, "cosPath=============>" + cosPath)
                imageUrl.postValue(result?.accessUrl)
                dismissDialog()
            }

            override fun onFail(
                request: CosXmlRequest?,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                Log.e("aaaaaaaaaaonFail", "$clientException -$serviceException")
                // The same message is shown whatever the client or service exception was.
                picturePushError.postValue( "图片上传失败，请更换图片后再试！")
                dismissDialog()
            }
        })
    }

    //提交意见反馈
    fun pushSuggestion(type: Int, description: String, list: ArrayList<String>) {
        // Produces {"type":..., "description":..., "attachment":[urls]}; an empty list still sends
        // an empty array.
        val json = JSONObject()
            json.put("type", type)
            json.put("description", description)
            val imgArr = JSONArray()
            list.forEach {
                imgArr.put(it)
            }
            json.put("attachment", imgArr)

        // The body is built before the coroutine starts, so later changes to the list do not
        // affect the request.
        val body: RequestBody = RequestBody.create("application/json;charset=UTF-8".toMediaTypeOrNull(), json.toString())
        viewModelScope.callForApiRequest<Any> {
            sendRequestApi {
                val repository = AppInjection.provideAppDataRepository()
                repository.pushSuggestion(body)
            }
            startNetworkRequest {
                //网络请求开始 显示加载框
                showDialog()
            }
            // Shows a confirmation toast and then closes the page.
            loadDataSuccess { result, responseMessage ->
                "问题已提交".showShort(getApplication<Application>())
                finish()
            }
            // When errMsg is null, no message is shown; endNetworkRequest still closes the dialog.
            loadDataFailure { result, errCode, errMsg ->
                errMsg?.let {
                    it.showShort(getApplication<Application>())
                }
            }
            endNetworkRequest {
                //网络请求结束 关闭加载框
                dismissDialog()
            }
        }
    }

    //##################### Command部分 ################################
    //返回命令，关闭页面
    val callBack = BindingCommand<Boolean>(BindingAction {
        // Bound to the back action; it closes the page without submitting anything.
        finish()
    })

}
