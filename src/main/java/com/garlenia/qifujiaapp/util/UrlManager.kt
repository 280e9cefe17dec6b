/*
 * Builds the web addresses the app opens. Each one starts from a base in ConstantUtils and adds
 * the current token and, for some, the age from AccountManager. These values are read again on
 * every call, so each address reflects the account at that moment. Most getters use one of three
 * forms: they append path segments or query text to a base, replace {token} and {age} placeholders
 * in a template, or return a base unchanged.
 */
package com.garlenia.qifujiaapp.util

import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.AppConfig

object UrlManager {
    /**
     * Same address as getHomeEvalUrl with type_id=6 added as a query. The token and age become two
     * path segments, as in base + token + "/" + age.
     */
    fun getMonthEvalUrl() = "${ConstantUtils.web_url_user_evaluation}${AccountManager.getInstance().getToken()}/${AccountManager.getInstance().getAge()}?type_id=6"

    fun getHomeEvalUrl() = "${ConstantUtils.web_url_user_evaluation}${AccountManager.getInstance().getToken()}/${AccountManager.getInstance().getAge()}"

    fun getHomeEvalResultUrl() = "${ConstantUtils.web_url_user_evaluation_result}${AccountManager.getInstance().getToken()}/${AccountManager.getInstance().getAge()}"

    /**
     * The three parent-course getters add a number (3, 1 or 2) and then &token= directly to one
     * base. That base therefore has to end in an open query parameter for the result to parse.
     */
    fun getParentCourseJHL(): String {
        return ConstantUtils.web_url_parent_course+"3&token="+AccountManager.getInstance().getToken()
    }

    fun getParentCourseQL(): String {
        return ConstantUtils.web_url_parent_course+"1&token="+AccountManager.getInstance().getToken()
    }

    fun getParentCourseYuJing(): String {
        return ConstantUtils.web_url_parent_course+"2&token="+AccountManager.getInstance().getToken()
    }

    fun getContactWe(): String {
        // Only when AppConfig.keFuModel and its id are both non-null is kefu_id added as a query.
        // Otherwise the plain csCode is returned.
        return AppConfig.keFuModel?.id?.let {
            ConstantUtils.csCode + "?kefu_id=${it}"
        } ?: ConstantUtils.csCode
    }

    fun getGaoJieSiWeiCourseUrl(): String {
        // replace substitutes every {token} in the template. A template without {token} comes back
        // unchanged. The trial, report and tova getters below use the same pattern.
        return ConstantUtils.web_url_course_gaojie.replace(
            "{token}", AccountManager.getInstance().getToken()
        )
    }

    fun getZhuanZhuLiTrialUrl(): String {
        return ConstantUtils.web_url_zhuanzhuli_trial.replace(
            "{token}", AccountManager.getInstance().getToken()
        )
    }

    fun getTiShiNengTrialUrl(): String {
        return ConstantUtils.web_url_tishineng_trial.replace(
            "{token}", AccountManager.getInstance().getToken()
        )
    }

    /**
     * This getter and the next return their ConstantUtils value as stored, with no token.
     */
    fun getJingDingTrialUrl(): String {
        return ConstantUtils.web_url_jingding_trial
    }

    fun getZhengNianTrialUrl(): String {
        return ConstantUtils.web_url_zhengnian_trial
    }

    fun getGaoJieSiWeiTrialUrl(): String {
        return ConstantUtils.web_url_gaojiesiwei_trial.replace(
            "{token}", AccountManager.getInstance().getToken()
        )
    }

    fun getDataReportUrl(): String {
        return ConstantUtils.web_url_data_report.replace(
            "{token}", AccountManager.getInstance().getToken()
        )
    }

    fun getZhuanZhuLiInitEvalUrl(): String {
        // Two placeholders are filled in turn, {token} first and then {age}. getAge has to yield a
        // String here because it is passed to replace.
        return ConstantUtils.web_url_zhunazhuli_eval.replace(
            "{token}", AccountManager.getInstance().getToken()
        ).replace("{age}", AccountManager.getInstance().getAge())
    }

    fun getTovaUrl(): String {
        return ConstantUtils.web_url_tova.replace(
            "{token}", AccountManager.getInstance().getToken()
        )
    }

    fun getJiZhongZingUrl():String{
        // The getters from here on put a route after # on an H5 base. The token goes either into
        // the route's query or in as a path segment before a trailing number.
        return ConstantUtils.BASE_H5_DEFULT + "#/interaction/schulteCube_num_color/3?token=" + AccountManager.getInstance().getToken()
    }

    fun getShiJueJiYiUrl():String{
        return ConstantUtils.BASE_H5_DEFULT + "#/interaction/hat/5?token=" + AccountManager.getInstance().getToken()
    }

    fun getTingJueZhuanZhuUrl():String{
        return ConstantUtils.BASE_H5_DEFULT+"#/interaction/checkBox/5?token=" + AccountManager.getInstance().getToken()
    }

    fun getRuiwenUrl():String{
        return ConstantUtils.BASE_H5_DEFULT_HAS_ADHD5 + "ravenTest/forward?token=" + AccountManager.getInstance().getToken()
    }

    fun getTiShiNengCourseUrl():String{
        return ConstantUtils.BASE_H5_DEFULT + "#/startDetail/" + AccountManager.getInstance().getToken() + "/5"
    }

    fun getZhengNianMingXingCourseUrl():String{
        return ConstantUtils.BASE_H5_DEFULT+"#/voiceClass/"+AccountManager.getInstance().getToken()+"/7"
    }

    fun getJingDingMingXingCourseUrl():String{
        return ConstantUtils.BASE_H5_DEFULT+"#/voiceClass/"+AccountManager.getInstance().getToken()+"/6"
    }

    fun getZhuanZhuliCourseUrl():String{
        return ConstantUtils.BASE_H5_DEFULT + "#/startDetail/" + AccountManager.getInstance().getToken() + "/4"
    }

    fun getMingRenZhuanJiUrl():String{
        return ConstantUtils.BASE_H5_DEFULT+"#/VoiceClass_Store/"+AccountManager.getInstance().getToken()+"/16"
    }

    fun getActivitiesXinLiXueUrl():String{
        return ConstantUtils.BASE_H5_DEFULT+"#/VoiceClass_Store/"+AccountManager.getInstance().getToken()+"/15"
    }

    fun getMedicalUrl():String{
        return ConstantUtils.BASE_H5_DEFULT+"#/medical_wx/index/"+AccountManager.getInstance().getToken()
    }
}
