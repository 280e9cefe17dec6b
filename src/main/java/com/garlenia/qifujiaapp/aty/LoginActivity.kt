/*
 * Sets up the login screen and the WeChat API client it uses. initData styles the login button,
 * creates the client on the view model and registers the app ID. It also listens for a refresh
 * broadcast that registers the ID again. onDestroy undoes both registrations, so it relies on
 * initData having run first. finish reads a saved login JSON string from MMKV and, if no main
 * screen exists yet and that string is non-empty, opens /app/MainActivity before closing.
 */
package com.garlenia.qifujiaapp.aty

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.AppManager
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.SkinUtil
import com.garlenia.qifujiaapp.databinding.ActivityLoginBinding
import com.garlenia.qifujiaapp.vModel.LoginVModel
import com.july.valdalinApp.R
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.mmkv.MMKV

class LoginActivity : KmBaseActivity<ActivityLoginBinding, LoginVModel>() {
    /**
     * Registers the app ID again each time the refresh broadcast arrives. It is registered in
     * initData and unregistered in onDestroy.
     */
    var mr: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            viewModel?.api?.registerApp(ConstantUtils.appID)
        }
    }

    override fun initData() {
        viewDataBinding?.tvLogin?.background =
            SkinUtil.paintRectDrawable(this, R.color.color_8568FA, 50) as Drawable
        // api has to be assigned before registerApp and before the receiver can fire, because both
        // calls go through viewModel.api.
        viewModel?.api = WXAPIFactory.createWXAPI(this, ConstantUtils.appID, true)
        viewModel?.api?.registerApp(ConstantUtils.appID);
        registerReceiver(mr, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
    }

    override fun autoSize(f: Float) {
    }

    override fun initViewObservable() {
    }

    override fun getLayoutId(): Int {
        return com.garlenia.qifujiaapp.R.layout.activity_login
    }

    override fun getViewModelId(): Int {
        return 12
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.api?.unregisterApp()
        // Paired with the registerReceiver call in initData.
        unregisterReceiver(mr);
    }

    override fun finish() {
        // A missing key decodes to null, which becomes "" so the check below treats it as not
        // logged in.
        val result = MMKV.defaultMMKV().decodeString(ConstantUtils.QIFUJIALOGINBEANJSON.toString()) ?: ""
        // Navigation happens only when both conditions hold. With no main screen and stored JSON
        // present, it opens the main screen; an empty string skips navigation.
        if (!AppManager.getInstance().isHaveMain() && !TextUtils.isEmpty(result))
            ARouter.getInstance().build("/app/MainActivity").navigation()
        super.finish()
    }
}
