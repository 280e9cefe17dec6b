/*
 * Represents one tappable product-trial entry on the home screen. It pairs an icon resource with a
 * title that also serves as a route suffix. Tapping runs onItemClick, which first reports an
 * analytics click event chosen by the title and then reads the stored login JSON from MMKV. With
 * no stored login it opens the phone-login screen and passes the title along. With a stored login
 * it opens the main activity with a web URL built from the base URL, the access token and the
 * title.
 */
package com.garlenia.qifujiaapp.newHome.ui.home

import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.BaseApplication
import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.base.viewmodel.KmItemViewModel
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.qifujiaapp.data.LoginBean
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.google.gson.Gson
import com.tencent.mmkv.MMKV

class ProductTrialVM(
    val km: KmBaseViewModel,

    /** 图标*/
    var image: Int,
    /** 标题*/
    var title: String,
) : KmItemViewModel<KmBaseViewModel>(km) {
    /**
     * Prefix of the web address opened after login; call() appends the token and the title to it.
     */
    var baseUrl: String = ConstantUtils.productTrialWebURL

    var mmkv: MMKV? = MMKV.defaultMMKV()

    //跳转
    var onItemClick: BindingCommand<Boolean> =
        BindingCommand(object : BindingAction {
            override fun call() {
                // The title is matched against route strings, and any title other than the three
                // listed falls to else and is still logged.
                when (title) {
                    "/888" -> {
                        MobclickAgentUtil.Um_Event_ModularClick(
                            BaseApplication.getBaseApplication(),
                            "体适能交互训练",
                            "首页",
                            "体适能交互训练",
                            ConstantUtils.userID,
                            ""
                        )
                    }
                    "/777" -> {
                        MobclickAgentUtil.Um_Event_ModularClick(
                            BaseApplication.getBaseApplication(),
                            "静定冥想训练",
                            "首页",
                            "静定冥想训练",
                            ConstantUtils.userID,
                            ""
                        )
                    }
                    "/999" -> {
                        MobclickAgentUtil.Um_Event_ModularClick(
                            BaseApplication.getBaseApplication(),
                            "专注力交互训练",
                            "首页",
                            "专注力交互训练",
                            ConstantUtils.userID,
                            ""
                        )
                    }
                    else -> {
                        MobclickAgentUtil.Um_Event_ModularClick(
                            BaseApplication.getBaseApplication(),
                            "正念冥想训练",
                            "首页",
                            "体适能交互训练",
                            ConstantUtils.userID,
                            ""
                        )
                    }
                }
                // mmkv!! throws if defaultMMKV() returned null.
                val loginBeanJson = mmkv!!.decodeString(ConstantUtils.QIFUJIALOGINBEANJSON)
                // TextUtils.isEmpty treats both a missing key (null) and an empty string as logged
                // out.
                if (TextUtils.isEmpty(loginBeanJson)) {
                    // The title travels as GOTO_ACTIVITY, so the login screen receives the
                    // destination the user tapped.
                    ARouter.getInstance().build("/base/LoginPhoneActivity")
                        .withString("GOTO_ACTIVITY", title)
                        .withBoolean("IS_BLACK", true).navigation();
                } else {
                    val bean = Gson().fromJson(
                        loginBeanJson,
                        LoginBean::class.java
                    )
                    // Plain concatenation with no separator: with access_token "abc" and title
                    // "/888", the URL is baseUrl followed by "abc/888".
                    ARouter.getInstance().build("/app/MainActivity")
                        .withString("URL", baseUrl + bean.data.access_token + title).navigation()
                }

            }
        })

}
