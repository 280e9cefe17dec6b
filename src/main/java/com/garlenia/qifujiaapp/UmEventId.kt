/*
 * Holds the string ids used to tag tracked user actions, and builds readable labels and ids for
 * them from the current page context. The constants are passed around as event ids. getNameFromID
 * maps many of them to Chinese display names. The builder methods add a prefix from the values
 * PageNameManager returns for the previous and current page. Name labels join their parts with "-"
 * and id labels join them with "_". Each builder reads PageNameManager, and getBuyWindowButtonName
 * also reads CourseConfig.buyGoodsId, at call time, so the page and course must be set before a
 * label is built.
 */
package com.garlenia.qifujiaapp

import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.PageNameManager

/**
 * A singleton with no mutable state; every method gets its result from its arguments and from what
 * PageNameManager and CourseConfig return when it is called.
 */
object UmEventId {
    const val ID_ZhuanZhuLiEval = "ZhuanZhuLiEval" // 专注力测评
    const val EventId_Register_Kefu_Add = "Um_Register_Kefu_Add" // 注册并添加老师
    const val ID_ZhuanZhuLiEvalInitial = "ZhuanZhuLiEvalInitial" // 专注力测评（初始测评）
    const val ID_XueXiLiEval = "XueXiLiEval" // 学习力测评
    const val EventId_Coupons_List_Button = "Um_Coupons_List_Button" // 优惠券列表按钮
    const val ID_Coupons = "Coupons" // 优惠券
    const val ID_Sex = "Sex" // 性别
    const val ID_Age = "Age" // 年龄
    const val ID_NickName = "NickName" // 昵称
    const val ID_Privacy = "Privacy" // 隐私政策
    const val ID_AboutWe = "AboutWe" // 关于我们
    const val ID_Suggestion = "Suggestion" // 投诉与建议
    const val ID_ContactWe = "ContactWe" // 联系我们
    const val ID_Calendar = "Calendar" // 日历打卡
    const val ID_EvalReport = "EvalReport" // 测评报告
    const val ID_TrainReport = "TrainReport" // 训练报告
    const val ID_ZhengNian = "ZhengNian" // 正念冥想
    const val ID_JingDing = "JingDing" // 静定冥想
    const val ID_YuJing = "YuJing" // 预警课程
    /**
     * The string value is "SuWan", not the constant's name, so anything matching on this id must
     * compare against "SuWan".
     */
    const val ID_QiLing = "SuWan" // 家长课堂（苏婉）
    const val ID_ChildLogic = "ChildLogic" // 儿童底层逻辑
    const val ID_GaoJieSiWei = "GaoJieSiWei" // 高阶思维
    const val ID_TOVA = "TOVA" // TOVA
    const val ID_Conners = "Conners" // Conners
    const val ID_MultiEval = "MultiEval" // 多维测评
    const val ID_Ruiwen = "ruiwen" // 瑞文测试
    const val ID_AutoFocusVideo = "AutoFocusVideo" // 主动专注视频（右）
    const val ID_FocusVideo = "FocusVideo" // 专注力视频（左）
    const val ID_JvHongLing = "WangYa" // 家长课堂（王雅）
    const val ID_Challenge  = "Challenge" // 舒尔特挑战赛
    const val ID_TiShiNeng = "TiShiNeng" // 体适能
    const val ID_YearCourse = "YearCourse" // 全年课
    const val ID_Course599 = "Course599" // 599课程
    const val ID_YearCourseZiXun = "YearCourseZiXun" // 咨询按钮
    const val ID_YearCourseEval = "YearCourseEval" // 测评按钮
    const val ID_ADHD = "ADHD" // ADHD
    const val ID_ZhuYiLiParent = "ZhuYiLiParent" // 注意力家长
    const val ID_ZhuYiLiChild = "ZhuYiLiChild" // 注意力儿童
    const val ID_ChildPrivacy = "ChildPrivacy" // 儿童隐私政策
    const val ID_KeFu = "KeFu" // 客服
    const val ID_ChildName = "ChildName" // 孩子姓名
    const val ID_Order = "Order" // 订单
    const val ID_UserAgree = "UserAgree" // 用户协议
    const val ID_Login = "Login" // 登录按钮
    const val ID_Head = "Head" // 头像
    const val ID_Set = "Set" // 设置
    const val ID_UserInfo = "UserInfo" // 用户信息
    const val ID_Today_Eval = "TodayEval" // 今日测评
    const val ID_BuyCourse = "BuyCourse" // 购课
    const val ID_Week_Eval = "WeekEval" // 周测评
    const val ID_MonthEval = "MonthEval" // 每月一测
    const val ID_Share = "share" //分享
    const val ID_Logout = "Logout" //退出
    const val ID_SharaSave = "SharaSave" // 推荐有礼保存按钮
    const val ID_ShareGift = "ShareGift" // 推荐有礼
    const val ID_KeFuFloat = "KeFuFloat" // 客服悬浮按钮
    const val ID_WXGroup = "WXGroup" // 添加交流群
    const val ID_SwitchAccount = "SwitchAccount" // 切换账号
    const val EventId_Dialog_Month_Eval_Button = "Um_Dialog_Month_Eval_Button" // 月测评弹窗按钮
    const val EventId_Main_Kefu_Add_One = "Um_Main_Kefu_Add_One" // 添加我的专属训练师

    /**
     * These purchase ids have no case in getNameFromID, so passed to getCompleteNameFromID they
     * show up as the raw id, for example "Um_BuyCourse_JingDing_Audio".
     */
    const val EventId_BuyCourse_ZhengNian_Audio = "Um_BuyCourse_ZhengNian_Audio" // 购课-正念冥想
    const val EventId_BuyCourse_JingDing_Audio = "Um_BuyCourse_JingDing_Audio" // 购课-静定冥想
    const val EvenId_BuCourse_Video_YuJing = "Um_BuCourse_Video_YuJing" // 购课-视频预警课程
    const val EvenId_BuCourse_Video_QiLing = "Um_BuCourse_Video_SuWan" // 购课-视频家长课堂苏婉(解锁) 家长课堂
    const val EvenId_BuCourse_Video_JvHongLing = "Um_BuCourse_Video_WangYa" // 购课-视频家长课堂王雅(解锁) 家长课堂
    const val EventId_BuyCourse_Service = "Um_BuyCourse_Service" // 购课 服务

    const val EventId_Event_ButtonClick  = "Um_Event_ButtonClick" // 点击事件

    const val EventId_Order_Details_Cancel = "Um_Order_Details_Cancel" // 订单详情取消按钮
    const val EventId_Order_Details_Pay = "Um_Order_Details_Pay" // 订单详情支付按钮
    const val EventId_Order_Pay = "Um_Order_Pay" // 订单列表支付按钮
    const val EventId_Order_Cancel = "Um_Order_Cancel" // 订单列表取消按钮

    const val EventId_EvalInfo_Start = "Um_EvalInfo_Start" // 测评说明开始测评按钮

    // 需要使用的事件id的中文名
    private fun getNameFromID(eventId: String): String{
        return when (eventId) {
            ID_ZhuanZhuLiEval -> "专注力测评"
            ID_AutoFocusVideo -> "主动专注视频（右）"
            ID_Conners -> "Conners"
            ID_FocusVideo -> "专注力视频（左）"
            ID_Challenge -> "舒尔特挑战赛"
            ID_Ruiwen -> "瑞文智商测试"
            ID_GaoJieSiWei -> "高阶思维"
            ID_MultiEval -> "多维测评"
            ID_QiLing -> "家长课堂(苏婉)"
            ID_ChildLogic -> "孩子的底层成长逻辑"
            ID_YearCourseZiXun -> "全年课-去咨询"
            ID_YearCourseEval -> "全年课-去测评"
            ID_Course599 -> "599课程"
            ID_JvHongLing -> "家长课堂(王雅)"
            ID_ZhengNian -> "正念冥想"
            ID_YearCourse -> "全年课"
            ID_JingDing -> "静定冥想"
            ID_WXGroup -> "添加交流群"
            ID_UserInfo -> "用户信息"
            ID_Sex -> "性别"
            ID_Age -> "年龄"
            ID_NickName -> "昵称"
            ID_TOVA -> "tova(注意力变量)"
            ID_Suggestion -> "投诉与建议"
            ID_Privacy -> "隐私政策"
            ID_ChildPrivacy -> "儿童隐私政策"
            ID_AboutWe -> "关于我们"
            ID_Calendar -> "日历打卡"
            ID_Today_Eval -> "今日测评"
            EventId_Dialog_Month_Eval_Button -> "月测评弹窗按钮"
            ID_ContactWe -> "联系我们"
            ID_MonthEval -> "每月一测"
            ID_Week_Eval -> "周测评"
            ID_ChildName -> "孩子姓名"
            ID_TrainReport -> "训练报告"
            ID_EvalReport -> "测评报告"
            ID_UserAgree -> "用户协议"
            ID_Order -> "订单"
            ID_SwitchAccount -> "切换帐号"
            ID_SharaSave -> "推荐有礼保存按钮"
            ID_ShareGift -> "推荐有礼"
            ID_Share -> "分享"
            ID_Logout -> "退出"
            ID_Login -> "登录按钮"
            ID_Coupons -> "优惠券"
            ID_Head -> "头像"
            ID_Set -> "设置"
            EventId_Main_Kefu_Add_One -> "添加我的专属训练师"
            ID_ZhuanZhuLiEvalInitial -> "专注力测评（初始测评）"
            ID_XueXiLiEval -> "学习力测评"
            ID_ADHD -> "ADHD"
            ID_BuyCourse -> "购课"
            ID_KeFu -> "客服"
            ID_KeFuFloat -> "客服悬浮按钮"
            EventId_Register_Kefu_Add -> "添加老师领取专注力测评"
            ID_TiShiNeng -> "体适能"
            ID_ZhuYiLiChild -> "注意力儿童"
            ID_ZhuYiLiParent -> "注意力家长"
            else ->{
                eventId
            }
        }
    }

    // 购课弹窗按钮名称
    fun getBuyWindowButtonName(payType: String): String{
        // The label is built from previous page name, current page name, course name and payType.
        // For example, previous "A", page "B", course "C" and payType "D" give "A-B-C-D".
        val result = StringBuilder()
        // A blank previous name, including one made only of whitespace, leaves out the leading
        // segment and its "-", so the result starts with the current page name.
        val previousName = PageNameManager.getPreviousName()
        if (!previousName.isBlank())
            result.append("${previousName}-")
        // The course name is looked up from CourseConfig.buyGoodsId as it is at this moment, so
        // the goods id has to be set before the button label is built.
        result.append("${PageNameManager.getPageName()}-${CourseConfig.getCourseName(CourseConfig.buyGoodsId)}-${payType}")
        return result.toString()
    }

    /**
     * Same prefixing as getCompleteName, but the last segment is first translated through
     * getNameFromID. For example, ID_Age on page "P" with a blank previous name gives "P-年龄".
     */
    fun getCompleteNameFromID(eventId: String): String{
        val result = StringBuilder()
        val previousName = PageNameManager.getPreviousName()
        if (!previousName.isBlank())
            result.append("${previousName}-")
        result.append("${PageNameManager.getPageName()}-${getNameFromID(eventId)}")
        return result.toString()
    }

    // 生成完整的页面名称和按钮名称
    fun getCompleteName(eventName: String): String{
        val result = StringBuilder()
        val previousName = PageNameManager.getPreviousName()
        if (!previousName.isBlank())
            result.append("${previousName}-")
        result.append("${PageNameManager.getPageName()}-${eventName}")
        return result.toString()
    }

    // 生成完整的页面id和按钮id
    fun getCompleteID(id: String): String{
        val result = StringBuilder()
        val previousID = PageNameManager.getPreviousID()
        if (!previousID.isBlank())
            result.append("${previousID}_")
        result.append("${PageNameManager.getPageID()}_${id}")
        return result.toString()
    }

    // 获取订单名称
    fun getOrderName(eventId: String): String{
        // Only the four order button ids are replaced by fixed Chinese labels. For example,
        // EventId_Order_Pay gives "<page prefix>-订单列表支付".
        return when (eventId) {
            EventId_Order_Details_Pay -> {
                getCompleteName("订单详情支付")
            }
            EventId_Order_Details_Cancel -> {
                getCompleteName("订单详情取消")
            }
            EventId_Order_Pay -> {
                getCompleteName("订单列表支付")
            }
            EventId_Order_Cancel -> {
                getCompleteName("订单列表取消")
            }

            else ->{
                getCompleteName(eventId)
            }
        }
    }
}
