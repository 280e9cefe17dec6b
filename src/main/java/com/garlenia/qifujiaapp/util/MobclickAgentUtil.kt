/*
 * Builds attribute maps for analytics events and sends each one with MobclickAgent.onEventObject,
 * under either a fixed event ID or one the caller supplies or derives. The object keeps no state
 * of its own. Each call reads shared state at that moment: the user id from AccountManager, the
 * channel from ChannelManager, the current and previous page from PageNameManager, and the goods
 * id and pay method from CourseConfig.buyGoodsId and OrderManager.payMethod. Those values must
 * therefore be set before the matching event fires. Display names come from UmEventId helpers, and
 * the application context is used wherever no Context parameter is taken.
 */
package com.garlenia.qifujiaapp.util

import android.content.Context
import com.garlenia.kmbaselib.base.BaseApplication
import com.garlenia.kmbaselib.channel.ChannelManager
import com.garlenia.qifujiaapp.AppConfig
import com.garlenia.qifujiaapp.UmEventId
import com.umeng.analytics.MobclickAgent
import java.util.HashMap

/**
 * 统计通用工具
 */
object MobclickAgentUtil {
    /**
     * Both constants are attribute keys, not event IDs, and their values always come from
     * PageNameManager when the event is built.
     */
    private const val KeyPageName: String = "KeyPageName" // 当前页面
    private const val KeyPreviousPage: String = "KeyPreviousPage" // 上一个页面

    /**注册成功*/
    fun Um_Event_RegisterSuc(context: Context, UM_Key_UserID: String) {
        // The registration type is always the same fixed text, whatever way the user registered,
        // and the user id is taken from the argument rather than AccountManager.
        val map: MutableMap<String, Any> = HashMap()
        map["Um_Key_Name"] = UmEventId.getCompleteName("注册成功")
        map["UM_Key_RegistType"] = "手机注册"
        map["UM_Key_UserID"] = UM_Key_UserID
        map[KeyPreviousPage] = PageNameManager.getPreviousName()

        map["Um_Key_Channel"] = ChannelManager.getChannelName()
        MobclickAgent.onEventObject(context, "Um_Event_RegisterSuc", map)
    }

    /**底部导航栏点击*/
    fun Um_Event_BottomNaviClick(context: Context, Um_Key_ButtonName: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["Um_Key_ButtonName"] = Um_Key_ButtonName
        // The user id is read from AccountManager at click time instead of being passed in, and
        // the user level is always reported as an empty string.
        val userID: String = AccountManager.instance.getUserId()
        map["Um_Key_UserID"] = userID
        map["Um_Key_UserLevel"] = ""
        MobclickAgent.onEventObject(context, "Um_Event_BottomNaviClick", map)
    }

    /**登录成功，登录方式固定上报为手机号认证*/
    fun Um_Event_LoginSuc(context: Context, Um_Key_LoginType: String, Um_Key_UserID: String) {
        val map: MutableMap<String, Any> = HashMap()
        // The event name is built by UmEventId.getCompleteName from a fixed label, while the user
        // id comes from the caller, so it can be reported before AccountManager holds it.
        map["Um_Key_Name"] = UmEventId.getCompleteName("登陆成功")
        map["Um_Key_LoginType"] = "手机号认证"
        map["Um_Key_UserID"] = Um_Key_UserID

        map["Um_Key_channel"] = ChannelManager.getChannelName()
        map[KeyPreviousPage] = PageNameManager.getPreviousName()
        MobclickAgent.onEventObject(context, "Um_Event_LoginSuc", map)
    }

    /**登录失败*/
    fun Um_Event_LoginFailed(context: Context, Um_Key_Reasons: String) {
        // Only the name, the caller's reason text and the previous page are sent, with no user id
        // or channel attached.
        val map: MutableMap<String, Any> = HashMap()
        map["Um_Key_Name"] = UmEventId.getCompleteName("登陆失败")
        map["Um_Key_Reasons"] = Um_Key_Reasons
        map[KeyPreviousPage] = PageNameManager.getPreviousName()
        MobclickAgent.onEventObject(context, "Um_Event_LoginFailed", map)
    }

    /**
     * 首页页面模块点击
     * [Um_Key_SourcePage] 来源页面
     * [Um_Key_SourceLocation] 来源位置
     */
    fun Um_Event_ModularClick(
        context: Context,
        Um_Key_ButtonName: String,
        Um_Key_SourcePage: String,
        Um_Key_SourceLocation: String,
        Um_Key_UserID: String,
        Um_Key_UserLevel: String
    ) {
        // Every attribute here is taken from the arguments and nothing is read from the shared
        // managers, so the caller is responsible for passing the user id and level.
        val map: MutableMap<String, Any> = HashMap()
        map["Um_Key_ButtonName"] = Um_Key_ButtonName
        map["Um_Key_SourcePage"] = Um_Key_SourcePage
        map["Um_Key_SourceLocation"] = Um_Key_SourceLocation
        map["Um_Key_UserID"] = Um_Key_UserID
        map["Um_Key_UserLevel"] = Um_Key_UserLevel
        MobclickAgent.onEventObject(context, "Um_Event_ModularClick", map)
    }


    /**
     * 购买课程成功【Um_Event_BuyCourse】
     * [courseName] 课程名称
     */
    fun Um_Event_BuyCourse(courseName: String) {
        // The event name is derived from CourseConfig.getBuyText(buyGoodsId), so buyGoodsId must
        // already point at the purchased goods. The course name, however, is the argument, and it
        // is sent next to an id read from shared state.
        MobclickAgent.onEventObject(
            BaseApplication.getBaseApplication(), "Um_Event_BuyCourse", mutableMapOf<String, Any>(
                Pair("Um_Key_Name", UmEventId.getCompleteName(CourseConfig.getBuyText(CourseConfig.buyGoodsId))),
                Pair("Um_Key_BuyCourse", courseName),//购买课程名
                Pair("Um_Key_BuyCourseId", CourseConfig.buyGoodsId),//购买课程id
                Pair("Um_Key_UserID", AccountManager.instance.getUserId()),
                Pair("Um_Key_Channel", ChannelManager.getChannelName()),
                Pair(KeyPreviousPage, PageNameManager.getPreviousName())
            )
        )
    }

    /*
    *购买弹窗【Um_Event_BuyWindow】
    * @param buyType : 需要购买的类型
    * */
    fun Um_Event_BuyWindow(buyType: String) {
        // The event name depends on buyType through getBuyWindowButtonName, and the course name is
        // looked up from the current buyGoodsId. This is the only reporter that also sends the raw
        // buyType under the key "BuyType".
        MobclickAgent.onEventObject(
            BaseApplication.getBaseApplication(), "Um_Event_BuyWindow", mutableMapOf<String, Any>(
                Pair("Um_Key_Name", UmEventId.getBuyWindowButtonName(buyType)),
                Pair("Um_Key_BuyCourse", CourseConfig.getCourseName(CourseConfig.buyGoodsId)),//购买课程名
                Pair("Um_Key_BuyCourseId", CourseConfig.buyGoodsId),//购买课程id
                Pair("Um_Key_UserID", AccountManager.instance.getUserId()),
                Pair("Um_Key_Channel", ChannelManager.getChannelName()),
                Pair("BuyType", buyType),//购买类型
                Pair(KeyPreviousPage, PageNameManager.getPreviousName()),
                Pair(KeyPageName, PageNameManager.getPageName())
            )
        )
    }

    /**
     * 支付弹窗关闭【Um_Event_BuyWindowClose】
     * */
    fun Um_Event_BuyWindowClose() {
        // Sends the same attributes as the buy window report except BuyType, with a fixed name for
        // the close action.
        MobclickAgent.onEventObject(
            BaseApplication.getBaseApplication(), "Um_Event_BuyWindowClose", mutableMapOf<String, Any>(
                Pair("Um_Key_Name", UmEventId.getCompleteName("支付弹窗-关闭")),
                Pair("Um_Key_BuyCourse", CourseConfig.getCourseName(CourseConfig.buyGoodsId)),//购买课程名
                Pair("Um_Key_BuyCourseId", CourseConfig.buyGoodsId),//购买课程id
                Pair("Um_Key_UserID", AccountManager.instance.getUserId()),
                Pair("Um_Key_Channel", ChannelManager.getChannelName()),
                Pair(KeyPreviousPage, PageNameManager.getPreviousName()),
                Pair(KeyPageName, PageNameManager.getPageName())
            )
        )
    }

    /**
     * 支付成功【Um_Event_PaySuccess】
     */
    fun Um_Event_PaySuccess(context: Context) {
        // The pay method is read from OrderManager.payMethod when this runs, so it must be set
        // before the payment result is reported. Both the current and the previous page are
        // attached.
        MobclickAgent.onEventObject(
            context, "Um_Event_PaySuccess", mutableMapOf<String, Any>(
                Pair("Um_Key_Name", UmEventId.getCompleteName("支付成功")),
                Pair("Um_Key_BuyCourseId", CourseConfig.buyGoodsId),//购买课程id
                Pair("Um_Key_UserID", AccountManager.instance.getUserId()),
                Pair("Um_Key_Channel", ChannelManager.getChannelName()),
                Pair("Um_Pay_Method", OrderManager.payMethod),//支付方式
                Pair(KeyPageName, PageNameManager.getPageName()),
                Pair(KeyPreviousPage, PageNameManager.getPreviousName())

            )
        )
    }

    /**
     * 支付取消【Um_Event_PayCancel】
     */
    fun Um_Event_PayCancel(context: Context) {
        // Carries exactly the attribute set of the pay success report; only the event ID and the
        // name label differ.
        MobclickAgent.onEventObject(
            context, "Um_Event_PayCancel", mutableMapOf<String, Any>(
                Pair("Um_Key_Name", UmEventId.getCompleteName("支付取消")),
                Pair("Um_Key_BuyCourseId", CourseConfig.buyGoodsId),//购买课程id
                Pair("Um_Key_UserID", AccountManager.instance.getUserId()),
                Pair("Um_Key_Channel", ChannelManager.getChannelName()),
                Pair("Um_Pay_Method", OrderManager.payMethod),//支付方式
                Pair(KeyPageName, PageNameManager.getPageName()),
                Pair(KeyPreviousPage, PageNameManager.getPreviousName())
            )
        )
    }

    /**
     * 支付失败【Um_Event_PayFailed】
     */
    fun Um_Event_PayFailed(context: Context) {
        // Same attribute set again, read from the same shared goods id and pay method at call
        // time.
        MobclickAgent.onEventObject(
            context, "Um_Event_PayFailed", mutableMapOf<String, Any>(
                Pair("Um_Key_Name", UmEventId.getCompleteName("支付失败")),
                Pair("Um_Key_BuyCourseId", CourseConfig.buyGoodsId),//购买课程id
                Pair("Um_Key_UserID", AccountManager.instance.getUserId()),
                Pair("Um_Key_Channel", ChannelManager.getChannelName()),
                Pair("Um_Pay_Method", OrderManager.payMethod),//支付方式
                Pair(KeyPageName, PageNameManager.getPageName()),
                Pair(KeyPreviousPage, PageNameManager.getPreviousName())
            )
        )
    }

    /**
     * 支付错误【Um_Event_PayError】
     */
    fun Um_Event_PayError(context: Context) {
        // Last of the four payment result reports, with the same attributes and only the event ID
        // and label changed.
        MobclickAgent.onEventObject(
            context, "Um_Event_PayError", mutableMapOf<String, Any>(
                Pair("Um_Key_Name", UmEventId.getCompleteName("支付错误")),
                Pair("Um_Key_BuyCourseId", CourseConfig.buyGoodsId),//购买课程id
                Pair("Um_Key_UserID", AccountManager.instance.getUserId()),
                Pair("Um_Key_Channel", ChannelManager.getChannelName()),
                Pair("Um_Pay_Method", OrderManager.payMethod),//支付方式
                Pair(KeyPageName, PageNameManager.getPageName()),
                Pair(KeyPreviousPage, PageNameManager.getPreviousName())
            )
        )
    }

    /**
     * 通用button点击统计，并带上版本号【Um_+ID】
     *  @param eventId button-id
     */
    fun umEventButtonID(eventId: String) {
        // The map is built mutable so that the optional keys below can be added only when they
        // have content, and the display name is resolved from the id by getCompleteNameFromID.
        val map = mutableMapOf<String, Any>(
            Pair("Um_Key_Name", UmEventId.getCompleteNameFromID(eventId)),
            Pair("Um_Key_Channel", ChannelManager.getChannelName()),
            Pair("Um_Key_UserID", AccountManager.instance.getUserId()),
        )
        // The version is attached only when it is neither null nor blank, so a null or all-space
        // version leaves the key out rather than sending an empty value.
        val appVersionName = AppConfig.getAppVersionName()
        if (!appVersionName.isNullOrBlank()) {
            map["Um_Key_AppVersion"] = appVersionName
        }

        val previousPage = PageNameManager.getPreviousName()
        // 上一个页面为空白时不上报该参数
        if (previousPage.isNotBlank()) {
            map[KeyPreviousPage] = previousPage
        }
        // The caller's id is not sent as it stands; it is first passed through
        // UmEventId.getCompleteID and then prefixed with "Um_", so callers pass the bare button
        // id.
        MobclickAgent.onEventObject(
            BaseApplication.getBaseApplication(), "Um_${UmEventId.getCompleteID(eventId)}", map
        )
    }

    /**统一试听统计*/
    fun UmAudioClick(eventId: String, status: String) {
        // The caller's eventId is used unchanged as the event ID, with a fixed name and the status
        // passed through. Unlike umEventButtonID, the previous page is sent even when blank.
        val map = mutableMapOf<String, Any>(
            Pair("Um_Key_Name", UmEventId.getCompleteName("试听")),
            Pair("Um_Key_UserID", AccountManager.instance.getUserId()),
            Pair("Um_Key_Channel", ChannelManager.getChannelName()),
            Pair("Um_Key_Status", status),
            Pair(KeyPreviousPage, PageNameManager.getPreviousName())
        )

        MobclickAgent.onEventObject(BaseApplication.getBaseApplication(), eventId, map)
    }

    /**统一试看统计*/
    fun UmVideoClick(eventId: String) {
        // Works the same way as UmAudioClick but has no status attribute, and again uses the
        // caller's eventId as the event ID.
        val map = mutableMapOf<String, Any>(
            Pair("Um_Key_Name", UmEventId.getCompleteName("试看")),
            Pair("Um_Key_UserID", AccountManager.instance.getUserId()),
            Pair("Um_Key_Channel", ChannelManager.getChannelName()),
            Pair(KeyPreviousPage, PageNameManager.getPreviousName())
        )
        MobclickAgent.onEventObject(BaseApplication.getBaseApplication(), eventId, map)
    }

    /**问卷申请开始测评统计*/
    fun UmEventEvalStartClick(pageType: String) {
        // Uses a fixed event ID, and the page type from the caller goes under Um_Key_Type.
        MobclickAgent.onEventObject(
            BaseApplication.getBaseApplication(), "Um_EvalInfo_Start", mutableMapOf<String, Any>(
                Pair("Um_Key_Name", UmEventId.getCompleteName("开始测评")),
                Pair("Um_Key_UserID", AccountManager.instance.getUserId()),
                Pair("Um_Key_Type", pageType),
                Pair("Um_Key_Channel", ChannelManager.getChannelName()),
                Pair(KeyPreviousPage, PageNameManager.getPreviousName())
            )
        )
    }

    /**购买课程页客服点击*/
    fun UmEventBuyCourseServerClick() {
        // The goods id comes from CourseConfig.buyGoodsId, so this report is only tied to the
        // right course while that field holds the course on the current buy page.
        MobclickAgent.onEventObject(
            BaseApplication.getBaseApplication(), "Um_BuyCourse_Service", mutableMapOf<String, Any>(
                Pair("Um_Key_Name", UmEventId.getCompleteName("联系客服")),
                Pair("Um_Key_BuyCourseId", CourseConfig.buyGoodsId),//购买课程id
                Pair("Um_Key_UserID", AccountManager.instance.getUserId()),
                Pair("Um_Key_Channel", ChannelManager.getChannelName()),
                Pair(KeyPreviousPage, PageNameManager.getPreviousName())
            )
        )
    }

    /**
     * 各种订单订单页按钮的统计
     * @param orderSn 订单编号
     * @param eventId :事件id，用于获取中文注释
     */
    fun umEventOrderClick(orderSn: String, eventId: String) {
        // eventId serves both as the event ID and as the lookup key for getOrderName. The order
        // number goes under a key spelled with lowercase "um_key".
        MobclickAgent.onEventObject(
            BaseApplication.getBaseApplication(), eventId, mutableMapOf<String, Any>(
                Pair("Um_Key_Name", UmEventId.getOrderName(eventId)),
                Pair("Um_Key_UserID", AccountManager.instance.getUserId()),
                Pair("Um_Key_Channel", ChannelManager.getChannelName()),
                Pair("um_key_Order_Sn", orderSn),//订单编号
                Pair(KeyPreviousPage, PageNameManager.getPreviousName())
            )
        )
    }

    /**
     * 优惠券列表的按钮点击
     */
    fun umEventCouponButton(goodsId: String) {
        // The goods id is the argument rather than CourseConfig.buyGoodsId, so coupon clicks
        // report whatever item the list row holds.
        MobclickAgent.onEventObject(
            BaseApplication.getBaseApplication(), "Um_Coupons_List_Button", mutableMapOf<String, Any>(
                Pair("Um_Key_Name", UmEventId.getCompleteName("优惠券使用")),
                Pair("Um_Key_UserID", AccountManager.instance.getUserId()),
                Pair("Um_Key_Channel", ChannelManager.getChannelName()),
                Pair("Um_key_Item_GoodsId", goodsId),//商品id
                Pair(KeyPreviousPage, PageNameManager.getPreviousName())
            )
        )
    }

}
