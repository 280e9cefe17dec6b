/*
 * Uploads one local file to a COS bucket using the temporary session credentials carried in a key
 * entity. initCOS builds an HTTPS service config for the entity's region and a credential provider
 * over the entity's secret id, key, token and time window, then passes the new service to
 * startPushFile. startPushFile uploads filePath to the entity's bucket and key and reports
 * progress as a whole percent. On success it passes the key and access URL to callBack; on failure
 * it shows a toast and logs instead, so callBack is not called. Both outcomes dismiss the shared
 * loading dialog on the UI thread.
 */
package com.valdalin.sdk.utils

import android.app.Activity
import com.valdalin.sdk.SDKManager
import com.garlenia.kmbaselib.business.bean.QCDoudStsBean as QCloudKeyEntity
import com.garlenia.kmbaselib.utils.MyLogger as LogUtil
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLTask
import com.tencent.cos.xml.transfer.COSXMLUploadTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

object QCloudManager {

    fun initCOS(
        activity: Activity,
        qCloudKeyEntity: QCloudKeyEntity,
        filePath: String,
        progress: ((l: Int) -> Unit)?,
        callBack: (String, String) -> Unit
    ) {
        LogUtil.i("call in initCOS......")

        val serviceConfig =
            CosXmlServiceConfig.Builder().setRegion(qCloudKeyEntity.Region).isHttps(true)
                .builder()

        // 初始化 COS Service，凭证来自临时密钥
        val credentialProvider: BasicLifecycleCredentialProvider =
            object : BasicLifecycleCredentialProvider() {
                // Each call returns the same fixed values from the entity rather than fetching new
                // ones, and a missing start or expiry time becomes 0.
                override fun fetchNewCredentials(): QCloudLifecycleCredentials {
                    return SessionQCloudCredentials(
                        qCloudKeyEntity.tmpSecretId,
                        qCloudKeyEntity.tmpSecretKey,
                        qCloudKeyEntity.sessionToken,
                        qCloudKeyEntity.startTime ?: 0L,
                        qCloudKeyEntity.expiredTime ?: 0L
                    )
                }
            }
        val service =
            CosXmlSimpleService(activity, serviceConfig, credentialProvider)

        // A new service is built on every initCOS call and is not kept after the upload is
        // started.
        startPushFile(
            activity,
            filePath,
            qCloudKeyEntity,
            service,
            progress,
            callBack
        )
    }


    fun startPushFile(
        activity: Activity,
        filePath: String,
        qCloudKeyEntity: QCloudKeyEntity,
        cosXmlService: CosXmlSimpleService,
        progress: ((l: Int) -> Unit)?,
        callBack: (String, String) -> Unit
    ) {
        LogUtil.i("call in startPushFile......")

        val transferConfig = TransferConfig.Builder().build()

        val transferManager = TransferManager(cosXmlService, transferConfig)
        // The bucket and key come from the same entity that supplied the credentials, so they must
        // match the scope those credentials allow.
        val cosxmlTask: COSXMLTask = transferManager.upload(
            qCloudKeyEntity.Bucket,
            qCloudKeyEntity.key,
            filePath, null
        )


        cosxmlTask.setCosXmlProgressListener { complete, target ->
            progress?.let {
                // The division is done on the Long byte counts before conversion, so the result
                // rounds down, e.g. 512 of 2048 bytes gives 51200 / 2048 = 25.
                it(((complete * 100) / target).toInt())
            }
        }
        cosxmlTask.setCosXmlResultListener(object : CosXmlResultListener {
            override fun onFail(
                request: CosXmlRequest,
                clientException: CosXmlClientException?,
                serviceException: CosXmlServiceException?
            ) {
                // Only one stack trace is printed, and the client exception takes precedence when
                // both are present.
                if (clientException != null) {
                    clientException.printStackTrace()
                } else {
                    serviceException?.printStackTrace()
                }
                // The result callbacks may arrive off the main thread, so dismissing the dialog is
                // posted to the UI thread.
                activity.runOnUiThread { LoadingUtil.getInstance().dismissDialog() }
                SDKManager.getInstance().showToast(activity, "服务器数据异常，请稍后再试")
                // Only client exception details are logged, so a service-side failure logs null
                // for both fields.
                LogUtil.e("onFail-------->${clientException?.cause};${clientException?.message}")
            }

            override fun onSuccess(request: CosXmlRequest, result: CosXmlResult) {
                // This cast relies on an upload task always producing an upload task result.
                val cosXmlResult = result as COSXMLUploadTask.COSXMLUploadTaskResult
                // A null key is passed as an empty string, and callBack runs on the listener's
                // thread before the dialog dismissal is posted.
                callBack(qCloudKeyEntity.key ?: "", cosXmlResult.accessUrl)

                LogUtil.i(
                    "success--${qCloudKeyEntity.key}--->${cosXmlResult.accessUrl}"
                )
                activity.runOnUiThread { LoadingUtil.getInstance().dismissDialog() }
            }
        })

        //设置任务状态回调, 可以查看任务过程
        cosxmlTask.setTransferStateListener {

        }
    }
}
