/*
 * Declares the Retrofit endpoints the app calls for login, SMS codes, profile, payments, orders,
 * evaluation, feedback and update checks. Each method either returns a cold RxJava Observable of
 * the raw ResponseBody, which the caller subscribes to and parses, or is a suspend function that
 * yields a typed BaseResponse. Every method except the two Weixin calls sends a Domain-Name header
 * naming one of several host keys (base, base1 to base5). Many methods take a full or relative
 * address through @Url instead of a fixed path. Retrofit generates the implementation from these
 * annotations, and AppDataRepository wraps it.
 */
package com.garlenia.kmbaselib.business.network

import com.garlenia.kmbaselib.business.bean.APPDemosBean
import com.garlenia.kmbaselib.business.bean.AuthUserBean
import com.garlenia.kmbaselib.business.bean.QCDoudStsBean
import com.garlenia.kmbaselib.business.bean.UpDataUserBean
import com.garlenia.kmbaselib.http.BaseResponse

import io.reactivex.Observable

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface AppApiService {
    /**
     * Posts the login form. The repository chooses grant_type and client_id. Retrofit leaves
     * token, carrier and distributor_id out of the form body when they are null.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:base1")
    @POST
    fun loginSms(
        @Url url: String,
        @Field("mobile") mobile: String,
        @Field("code") code: String,
        @Field("grant_type") grant_type: String,
        @Field("client_id") client_id: String,
        @Field("country_code") country_code: String,
        @Field("imei") imei: String,
        @Field("oaid") oaid: String,
        @Field("app_name") app_name: String,
        @Field("token") token: String?,
        @Field("carrier") carrier: String?,
        @Field("distributor_id") distributor_id: String?,
    ): Observable<ResponseBody>


    /**
     * Requests an SMS code for the mobile number, posted as a form to whatever address the caller
     * passes as url.
     */
    @FormUrlEncoded
    @Headers("Domain-Name:base2")
    @POST
    fun getSmsdata(
        @Url url: String,
        @Field("mobile") mobile: String,
        @Field("country_code") country_code: String,
    ): Observable<ResponseBody>

    /**
     * Sends its arguments as query parameters on a PUT with no body, unlike the login call, which
     * posts them as a form.
     */
    @Headers("Domain-Name:base4")
    @PUT("api/v1/client/auth2/user/mobile")
    fun bindPhone(
            @Query("grant_type") grant_type: String,
            @Query("client_id") client_id: String,
            @Query("code") code: String,
            @Query("mobile") mobile: String
    ): Observable<ResponseBody>


    /**
     * Carries no Domain-Name header, so the target depends entirely on the url given; the same
     * holds for getWeixinToken below.
     */
    @GET
    fun getWeixinLogin(@Url url: String): Observable<ResponseBody>

    @GET
    fun getWeixinToken(@Url url: String): Observable<ResponseBody>

    @GET
    @Headers("Domain-Name:base3")
    fun getAppUpgrade(@Url url: String): Observable<ResponseBody>

    /**
     * As a suspend function, Retrofit returns the parsed body directly and throws if the HTTP
     * status is not successful.
     */
    @GET("api/v1/client/auth/user")
    @Headers("Domain-Name:base4")
    suspend fun authUser(): BaseResponse<AuthUserBean>

    @GET("api/v1/client/app/demos")
    @Headers("Domain-Name:base3")
    suspend fun appDemos(@Query("id") id: String?): BaseResponse<APPDemosBean>


    /**
     * Any query value that is null is dropped from the URL, so callers can omit any of ext, size,
     * type or md5.
     */
    @GET("api/cgi/qcloud/sts")
    @Headers("Domain-Name:base4")
    suspend fun getQdcloudSts(
        @Query("ext") ext: String?,
        @Query("size") size: String?,
        @Query("type") type: String?,
        @Query("md5") md5: String?,
    ): BaseResponse<QCDoudStsBean>

    /**
     * The profile update goes as query parameters on a PUT. Null arguments are omitted, so only
     * the fields actually given are sent.
     */
    @PUT("api/v1/client/user")
    @Headers("Domain-Name:base4")
    suspend fun upDataAuthUser(
        @Query("nickname") nickname: String?,
        @Query("avatar") avatar: String?,
        @Query("sex") sex: String?,
        @Query("mobile") mobile: String?,
        @Query("child_name") child_name: String?,
        @Query("code") code: String?,
        @Query("age") age: String?,
    ): BaseResponse<UpDataUserBean>

    /**
     * The only endpoint tagged base5; the address comes entirely from the caller.
     */
    @GET
    @Headers("Domain-Name:base5")
    fun clientp(@Url url: String): Observable<ResponseBody>

    /**
     * 视力测评提交问卷
     */
    @Headers("Domain-Name:base4")
    @POST
    fun evaluateSubmit(@Url url: String, @Body requestBody: RequestBody): Observable<ResponseBody>


    /**
     * All six form values are non-null, so each one is always present in the body. The repository
     * fixes pay_method to app.
     */
    @Headers("Domain-Name:base4")
    @FormUrlEncoded
    @POST
    fun payConfig(
        @Url url: String, @Field("goods_id") goods_id: String, @Field("pay_type") pay_type: String
        , @Field("pay_method") pay_method: String, @Field("days") days: String
        , @Field("discount_id") discount_id: String
    ): Observable<ResponseBody>

    /**
     * Uses a fixed path, and the repository always passes app as pay_method.
     */
    @Headers("Domain-Name:base4")
    @FormUrlEncoded
    @POST("api/v2/client/goods/pay/hw")
    fun createHuaweiOrder(
        @Field("product_id") product_id: String, @Field("pay_method") pay_method: String
    ): Observable<ResponseBody>

    /**
     * Fetches payment details for an existing order identified by order_sn, with a fixed path
     * unlike payConfig.
     */
    @Headers("Domain-Name:base4")
    @FormUrlEncoded
    @POST("api/v2/client/goods/pay/continue")
    fun payOrderConfig(
        @Field("order_sn") order_sn: String, @Field("pay_type") pay_type: String
        , @Field("pay_method") pay_method: String,
        @Field("discount_id") discount_id: String
    ): Observable<ResponseBody>

    /**
     * purchaseToken and productId are nullable and are left out of the form when null. pay_type
     * comes before order_sn here, and callers must match that positional order.
     */
    @Headers("Domain-Name:base4")
    @FormUrlEncoded
    @POST
    fun submitPayState(
        @Url url: String, @Field("pay_type") pay_type: String, @Field("order_sn") order_sn: String,
        @Field("purchaseToken") purchaseToken: String?, @Field("productId") productId: String?
    ): Observable<ResponseBody>

    /**
     * 下次检查时间
     */
    @Headers("Domain-Name:base4")
    @GET
    fun getLastTime(@Url url: String): Observable<ResponseBody>


    /**
     * 绑定订单
     */
    @Headers("Domain-Name:base4")
    @FormUrlEncoded
    @POST
    fun bindOrder(@Url url: String, @Field("code") code: String): Observable<ResponseBody>


    /**
     * getVideoUrl and getCommonUrl are identical GETs on base1 that differ only in name;
     * getCommonUrlUser is the same GET on base4.
     */
    @GET
    @Headers("Domain-Name:base1")
    fun getVideoUrl(@Url url: String): Observable<ResponseBody>

    @GET
    @Headers("Domain-Name:base1")
    fun getCommonUrl(@Url url: String): Observable<ResponseBody>

    @GET
    @Headers("Domain-Name:base4")
    fun getCommonUrlUser(@Url url: String): Observable<ResponseBody>

    /**
     * 视力测评结果评价
     */
    @Headers("Domain-Name:base4")
    @GET
    fun getEvaluateResult(@Url url: String, @Query("type_id") type_id: String): Observable<ResponseBody>


    /**
     * 取消订单
     */
    @Headers("Domain-Name:base4")
    @PUT("api/v1/client/pay/record/cancel")
    fun cancelOrder(
        @Query("order_sn") order_sn: String
    ): Observable<ResponseBody>

    /**
     * A generic PUT with no body, sent to any address on base4.
     */
    @Headers("Domain-Name:base4")
    @PUT
    fun putCommonUser(@Url url: String): Observable<ResponseBody>


    /**
     * 重置优惠卷
     */
    @Headers("Domain-Name:base4")
    @PUT("api/v2/client/pay/coupon/reset")
    fun resetCoupons(
        @Query("order_sn") order_sn: String
    ): Observable<ResponseBody>

    /**
     * 校验Token
     */

    @Headers("Domain-Name:base4")
    @GET("api/v1/client/auth/token_valid")
    suspend fun checkToken(): BaseResponse<Any>


    /**
     * 获取用户课程列表
     */
    @GET
    @Headers("Domain-Name:base4")
    fun getCourse(@Url url: String): Observable<ResponseBody>

    /**
     * 获取意见反馈列表
     */
    @GET("/api/v1/client/feedback")
    @Headers("Domain-Name:base4")
    suspend fun getSuggestionsList(): BaseResponse<Any>


    /**
     * 上传意见反馈
     */
    @Headers("Domain-Name:base4")
    @POST("/api/v1/client/feedback")
    suspend fun pushSuggestion(@Body requestBody: RequestBody?):  BaseResponse<Any>


    /**
     * 版本更新服务
     */
    @FormUrlEncoded
    @POST("?")
    @Headers("Domain-Name:base")
    suspend fun checkUpdate(
        @Field("service") service: String?,
        @Field("debug") debug: Boolean,
        @Field("version") version: String?,
        @Field("type") type: String?
    ): BaseResponse<Any>

}
