/*
 * Declares two payment entry points: startAli reports an integer status and message through a
 * callback, and startWX takes an activity and a JSON payload.
 */
package com.garlenia.kmbaselib.channel

import android.app.Activity
import org.json.JSONObject

interface PayCallManager {
    fun startAli(data:String, result: (payStatus:Int, message:String)->Unit)
    fun startWX(activity: Activity, data:JSONObject)
}
