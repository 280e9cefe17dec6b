/*
 * Collects compile-time route path strings, one const per target screen, each made of a group
 * segment such as /app, /base or /baseui followed by a name. The values are const, so they are
 * inlined where used, and changing a string requires rebuilding the code that reads it. Callers
 * get only the string, so the value, not the constant's name, is what matters.
 */
package com.garlenia.kmbaselib.router

object RouterPath {
    //指南
    const val URL_GruidActivity = "/baseui/GruidActivity"
    const val URL_GuideAnim = "/app/GuideAnimActivity"
    const val URL_MainActivity = "/app/MainActivity"
    const val URL_HorizontalVideoAty = "/app/HorizontalVideoAty" // 横屏视频
    const val URL_VideoDetailsAty = "/app/VideoDetailsAty" // 视频详情

    const val URL_SettingAty = "/app/SettingAty"  //我的设置

    /**
     * Login and the web page entry sit under /base rather than /app.
     */
    const val URL_LoginPhoneActivity = "/base/LoginPhoneActivity" //登陆




    const val URL_Eval_Login = "/app/EvalLoginActivity"
    /**
     * The last path segment ends in ZZLEvalIntroduceVModel, which is spelled differently from the
     * constant name.
     */
    const val URL_TZZL_Eval_Introduce = "/app/ZZLEvalIntroduceVModel"

    const val URL_Test_Eval = "/app/TestEvalIntroduceActivity"


    const val URL_HomeActivity = "/app/HomeActivity"
    const val URL_EVAL_PARENT = "/app/EvalParentActivity"
    const val URL_Image_Detail = "/app/ImageActivity" //图片预览

    const val URL_Coupons = "/app/CouponsActivity"
    const val URL_Order = "/app/OrderActivity"
    const val URL_Order_Details = "/app/OrderDetailsActivity"

    const val URL_SWITCH_ACCOUNT = "/app/SwitchAccountActivity" // 切换账号

    const val URL_Sign_In_Calendar = "/app/CalendarSignActivity" // 签到
    const val URL_COURSE_BUY = "/app/CourseBuyActivity" // 课程购买

    const val URL_EditNameAty = "/app/EditNameAty" // 基本资料——编辑姓名
    const val URL_UserBaseInfo = "/app/UserBaseInfoActivity" // 基本资料
    const val URL_Contact_US = "/app/ContactUSActivity" // 联系我们

    const val URL_WebviewActivity = "/base/WebviewActivity" // web页
    const val URL_HospitalActivity = "/app/HospitalActivity"
    const val URL_Report_Share = "/app/ReportShareActivity" // 分享评估报告
    const val URL_ZZLPreview = "/app/ZZLPreviewActivity"
    const val URL_ActivitiesDetails = "/app/ActivitiesDetailsActivity" //  活动详情
    const val URL_Video_Play = "/app/VideoPlayActivity"
    const val URL_NEWS_DETAIL_IMAGE = "/app/ImageNewsDetailActivity"

    /**
     * These three feedback routes share a prefix in their constant names, but the path for adding
     * feedback uses a different segment name.
     */
    const val URL_Suggestions_List = "/app/SuggestionsListActivity" //意见反馈：列表
    const val URL_Suggestions_Detail = "/app/SuggestionsDetailActivity" //意见反馈：详情
    const val URL_Suggestions_Add = "/app/ComplaintsAndSuggestionsActivity" //意见反馈：新增投诉与反馈
}
