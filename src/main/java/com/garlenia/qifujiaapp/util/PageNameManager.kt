/*
 * Derives analytics-style page names and page IDs from the activity stack kept by AppManager. The
 * no-argument getters describe the top activity, and the previous-page getters describe the entry
 * just below it. Both paths end in the same substring tables, which turn a simple class name into
 * a fixed label or ID. HomeActivity always supplies its own fragmentName or fragmentID, and
 * TestEvalIntroduceActivity does so only when it is on top. Every result is computed fresh on each
 * call, so it reflects the stack and CourseConfig at that moment.
 */
package com.garlenia.qifujiaapp.util


import com.garlenia.kmbaselib.base.AppManager
import com.garlenia.qifujiaapp.aty.AppLauncherActivity
import com.garlenia.qifujiaapp.aty.GruidActivity
import com.garlenia.qifujiaapp.aty.TestEvalIntroduceActivity
import com.garlenia.qifujiaapp.newHome.HomeActivity

/**
 * 页面名称管理类
 */
object PageNameManager {
    /**
     * 获取上一页的页面名称
     */
    fun getPreviousName(): String {
        // A top activity of HomeActivity, AppLauncherActivity or GruidActivity yields an empty
        // name, without looking at the stack at all.
        return when {
            AppManager.instance.topActivity is HomeActivity -> ""
            AppManager.instance.topActivity is AppLauncherActivity -> ""
            AppManager.instance.topActivity is GruidActivity -> ""
            else -> {
                // A stack of fewer than two entries has no previous page, so this branch also
                // falls back to an empty string.
                if (AppManager.instance.activityStack.size >= 2) {
                    // The second-to-last entry is index size - 2, so a stack of 5 entries reads
                    // index 3.
                    val previousActivity =
                        AppManager.instance.activityStack[AppManager.instance.activityStack.size - 2]
                    // A HomeActivity below the top reports the name of its current fragment
                    // instead of its own class name.
                    return if (previousActivity is HomeActivity) {
                        previousActivity.fragmentName
                    } else {
                        getPageName(previousActivity.javaClass.simpleName)
                    }
                } else {
                    ""
                }
            }
        }
    }

    /**
     * Same selection rules as getPreviousName, but this returns the ID form: fragmentID or a
     * getPageID(String) result.
     */
    fun getPreviousID(): String {
        return when {
            AppManager.instance.topActivity is HomeActivity -> ""
            AppManager.instance.topActivity is AppLauncherActivity -> ""
            AppManager.instance.topActivity is GruidActivity -> ""
            else -> {
                if (AppManager.instance.activityStack.size >= 2) {
                    val previousActivity =
                        AppManager.instance.activityStack[AppManager.instance.activityStack.size - 2]
                    // The HomeActivity branch returns fragmentID directly, and this function must
                    // return a String.
                    return if (previousActivity is HomeActivity) {
                        previousActivity.fragmentID
                    } else {
                        getPageID(previousActivity.javaClass.simpleName)
                    }
                } else {
                    ""
                }
            }
        }
    }

    /**
     * 获取当前页面的页面名称
     */
    fun getPageName(): String {
        // The top activity must be non-null here, because the fallback branch dereferences it with
        // !!.
        return when (val topActivity = AppManager.instance.topActivity) {
            is HomeActivity -> topActivity.fragmentName
            is TestEvalIntroduceActivity -> topActivity.getPageName()
            else -> getPageName(AppManager.instance.topActivity!!.javaClass.simpleName)
        }
    }

    /**
     * The return type is Any because pageType comes from TestEvalIntroduceActivity and may not be
     * a String.
     */
    fun getPageID(): Any {
        return when (val topActivity = AppManager.instance.topActivity) {
            is HomeActivity -> topActivity.fragmentID
            is TestEvalIntroduceActivity -> topActivity.pageType
            else -> getPageID(AppManager.instance.topActivity!!.javaClass.simpleName)
        }
    }

    /**
     * Maps a class simple name to a display label by substring match. The branches are tried top
     * to bottom and the first hit wins, so a name containing two patterns gets the earlier label.
     * getPageID(String) lists the same patterns in the same order; edit both together or names and
     * IDs stop pairing up.
     */
    fun getPageName(name: String): String {
        // Example: "OrderDetailsActivity" fails every check before the order-details branch,
        // because it contains neither "OrderActivity" nor "OrderVModel", and so it gets that
        // branch's label.
        return when {
            name.contains("HomeFragment") || name.contains("HomeViewModel") -> "首页"
            name.contains("CourseFragment") || name.contains("CourseVModel") -> "训练"
            name.contains("MineFragment") || name.contains("MineViewModel") -> "我的"
            name.contains("OrderFragment") || name.contains("OrderDataVModel") || name.contains("OrderActivity") || name.contains(
                "OrderVModel"
            ) -> "订单列表"
            name.contains("OrderDetailsActivity") || name.contains("OrderDetailsVModel") -> "订单详情"
            name.contains("MainActivity") || name.contains("MainVModel") || name.contains("WebApi") -> "H5"
            name.contains("LoginPhoneAty") || name.contains("LoginVModel") -> "登录"
            name.contains("EvalParentActivity") || name.contains("EvalParentVModel") -> "多维测评"
            // The label gains a suffix from the course currently named by CourseConfig.buyGoodsId,
            // read at call time.
            name.contains("CourseBuyActivity") || name.contains("CourseBuyVModel") -> "购买落地页-${CourseConfig.getCourseName(CourseConfig.buyGoodsId)}"
            name.contains("CouponsActivity") || name.contains("CouponsVModel") || name.contains(
                "CouponsFragment"
            ) || name.contains("CouponsDataVModel") -> "优惠券"
            name.contains("ImageNewsDetailActivity") -> {
                return "家长课-孩子的底层逻辑"
            }
            name.contains("WebActivity") -> {
                return "协议h5"
            }
            name.contains("SettingAty") || name.contains("SettingVM") -> {
                return "设置页"
            }
            name.contains("ComplaintsAndSuggestionsActivity") || name.contains("SuggestionsVModel") -> {
                return "投诉与建议提交页"
            }
            name.contains("SuggestionsDetailActivity") || name.contains("SuggestionsDetailVModel") -> {
                return "投诉与建议详情页"
            }
            name.contains("SuggestionsListActivity") || name.contains("SuggestionsListVModel") -> {
                return "投诉与建议列表页"
            }
            name.contains("ZZLEvalIntroduceActivity") || name.contains("ZZLEvalIntroduceVModel") -> {
                return "专注力测评（产品试用）中间介绍页"
            }
            name.contains("CalendarSignActivity") || name.contains("CalendarVModel") -> {
                return "日历打卡页"
            }
            name.contains("SwitchAccountActivity") || name.contains("SwitchAccountVModel") -> {
                return "切换账号"
            }
            name.contains("EvalLoginActivity") || name.contains("EvalLoginVModel") -> {
                return "测评登录页"
            }
            else -> {

                // An unmatched name is returned unchanged, so unknown pages are labelled by their
                // raw class name.
                return name
            }
        }
    }

    /**
     * ID counterpart of getPageName(String), with the same pattern order and the same pass-through
     * of unmatched names.
     */
    fun getPageID(name: String): String {
        return when {
            name.contains("HomeFragment") || name.contains("HomeViewModel") -> "Home"
            name.contains("CourseFragment") || name.contains("CourseVModel") -> "Course"
            name.contains("MineFragment") || name.contains("MineViewModel") -> "Mine"
            name.contains("OrderFragment") || name.contains("OrderDataVModel") || name.contains("OrderActivity") || name.contains(
                "OrderVModel"
            ) -> "OrderList"
            name.contains("OrderDetailsActivity") || name.contains("OrderDetailsVModel") -> "OrderDetail"
            name.contains("MainActivity") || name.contains("MainVModel") || name.contains("WebApi") -> "H5"
            name.contains("LoginPhoneAty") || name.contains("LoginVModel") -> "Login"
            name.contains("EvalParentActivity") || name.contains("EvalParentVModel") -> "EvalList"
            // The ID embeds the raw goods ID instead of a course name: a buyGoodsId of 12 gives
            // "BuyCourse-12".
            name.contains("CourseBuyActivity") || name.contains("CourseBuyVModel") -> "BuyCourse-${CourseConfig.buyGoodsId}"
            name.contains("CouponsActivity") || name.contains("CouponsVModel") || name.contains(
                "CouponsFragment"
            ) || name.contains("CouponsDataVModel") -> "Coupons"
            name.contains("ImageNewsDetailActivity") -> {
                return "ImageNews"
            }
            name.contains("WebActivity") -> {
                return "AgreementH5"
            }
            name.contains("SettingAty") || name.contains("SettingVM") -> {
                return "Set"
            }
            name.contains("ComplaintsAndSuggestionsActivity") || name.contains("SuggestionsVModel") -> {
                return "SuggestPut"
            }
            name.contains("SuggestionsDetailActivity") || name.contains("SuggestionsDetailVModel") -> {
                return "SuggestDetail"
            }
            name.contains("SuggestionsListActivity") || name.contains("SuggestionsListVModel") -> {
                return "SuggestList"
            }
            name.contains("ZZLEvalIntroduceActivity") || name.contains("ZZLEvalIntroduceVModel") -> {
                return "ZZLIntroduce"
            }
            name.contains("CalendarSignActivity") || name.contains("CalendarVModel") -> {
                return "Calendar"
            }
            name.contains("SwitchAccountActivity") || name.contains("SwitchAccountVModel") -> {
                return "SwitchAccount"
            }
            name.contains("EvalLoginActivity") || name.contains("EvalLoginVModel") -> {
                return "EvalLogin"
            }
            else -> {
                // An unmatched name becomes its own ID, so the page ID and the page name match for
                // such classes.
                return name
            }
        }
    }

}
