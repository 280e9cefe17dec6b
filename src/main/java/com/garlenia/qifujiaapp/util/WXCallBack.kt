/*
 * Turns a numeric payment result from the WXPCallBack channel into an analytics call and an
 * EventBus event. Code 0 posts PaySuccessEvent(0), and -1 posts PayFailedEvent(0) as a
 * cancellation. Code -2 and every other value post PayFailedEvent(1).
 */
package com.garlenia.qifujiaapp.util

import android.content.Context
import com.garlenia.kmbaselib.channel.WXPCallBack
import com.garlenia.qifujiaapp.data.PayFailedEvent
import com.garlenia.qifujiaapp.data.PaySuccessEvent
import org.greenrobot.eventbus.EventBus

class WXCallBack(val context: Context): WXPCallBack {
    override fun call(type: Int) {
        when (type) {
            0 -> {
                EventBus.getDefault().post(PaySuccessEvent(0))
                MobclickAgentUtil.Um_Event_PaySuccess(context)
            }
            -1 -> {
                MobclickAgentUtil.Um_Event_PayCancel(context)
                EventBus.getDefault().post(PayFailedEvent(0))
            }
            -2 -> {
                MobclickAgentUtil.Um_Event_PayFailed(context)
                EventBus.getDefault().post(PayFailedEvent(1))
            }
            else -> {
                MobclickAgentUtil.Um_Event_PayError(context)
                EventBus.getDefault().post(PayFailedEvent(1))
            }
        }

    }
}
