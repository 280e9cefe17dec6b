/*
 * Wraps the generated AppApiService so callers work with shorter signatures. Most methods forward
 * their arguments unchanged, while others fill in fixed addresses from ConstantUtils and constant
 * values such as pay_method app. Login derives the grant type and client id from whether a token
 * or mobile number is supplied and from the channel. Observable methods hand back unsubscribed
 * streams, and suspend methods must run in a coroutine. A single instance lives in the companion
 * object, so the service passed on the first getInstance call is the one every later caller uses.
 */
package com.garlenia.kmbaselib.business.network

import com.garlenia.kmbaselib.base.viewmodel.BaseModel
import com.garlenia.kmbaselib.business.bean.APPDemosBean
import com.garlenia.kmbaselib.business.bean.AuthUserBean
import com.garlenia.kmbaselib.business.bean.QCDoudStsBean
import com.garlenia.kmbaselib.business.bean.UpDataUserBean
import com.garlenia.kmbaselib.channel.ChannelManager
import com.garlenia.kmbaselib.http.BaseResponse
import com.garlenia.kmbaselib.utils.AppUtils
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.Utils

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * 数据仓库类，管理接口和数据
 */
class AppDataRepository private constructor(private val apiService: AppApiService) : BaseModel() {


    /**
     * Picks grant_type and client_id from the same three checks, in order: a non-blank token wins,
     * then a non-blank mobile, then the Honor channel test. For example, a null token with a blank
     * mobile on a non-Honor channel gives huawei_code and 10004. Any non-blank token gives
     * local_mobile and 10009, whatever the mobile value.
     */
    fun loginSms(
        url: String,
        mobile: String,
        code: String,
        country_code: String,
        imei: String,
        oaid: String,
        token: String?,
        carrier: String?,
        distributor_id: String?
    ): Observable<ResponseBody> {
        // isNullOrBlank treats null, empty and whitespace-only tokens alike, so all three fall
        // through to the mobile check.
        val grant_type = if (token.isNullOrBlank()) {
            if (mobile.isBlank()) {
                if (ChannelManager.isHonor()) {
                    "honor_code"
                } else {
                    "huawei_code"
                }
            } else {
                "mobile_code"
            }
        } else {
            "local_mobile"
        }
        // These branches must stay in step with the grant_type branches above. Honor logins and
        // token logins both end up with 10009.
        val clientId = if (token.isNullOrBlank()) {
            if (mobile.isBlank()) {
                if (ChannelManager.isHonor()) {
                    "10009"
                } else {
                    "10004"
                }
            } else {
                "10000"
            }
        } else {
            "10009"
        }
        // app_name is always qfj. The arguments must follow the interface's positional order,
        // because several of them share the String type.
        return apiService.loginSms(
            url, mobile, code, grant_type, clientId,
            country_code, imei, oaid, "qfj", token, carrier, distributor_id
        )
    }

    fun getSmsdata(url: String, mobile: String, country_code: String): Observable<ResponseBody> {
        return apiService.getSmsdata(url, mobile, country_code)
    }

    /**
     * Reuses the mobile_code grant but with a fixed client id of 10004, independent of the
     * channel.
     */
    fun bindPhone(code: String, mobile: String): Observable<ResponseBody> {
        val grant_type = "mobile_code"
        return apiService.bindPhone(grant_type, "10004", code, mobile)
    }

    fun getWeixinLogin(url: String): Observable<ResponseBody> {
        return apiService.getWeixinLogin(url)
    }

    fun getWeixinToken(url: String): Observable<ResponseBody> {
        return apiService.getWeixinToken(url)
    }

    fun getAppUpgrade(url: String): Observable<ResponseBody> {
        return apiService.getAppUpgrade(url)
    }

    suspend fun getAuthUser(): BaseResponse<AuthUserBean> {
        return apiService.authUser()
    }

    suspend fun upDataAuthUser(
        nickname: String?,
        avatar: String?,
        sex: String?,
        mobile: String?,
        child_name: String?,
        code: String?,
        age: String?,
    ): BaseResponse<UpDataUserBean> {
        return apiService.upDataAuthUser(nickname, avatar, sex, mobile, child_name, code, age)
    }

    suspend fun appDemos(id: String?): BaseResponse<APPDemosBean> {
        return apiService.appDemos(id)
    }


    suspend fun getQdcloudSts(
        ext: String?,
        size: String?,
        type: String?,
        md5: String?,
    ): BaseResponse<QCDoudStsBean> {
        return apiService.getQdcloudSts(ext, size, type, md5)
    }

    fun clientp(url: String): Observable<ResponseBody> {
        return apiService.clientp(url)
    }

    /**
     * 视力测评提交问卷
     */
    fun evaluateSubmit(data: RequestBody): Observable<ResponseBody> {
        // The caller supplies only the body; the address comes from ConstantUtils.
        return apiService.evaluateSubmit(ConstantUtils.URL_EVALUATE_SUBMIT, data)
    }

    /**
     * 获取支付配置
     */
    fun getPayConfig(
        goods_id: String,
        pay_type: String,
        days: String,
        discount_id: String
    ): Observable<ResponseBody> {
        // pay_method is fixed to app and sits between pay_type and days, following the interface's
        // parameter order rather than this method's.
        return apiService.payConfig(
            ConstantUtils.URL_PAY_CONFIG,
            goods_id,
            pay_type,
            "app",
            days,
            discount_id
        )
    }


    /**
     * 获取续费支付配置（根据订单）
     * @param order_sn 订单号
     * @param pay_type 类型
     */
    fun getOrderPayConfig(
        order_sn: String,
        pay_type: String,
        discount_id: String
    ): Observable<ResponseBody> {
        // Uses the same fixed pay_method as getPayConfig, but posts to the order-based path with
        // no url argument.
        return apiService.payOrderConfig(order_sn, pay_type, "app", discount_id)
    }

    /**
     * 提交支付状态
     * @param order_sn 订单号
     * @param pay_type 支付类型
     */
    fun submitPayState(
        order_sn: String,
        pay_type: String,
        purchaseToken: String?,
        productId: String?
    ): Observable<ResponseBody> {
        // The interface takes pay_type before order_sn, the reverse of this method's parameters.
        // Swapping these two lines would send each value under the other's field name.
        return apiService.submitPayState(
            ConstantUtils.URL_PAY_STATE,
            pay_type,
            order_sn,
            purchaseToken,
            productId
        )
    }

    /**
     * 获取下次检查时间
     */
    fun getLastTime(): Observable<ResponseBody> {
        return apiService.getLastTime(ConstantUtils.URL_LAST_TIME)
    }

    /**
     * 视力测评结果评价
     */
    fun getEvaluateResult(): Observable<ResponseBody> {
        // type_id is always 5.
        return apiService.getEvaluateResult(ConstantUtils.URL_EVALUATE_RESULT, "5")
    }

    /**
     * 绑定订单
     */
    fun bindOrder(order_sn: String): Observable<ResponseBody> {
        // The order number is sent under the form field code.
        return apiService.bindOrder(ConstantUtils.URL_BIND_ORDER, order_sn)
    }

    /**
     * 获取用户课程
     */
    fun getUserCourse(): Observable<ResponseBody> {
        return apiService.getCourse(ConstantUtils.URL_USER_COURSE)
    }

    fun getVideoUrl(url: String): Observable<ResponseBody> {
        return apiService.getVideoUrl(url)
    }

    fun getCommonUrl(url: String): Observable<ResponseBody> {
        return apiService.getCommonUrl(url)
    }

    fun getCommonUrlUser(url: String): Observable<ResponseBody> {
        return apiService.getCommonUrlUser(url)
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderSn: String): Observable<ResponseBody> {
        // Sends order_sn as a query parameter on a PUT with no body.
        return apiService.cancelOrder(orderSn)
    }


    fun putCommonUser(url: String): Observable<ResponseBody> {
        return apiService.putCommonUser(url)
    }

    /**
     * 重置优惠券
     */
    fun resetCoupons(orderSn: String): Observable<ResponseBody> {
        return apiService.resetCoupons(orderSn)
    }

    /**
     * 校验Token
     */
    suspend fun checkToken(): BaseResponse<Any> {
        return apiService.checkToken()
    }

    suspend fun getSuggestionsList(): BaseResponse<Any> {
        return apiService.getSuggestionsList()
    }


    suspend fun pushSuggestion(requestBody: RequestBody?): BaseResponse<Any> {
        return apiService.pushSuggestion(requestBody)
    }


    /**
     * 创建华为支付
     */
    fun createHuaweiOrder(product_id: String): Observable<ResponseBody> {
        // Only the product id varies; pay_method is fixed to app.
        return apiService.createHuaweiOrder(product_id, "app")
    }

    suspend fun checkUpdate(): BaseResponse<Any> {
        // LOG_ENABLE becomes the debug form field and is sent as true or false.
        var log_enable = ConstantUtils.LOG_ENABLE
        var version_name = AppUtils.getVersionName(Utils.context)
        // A null version name is replaced by an empty string, so the version field is always sent;
        // type is always 2.
        return apiService.checkUpdate(
            "App.Cgi_System.Check_update", log_enable, version_name
                ?: "", "2"
        )
    }


    companion object {
        @Volatile
        private var INSTANCE: AppDataRepository? = null

        /**
         * apiService is used only when no instance exists yet; arguments passed on later calls are
         * ignored.
         */
        fun getInstance(apiService: AppApiService): AppDataRepository {
            if (INSTANCE == null) {
                synchronized(AppDataRepository::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = AppDataRepository(apiService)
                    }
                }
            }
            // INSTANCE is non-null here, because it was either already set or was assigned inside
            // the lock.
            return INSTANCE!!
        }
    }
}
