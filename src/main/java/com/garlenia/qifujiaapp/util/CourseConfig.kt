/*
 * Maps course goods ids to display data (colors, button texts, names, image lists, day counts,
 * links) and to prices, and asks the backend about a user's purchases, screening and activity
 * courses. Names, prices, states and the id_huawei field come first from priceData, a shared list
 * that initCourseData fills from a locally cached JSON copy and then replaces with a remote JSON
 * fetch. Each lookup falls back to a hard-coded table when no entry matches, so lookups made
 * before initCourseData return those fallbacks. The check methods send RxJava requests, observe
 * them on the Android main thread and report through a callback.
 */
package com.garlenia.qifujiaapp.util

import android.content.Context
import android.graphics.Color

import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.business.network.RxSchedulersHelper
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.AppConfig
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CoursePriceModel
import com.garlenia.qifujiaapp.data.ParentCourseResult
import com.garlenia.qifujiaapp.data.UserCourseResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

import org.json.JSONObject

/**
 * As a Kotlin object this is a single instance, so priceData and buyGoodsId are process-wide state
 * shared by every caller.
 */
object CourseConfig {
            /**
             * Goods ids are strings and are matched both against priceData's id_android and
             * against the when branches below.
             */
            const val GoodsIdTiShiNeng = "5"//体适能
            const val GoodsIdJingDing = "18"//静定冥想
            const val GoodsIdZhengNian = "25"//正念冥想
            const val GoodsIdHalfYear = "11"//专注力交互训练180天课程
            const val GoodsIdZZLWeek = "77"//专注力交互训练5天体验课程
            const val GoodsIdZZLYear = "47"//专注力交互训练一年期课程
            const val GoodsIdYear = "43"//全年课程
            const val GoodsIdZZL365 = "78"//专注力交互训练永久课程
            const val GoodsIdZhuanZhuLiParents = "3"//家长端-专注力课堂
            const val GoodsIdGouTong = "1"//家长端-沟通力课
            const val GoodsIdXueXiLi = "2"//家长端-学习力课
            const val GoodsIdGaoJieSiWei = "55"//高阶思维

            const val GoodsIdRuiwen = "51"
            const val GoodsIdTova = "75"


    /**
     * Holds eleven goods ids; GoodsIdZZLYear, GoodsIdRuiwen and GoodsIdTova are not in it.
     */
    val hasGoodsId = arrayOf(
        GoodsIdHalfYear,
        GoodsIdYear,
        GoodsIdTiShiNeng,
        GoodsIdJingDing,
        GoodsIdZhengNian,
        GoodsIdGouTong,
        GoodsIdXueXiLi,
        GoodsIdZhuanZhuLiParents,
        GoodsIdGaoJieSiWei,
        GoodsIdZZLWeek,
        GoodsIdZZL365
    )


    /**
     * These four ids share one branch in getBGColor, getBuyColor, getCourseName and
     * getCourseImage. They have different values in getOldPrice, getDefaultPrice and getPayDays.
     */
    val zzlGoodsIds = arrayOf(
        GoodsIdHalfYear,GoodsIdZZLWeek,GoodsIdZZL365,GoodsIdZZLYear
    )


    /**
     * Ids with no branch, such as GoodsIdYear, GoodsIdRuiwen and GoodsIdTova, get the else color.
     * The hex string is parsed to an ARGB int on every call.
     */
    fun getBGColor(goodsId: String) : Int{

        return Color.parseColor(when (goodsId) {

            GoodsIdTiShiNeng ->{
                "#FFC522"
            }
            GoodsIdZhuanZhuLiParents ->{
                "#8467FA"
            }
            GoodsIdZhengNian ->{
                "#FED360"
            }
            GoodsIdHalfYear,GoodsIdZZL365,GoodsIdZZLYear,GoodsIdZZLWeek->{
                "#947CF5"
            }
            GoodsIdGaoJieSiWei ->{
                "#34B0FF"
            }
            GoodsIdJingDing ->{
                "#FDC656"
            }
            GoodsIdGouTong ->{
                "#EDC042"
            }
            GoodsIdXueXiLi ->{
                "#FEE162"
            }
            else -> {
                "#8E79F3"
            }
        })
    }

    fun getBuyColor(goodsId: String) : Int{
        return Color.parseColor(when (goodsId) {
            GoodsIdTiShiNeng,GoodsIdGouTong ->{
                "#EF5041"
            }
            GoodsIdXueXiLi ->{
                "#7E45FE"
            }
            GoodsIdZhuanZhuLiParents ->{
                "#FFCD46"
            }
            GoodsIdHalfYear,GoodsIdZZL365,GoodsIdZZLYear,GoodsIdZZLWeek ->{
                "#7E45FF"
            }
            GoodsIdZhengNian,GoodsIdJingDing ->{
                "#8661FF"
            }
            GoodsIdGaoJieSiWei ->{
                "#FFBB2C"
            }
            else -> {
                "#FFB416"
            }
        })
    }

    /**
     * Only GoodsIdGaoJieSiWei and GoodsIdZhuanZhuLiParents get a non-white text color.
     */
    fun getBuyTextColor(goodsId: String) : Int{
        return when (goodsId) {
            GoodsIdGaoJieSiWei ->{
                Color.parseColor("#6B4118")
            }
            GoodsIdZhuanZhuLiParents ->{
                Color.parseColor("#000000")
            }
            else -> {
                Color.parseColor("#ffffff")
            }
        }
    }

    /**
     * GoodsIdYear, GoodsIdRuiwen and GoodsIdTova have no branch and get the else text.
     */
    fun getBuyText(goodsId: String) : String{

        return when (goodsId) {
            GoodsIdTiShiNeng,GoodsIdZhengNian,GoodsIdXueXiLi,GoodsIdZhuanZhuLiParents ->{
                "抢先听课"
            }
            GoodsIdJingDing ->{
                "立即训练"
            }
            GoodsIdHalfYear,GoodsIdGouTong,GoodsIdZZLYear,GoodsIdZZLWeek,GoodsIdZZL365,GoodsIdGaoJieSiWei ->{
                "立即购买"
            }
            else -> {
                "去咨询"
            }


        }

    }
    /**
     * 请求返回的数据
     */
    val priceData:MutableList<CoursePriceModel> = mutableListOf()


    /**
     * 课程名称，优先取后台配置
     */
    fun getCourseName(goodsId: String) : String{

        // Scans priceData in order and returns the first entry for this id whose name is not
        // blank. An entry with a blank name is skipped, so a later duplicate entry or the table
        // below can still supply the name.
        for (i in priceData){
            if (i.id_android == goodsId && i.name.isNotBlank()){
                return i.name
            }
        }

        // The four ZZL ids all fall back to the same 180-day title, and every unlisted id gets the
        // full-year title.
        return when (goodsId) {
            GoodsIdTiShiNeng ->{
                "体适能"
            }
            GoodsIdGaoJieSiWei ->{
                "高阶思维"
            }
            GoodsIdHalfYear,GoodsIdZZLYear,GoodsIdZZLWeek,GoodsIdZZL365 ->{
                "专注力交互训练180天课程"
            }
            GoodsIdZhuanZhuLiParents ->{
                "周敏-专注力课堂"
            }
            GoodsIdGouTong ->{
                "陈可-沟通课"
            }
            GoodsIdXueXiLi ->{
                "李想-学习力课"
            }
            GoodsIdZhengNian ->{
                "正念冥想"
            }
            GoodsIdJingDing ->{
                "静定冥想"
            }
            else -> {
                "学习力综合提升系统课-全年课"
            }

        }
    }


    /**
     * 原价
     */
    fun getOldPriceReal(goodsId: String) : String{
        // Returns the first non-blank price_ori for the id as raw text. Unlike getOldPrice there
        // is no table fallback, so an unknown id or a missing config gives an empty string.
        for (i in priceData){
            if (i.id_android == goodsId){

                if (!i.price_ori.isNullOrBlank()){
                    return i.price_ori!!
                }
            }
        }

        return ""
    }
    /**
     * 原价
     */
    fun getOldPrice(goodsId: String) : Int{
        for (i in priceData){
            if (i.id_android == goodsId){

                if (!i.price_ori.isNullOrBlank()){

                    // A price_ori that is not a plain integer, e.g. "99.9", makes toIntOrNull
                    // return null. The loop then moves on, and the result may come from the table
                    // below.
                    i.price_ori?.toIntOrNull()?.let { return it }

                }
            }
        }
        // Fallback original prices. GoodsIdZZLWeek has no branch here, so like GoodsIdYear it gets
        // 6200.
        return when(goodsId){
            CourseConfig.GoodsIdHalfYear -> {
                1299
            }
            CourseConfig.GoodsIdGouTong -> {
                89
            }
            CourseConfig.GoodsIdXueXiLi ->{
                69
            }
            CourseConfig.GoodsIdZhuanZhuLiParents ->{
                99
            }
            CourseConfig.GoodsIdTiShiNeng -> {
                499
            }
            CourseConfig.GoodsIdZZL365 -> {
                1699
            }
            CourseConfig.GoodsIdZZLYear -> {
                1399
            }
            CourseConfig.GoodsIdJingDing ->{
                399
            }
            CourseConfig.GoodsIdZhengNian ->{
                699
            }
            CourseConfig.GoodsIdGaoJieSiWei ->{
                696
            }
            else ->{
                6200
            }
        }
    }

    /**
     * 折扣
     */
    private fun getDefaultPrice(goodsId: String) : Int{
        // Fallback selling prices, read only by getCoursePrice. GoodsIdRuiwen appears in this
        // table and nowhere else in this object.
        return when(goodsId){
            CourseConfig.GoodsIdHalfYear -> {
                599
            }
            CourseConfig.GoodsIdGouTong -> {
                59
            }
            CourseConfig.GoodsIdZhuanZhuLiParents ->{
                69
            }
            CourseConfig.GoodsIdXueXiLi,CourseConfig.GoodsIdRuiwen,CourseConfig.GoodsIdTova,GoodsIdZZLWeek -> {
                39
            }
            CourseConfig.GoodsIdZZLYear,GoodsIdZZL365 -> {
                999
            }
            CourseConfig.GoodsIdJingDing ->{
                199
            }
            CourseConfig.GoodsIdTiShiNeng,CourseConfig.GoodsIdGaoJieSiWei -> {
                399
            }
            CourseConfig.GoodsIdZhengNian ->{
                899
            }
            else ->{
                2290
            }
        }
    }


    /**
     * Mutable shared id that starts at GoodsIdYear. getHuaweiId uses it as its default argument,
     * so setting it first changes which entry that call reads.
     */
    var buyGoodsId = GoodsIdYear

    /**
     * Has the same first two images as halfYearData but a different third one. getCourseImage
     * never returns this list; it is read only where it is referenced directly.
     */
    val halfYearActivitiesData : ArrayList<Int> = arrayListOf(
        R.mipmap.image_course_half_year_v5_1_new,

        R.mipmap.image_course_half_year_v5_2,
        R.mipmap.image_course_half_year_v5_3_activities
    )

    /**
     * 180天专注力课程
     */
    private val halfYearData : ArrayList<Int> = arrayListOf(
        R.mipmap.image_course_half_year_v5_1_new,

        R.mipmap.image_course_half_year_v5_2,
        R.mipmap.image_course_half_year_v5_3
    )
    /**
     * 专注力课堂
     */
    private val ParentZhuanZhuLiData : ArrayList<Int> = arrayListOf(
        R.mipmap.image_course_jhl_v1_1,
        R.mipmap.image_course_jhl_v1_2,
        R.mipmap.image_course_jhl_v1_3
    )
    /**
     * 沟通课
     */
    private val ParentGouTongData : ArrayList<Int> = arrayListOf(
        R.mipmap.image_course_ql_v1_1,
        R.mipmap.image_course_ql_v1_2,
        R.mipmap.image_course_ql_v1_3,
        R.mipmap.image_course_ql_v1_4,
        R.mipmap.image_course_ql_v1_5,

    )
    /**
     * 学习力课
     */
    private val ParentXueXiLiData : ArrayList<Int> = arrayListOf(
        R.mipmap.image_course_yj_v1_1,
        R.mipmap.image_course_yj_v1_2
    )
    /**
     * 年度课程
     */
    private val YearData : ArrayList<Int> = arrayListOf(
        R.mipmap.image_course_year_v4_1,

        R.mipmap.image_course_year_v4_2,
        R.mipmap.image_course_year_v4_3,
        R.mipmap.image_course_year_v4_4
    )
    /**
     * 静定冥想
     */
    private val JingDingData : ArrayList<Int> = arrayListOf(
        R.mipmap.image_course_jingding_webp_1,

        R.mipmap.image_course_jingding_webp_2,
        R.mipmap.image_course_jingding_webp_3,
        R.mipmap.image_course_jingding_webp_4,
    )
    /**
     * 体适能
     */
    private val TiShiNengData : ArrayList<Int> = arrayListOf(
        R.mipmap.image_course_tishineng_webp_1,

        R.mipmap.image_course_tishineng_webp_2,
        R.mipmap.image_course_tishineng_webp_3,
        R.mipmap.image_course_tishineng_webp_4,
    )
    /**
     * 正念冥想
     */
    private val ZhengNianData : ArrayList<Int> = arrayListOf(
        R.mipmap.image_course_zhengnian_webp_1,

        R.mipmap.image_course_zhengnian_webp_2,
        R.mipmap.image_course_zhengnian_webp_3

    )

    /**
     * 高阶课程
     */
    private val GaoJieSiWei : ArrayList<Int> = arrayListOf(
            R.mipmap.image_course_gaojie_1,
            R.mipmap.image_course_gaojie_2,
            R.mipmap.image_course_gaojie_3,

            )

    /**
     * Returns the object's own list instances, not copies, so a caller that adds or removes items
     * changes what every later call for those ids returns. The four ZZL ids share halfYearData,
     * and any unlisted id gets YearData.
     */
    fun getCourseImage(goodsId: String) : ArrayList<Int>{
        //如果是转专注练半年课程的话显示的内容不一样
        return when(goodsId) {

            GoodsIdHalfYear ,GoodsIdZZL365,GoodsIdZZLYear,GoodsIdZZLWeek -> {
                halfYearData
            }
            GoodsIdTiShiNeng -> {
                TiShiNengData
            }
            GoodsIdZhuanZhuLiParents ->{
                ParentZhuanZhuLiData
            }
            GoodsIdGouTong ->{
                ParentGouTongData
            }
            GoodsIdXueXiLi ->{
                ParentXueXiLiData
            }
            GoodsIdJingDing ->{
                JingDingData
            }
            GoodsIdZhengNian ->{
                ZhengNianData
            }
            GoodsIdGaoJieSiWei ->{
                GaoJieSiWei
            }
            else -> {
                YearData
            }
        }
    }

    /**
     * 获取每个课程的授课天数
     */
    fun getPayDays(goodsId: String) : Int{
        // Explicit zeros and unlisted ids both give 0, so callers cannot tell them apart. For
        // example, GoodsIdGaoJieSiWei has no branch and returns 0.
        return when(goodsId){
            GoodsIdHalfYear->{
                90
            }
            GoodsIdYear -> {
                0
            }
            GoodsIdGouTong->{
                0
            }
            GoodsIdXueXiLi->{
                0
            }
            GoodsIdZhuanZhuLiParents->{
                0
            }
            GoodsIdJingDing->{
                0
            }
            GoodsIdZhengNian->{
                0
            }

            GoodsIdZZL365->{
                9999
            }


            GoodsIdZZLYear->{
                365
            }


            // GoodsIdTova is listed here and in getDefaultPrice, but nowhere else in this object.
            GoodsIdTova ->{
                1
            }
            GoodsIdZZLWeek ->{
                5
            }
            GoodsIdTiShiNeng->{
                180
            }
            else -> {
                0
            }
        }
    }


    /**
     * 课程售价，优先取后台配置
     */
    fun getCoursePrice(id: String ) : String{

        // Example: an entry with id_android "11" and price_android "499" makes this return "499".
        // Without such an entry, getDefaultPrice gives 599 and the result is "599". A blank
        // price_android counts as no entry.
        for (i in priceData){
            if (i.id_android == id && i.price_android.isNotBlank()){
                return i.price_android
            }
        }


        return getDefaultPrice(id).toString()
    }

    /**
     * 是否在线 0下线 1在线
     */
    fun getCourseState(id: String ) : String{

        // Returns the state of the first entry with this id even when that state is blank, so a
        // later duplicate is never read. An empty string means either no entry or a null state,
        // and it differs from "0" and "1".
        for (i in priceData){
            if (i.id_android == id){
                return i.state ?:""

            }
        }


        return ""
    }

    /**
     * 华为商品id
     */
    fun getHuaweiId(id: String = buyGoodsId ) : String{

        // Follows the same first-match rule as getCourseState, but reads id_huawei; a missing
        // entry or a null value gives an empty string.
        for (i in priceData){
            if (i.id_android == id){
                return i.id_huawei ?:""

            }
        }


        return ""
    }


    /**
     * Only GoodsIdYear gets grey; every other id gets white.
     */
    fun getOppoTipColor(goodsId: String) : Int{

        return Color.parseColor(
            when (goodsId) {
            GoodsIdYear ->"#999999"
             else -> {"#ffffff"}
        })
    }

    private const val videoUrlXueXiLi =
        "https://a.course.example/api/v1/client/course/try/playurl?id=2&hour=1&node=1&item_id=11"

    private const val videoUrlZhuanZhuLi =
        "https://a.course.example/api/v1/client/course/try/playurl?id=3&hour=1&node=1&item_id=29"
    private const val videoGouTong =
        "https://a.course.example/api/v1/client/course/try/playurl?id=1&hour=1&node=1&item_id=28"

    /**
     * Only two ids have their own link. Every other id, including ids that are not parent courses,
     * gets the videoUrlXueXiLi link.
     */
    fun getVideoUrl(id:String) : String{
        return when(id){
            GoodsIdZhuanZhuLiParents->{
                videoUrlZhuanZhuLi
            }
            GoodsIdGouTong ->{
                videoGouTong
            }
            else ->{
                videoUrlXueXiLi
            }
        }
    }

    /**
     * 从本地初始化数据
     */
    fun initCourseData(context: Context){
        // The cache is read first so that synchronous lookups have the last saved values while the
        // remote fetch below is still pending.
        try {
            //先读一次历史值（本地保存的上次的）
            val oldData = LocalUtils.getCourseData(context)

            val all= object : TypeToken<ArrayList<CoursePriceModel>>() {}.type

            // Any failure while reading or parsing the cached text is caught below, and priceData
            // keeps its current contents.
            val data = Gson().fromJson<ArrayList<CoursePriceModel>>(oldData,all)

            // An empty cached list does not clear priceData.
            if (data.size >0 ){
                priceData.clear()
                priceData.addAll(data)
            }
        }catch (e:Throwable){
            //读取失败加载默认值
        }
        // Runs after the cache attempt whether it succeeded or failed. Its result arrives later,
        // on the main thread.
        getCourseData()
    }

    private const val coursePriceConfig = "https://res.course.example/app/valdalin_price.json"
    /**
     * 获取远程课程的价格信息
     */
    private fun getCourseData(){
        // Fetches a JSON array of CoursePriceModel. The response is handled on the main thread, so
        // priceData is replaced only there.
        AppInjection.provideAppDataRepository()
            .getCommonUrl(coursePriceConfig)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {

                override fun onNext(info: ResponseBody) {
                    try {
                        val result= info.string()

                        val all= object : TypeToken<ArrayList<CoursePriceModel>>() {}.type

                        val data = Gson().fromJson<ArrayList<CoursePriceModel>>(result,all)

                        // Only a non-empty list replaces priceData. The replacement is a clear
                        // followed by addAll on the same list object, so anyone holding a
                        // reference to priceData sees the new entries.
                        if (data.size >0 ){
                            priceData.clear()
                            priceData.addAll(data)
                        }

                        // Publishes the half-year price after each parse that yields a list, even
                        // an empty one. In that case the existing data or getDefaultPrice supplies
                        // the value.
                        AppConfig.halfCoursePrice.postValue(getCoursePrice(GoodsIdHalfYear))
                    }catch (e:Throwable){
                        //配置解析失败时沿用已有价格数据
                    }

                }

                // A network failure is only logged; priceData keeps whatever the cache or an
                // earlier fetch put there.
                override fun onError(e: Throwable) {
                    e.printStackTrace()

                }

                override fun onComplete() {

                }
            })
    }

    /**
     * 根据支付的课程id去检查当前用户是否是vip状态，需要获取课程列表
     */
    fun checkCourseBuy(goodsId: String, block: (Boolean) -> Unit) {
        // Reads the user's course list and reports true when an entry with this id has vip or own
        // set.
        AppInjection.provideAppDataRepository()
            .getCommonUrlUser(ConstantUtils.URL_USER_COURSE_LIST)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {
                override fun onNext(t: ResponseBody) {
                    try {
                        val string = t.string()
                        val gson = Gson()
                        val result = gson.fromJson(string, ParentCourseResult::class.java)
                        // Entries are scanned in order. An entry with this id but neither flag
                        // does not stop the scan, so a later entry with the same id can still
                        // report true.
                        for (i in result.data) {
                            if (i.id == goodsId) {
                                if (i.vip || i.own) {
                                    block(true)
                                    return
                                }
                            }
                        }

                    } catch (e: Throwable) {

                    }
                    // Reached when nothing matched or parsing threw, so a malformed response
                    // reports false.
                    block(false)
                }

                override fun onComplete() {

                }

                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // Network errors also report false, the same result a user without the course
                    // gets.
                    block(false)
                }

            })


    }

    /**
     * 查询用户课程状态：0 未购买，1 已购买，2 已学完
     * 课程id为-1表示当前课程无法调用此接口查询
     */
    fun checkUserCourseBuy(goodsId: String,block:(Int)->Unit){

        // Only the five ids mapped by getCourseIdInGoodsId are queried. For any other id, the else
        // branch calls block(0) at once, on the caller's thread, without any request.
        val courseId = getCourseIdInGoodsId(goodsId)

        if (courseId != -1){
            AppInjection.provideAppDataRepository()
                .getUserCourse()
                .compose(
                    RxSchedulersHelper.io_Scheduler()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        block(0)
                    }

                    override fun onNext(t: ResponseBody) {
                        try {
                            val result = t.string()
                            val gson = Gson()
                            val resultObj = gson.fromJson(result, UserCourseResult::class.java)
                            // A response whose code is not success skips the scan and falls
                            // through to block(0).
                            if (resultObj.code == NetCodeRule.CODE_sucess) {
                                for (i in resultObj.data) {
                                    if (courseId == i.course_id) {
                                       // Example: own 2 with finished_hour 12 and hour 12 gives 2;
                                       // own 2 with finished_hour 5 gives 1; any other own gives
                                       // 0. Only the first entry with this course id is used.
                                       if (i.own == 2 && i.finished_hour == i.hour){
                                            block(2)
                                        }else if (i.own ==2){
                                            block(1)
                                        }else{
                                            block(0)
                                        }
                                        return
                                    }
                                }
                            }
                        } catch (e: Throwable) {

                        }
                        // No matching course, a non-success code or a parse failure all report 0,
                        // as does a network error.
                        block(0)
                    }

                    override fun onComplete() {

                    }

                })
        }else{
            block(0)
        }
    }

    /**
     * 判断人群筛查
     */
    fun checkZhuanZhuLiInit(block:(Boolean)->Unit){
        // Queries the evaluation check with type_id=4 and reports true only when data.state is the
        // string "2".
        AppInjection.provideAppDataRepository()
                .getCommonUrlUser(ConstantUtils.URL_CHECK_Eval+"?type_id=4")
                .compose(RxSchedulersHelper.io_Scheduler())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : DisposableObserver<ResponseBody>() {

                    override fun onNext(info: ResponseBody) {

                        try {
                            val result = info.string()
                            var json = JSONObject(result)
                            val optJSONObject = json.optJSONObject("data")
                            // When the response has no data object, neither branch runs and block
                            // is not called. The same holds for a parse failure and for onError.
                            if (optJSONObject!=null){
                                if (optJSONObject.optString("state") == "2"){
                                    block(true)
                                }else{
                                    block(false)
                                }
                            }

                        } catch (e: Throwable) {

                        }

                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()

                    }

                    override fun onComplete() {

                    }
                })
    }

    /**
     * 对应的课程id
     * 根据购买的goodsId,找到课程固定的id
     */
    private fun getCourseIdInGoodsId(goodsId: String): Int {
        // Returns -1 for any unlisted id, which checkUserCourseBuy treats as not queryable. The
        // five mapped ids are the same five that hasInCourseList accepts.
        return when(goodsId){
            GoodsIdHalfYear->4
            GoodsIdJingDing -> 6
            GoodsIdZhengNian -> 7
            GoodsIdTiShiNeng -> 5
            GoodsIdGaoJieSiWei -> 13
            else -> -1
        }
    }

    /**
     * 是否是家长课程
     */
    fun isParentCourse(goodsId: String): Boolean{
        // True for the three parent-side ids, the same three that goParentCourse opens.
        return when (goodsId) {
            GoodsIdGouTong,GoodsIdXueXiLi,GoodsIdZhuanZhuLiParents ->{
                true
            }
            else ->{
                false
            }
        }
    }

    /**
     * 是否在课程列表中
     */
    fun hasInCourseList(goodsId: String): Boolean{
        return when (goodsId) {
            GoodsIdHalfYear,GoodsIdZhengNian,GoodsIdJingDing,GoodsIdGaoJieSiWei,GoodsIdTiShiNeng ->{
                true
            }
            else ->{
                false
            }
        }
    }

    /**
     * The digit appended to the base URL equals the goods id's own value ("1", "2" or "3"),
     * followed by the current token. Any other id does nothing.
     */
    fun goParentCourse(goodsId: String){
        val token = AccountManager.getInstance().token

        when(goodsId){
            GoodsIdGouTong -> {
                //跳转应用内网页 沟通
                goMainWeb(ConstantUtils.web_url_parent_course+"1"+"&token=$token")
            }
            GoodsIdXueXiLi -> {
                //跳转应用内网页 学习力
                goMainWeb(ConstantUtils.web_url_parent_course+"2"+"&token=$token")
            }
            GoodsIdZhuanZhuLiParents -> {
                //跳转应用内网页 专注力
                goMainWeb(ConstantUtils.web_url_parent_course+"3"+"&token=$token")
            }
        }
    }


    //检查所给课程id是否都在活动课程列表内
    fun checkHasActivitiesCourse(courseIds:ArrayList<String>,block:(Boolean)->Unit){
        // Checks that every id in courseIds appears as a course_id in the activity list. Matched
        // ids are removed from the caller's list as the scan goes, so the list passed in is
        // changed.
        AppInjection.provideAppDataRepository()
            .getCommonUrlUser(ConstantUtils.URL_Activities_Course)
            .compose(RxSchedulersHelper.io_Scheduler())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableObserver<ResponseBody>() {

                override fun onNext(info: ResponseBody) {
                    try {
                        val result = info.string()
                        var json = JSONObject(result)
                        val code = json.optInt("code")
                        // A non-success code skips the scan. The final check then reports true
                        // only if courseIds was empty to begin with.
                        if (code == NetCodeRule.CODE_sucess){

                            val activityCourses = json.getJSONArray("data")

                            // An empty activity list reports false, even when courseIds is empty.
                            if (activityCourses.length() < 1){
                               block(false)
                                return
                            }
                            for (i in 0 until activityCourses.length()){
                                val courseId = activityCourses.getJSONObject(i).optString("course_id")

                                // Example: courseIds ["4","6"] against data entries "6" then "4".
                                // "6" is removed, leaving one id; then "4" empties the list and
                                // block(true) returns early. A repeated course_id matches only
                                // once, because the first match already removed it.
                                if (courseIds.contains(courseId)){
                                    //包含了便删除
                                    courseIds.remove(courseId)
                                    if (courseIds.size < 1){
                                        block(true)
                                        return
                                    }
                                }
                            }
                        }

                        //如果list是空的话，说明所有的courseId已处理完毕并且都在活动课程列表内
                        block(courseIds.size == 0)

                    } catch (e: Throwable) {

                    }
                }

                // Network errors report false, and courseIds is left unchanged.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    block(false)
                }

                override fun onComplete() {

                }
            })
    }





}
