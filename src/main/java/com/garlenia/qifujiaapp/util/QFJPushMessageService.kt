/*
 * Receives JPush SDK callbacks for custom messages, in-app messages, command results, notification
 * arrival, opening and dismissal, and connection changes. Every override only calls the base
 * implementation, so the behaviour matches JPushMessageService.
 */
package com.garlenia.qifujiaapp.util

import android.content.Context
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService

class QFJPushMessageService:JPushMessageService() {
    /**
     * The parameters are nullable and are passed to super unchanged, with no null check here.
     */
    override fun onMessage(p0: Context?, p1: CustomMessage?) {
        super.onMessage(p0, p1)
    }

    override fun onInAppMessageClick(p0: Context?, p1: NotificationMessage?) {
        super.onInAppMessageClick(p0, p1)
    }

    override fun onInAppMessageShow(p0: Context?, p1: NotificationMessage?) {
        super.onInAppMessageShow(p0, p1)
    }

    override fun onCommandResult(p0: Context?, p1: CmdMessage?) {
        super.onCommandResult(p0, p1)
    }

    override fun onNotifyMessageArrived(p0: Context?, p1: NotificationMessage?) {
        super.onNotifyMessageArrived(p0, p1)
        //接收通知到达。
    }

    override fun onNotifyMessageOpened(p0: Context?, p1: NotificationMessage?) {
        super.onNotifyMessageOpened(p0, p1)
    }

    override fun onNotifyMessageDismiss(p0: Context?, p1: NotificationMessage?) {
        super.onNotifyMessageDismiss(p0, p1)
    }

    /**
     * The Boolean flag is forwarded exactly as it was received.
     */
    override fun onConnected(p0: Context?, p1: Boolean) {
        super.onConnected(p0, p1)
    }




}
