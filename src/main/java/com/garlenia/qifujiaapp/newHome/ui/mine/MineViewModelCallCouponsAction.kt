/*
 * Binding action for the coupons entry: it records a Coupons analytics event, then opens the
 * coupons page through ARouter when signed in, or calls goLogin with this action's own simple
 * class name.
 */
package com.garlenia.qifujiaapp.newHome.ui.mine

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.goLogin

class MineViewModelCallCouponsAction : BindingAction {
    override fun call() {
        MobclickAgentUtil.umEventButtonID("Coupons")
        if (!AccountManager.getInstance().isLogin()) {
            goLogin(javaClass.simpleName)
        } else {
            ARouter.getInstance().build("/app/CouponsActivity").navigation()
        }
    }

}
