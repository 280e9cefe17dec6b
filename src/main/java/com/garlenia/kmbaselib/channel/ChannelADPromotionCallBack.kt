/*
 * Declares the hooks that a channel promotion SDK implementation provides: SDK setup with an
 * activation flag, channel login, payment by goods id, view adjustment with a binding and view
 * model, forwarding activity results, and reporting register, activation, login, payment and
 * logout events.
 */
package com.garlenia.kmbaselib.channel

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel

/**
 * 渠道推广SDK回调
 */

interface ChannelADPromotionCallBack {
    fun initSDK(context: Context, isActivate: Boolean)
    fun startChannelLogin()
    fun startPay(goodsId: String)
    fun resetView(viewDataBinding: ViewDataBinding, viewModel: KmBaseViewModel)
    /**
     * data is nullable, so implementations must accept a result that carries no Intent.
     */
    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun addRegisterEvent(phone: String)
    fun addSecondDayUseEvent()
    fun addActivateEvent()
    fun addLoginEvent(userId: String)
    fun addPaySuccessEvent(payMethod: String, payResult: Boolean)
    fun addLogout()
}
