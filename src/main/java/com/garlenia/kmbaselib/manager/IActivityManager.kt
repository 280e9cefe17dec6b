/*
 * Keeps one shared stack of activities so callers can look them up, finish them or clear them
 * through IActivityManager.iActivityManager. The stack lives in the companion and stays null until
 * the first addActivity, and most methods assume it already exists. Finishing an activity does not
 * remove it from the stack; only removeActivity and the clear in finishAllActivity or AppExit do
 * that.
 */
package com.garlenia.kmbaselib.manager

import android.app.Activity
import java.util.Stack

class IActivityManager private constructor() {
    companion object{
        /**
         * The getter creates the manager on first read, so iActivityManager always returns the
         * same object.
         */
        private var instance: IActivityManager? = null
        get(){
            if(field==null){
                field = IActivityManager()
            }
            return field
        }


        private var activityStack: Stack<Activity>? = null
        val iActivityManager: IActivityManager
            get()   = instance!!

    }


    /**
     * Returns false both when the stack was never created and when it is empty.
     */
    fun isActivity(): Boolean {
        return if (activityStack != null) {
            !activityStack!!.isEmpty()
        } else false
    }

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        if (activityStack == null) {
            activityStack = Stack<Activity>()
        }
        activityStack!!.add(activity)
    }
    /**
     * A null activity is ignored; a non-null one needs the stack to exist.
     */
    fun removeActivity(activity: Activity?) {
        if (activity != null) {
        activityStack!!.remove(activity) }
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    fun currentActivity(): Activity {
        // The most recently added entry; throws if the stack is empty.
        return activityStack!!.lastElement()
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishActivity() {
        val activity = activityStack!!.lastElement()
        finishActivity(activity)
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity?) {
        // Activities that are already finishing are skipped.
        if (activity != null && !activity.isFinishing) {
            activity.finish()

        }
    }

    /**
     * 结束指定类名的Activity
     */
    fun finishActivity(cls: Class<*>) {
        // Compares exact classes, so subclasses don't match, and only the first match in insertion
        // order is finished.
        for (activity in activityStack!!) {
            if (activity.javaClass == cls) {
                finishActivity(activity)
                break
            }
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        var i = 0
        // The size is read once, then each entry is finished and the whole stack is cleared.
        val size = activityStack!!.size
        while (i < size) {
            if (null != activityStack!![i]) {
                finishActivity(activityStack!![i])
            }
            i++
        }
        activityStack!!.clear()
    }

    fun getActivity(cls: Class<*>): Activity? {
        if (activityStack != null)
            for (activity in activityStack!!) {
                if (activity.javaClass == cls) {
                    return activity
                }
            }
        return null
    }

    /**
     * 退出应用程序
     */
    fun AppExit() {
        // If finishing throws, the stack is still cleared so no stale entries remain.
        try {
            finishAllActivity()
        } catch (e: Exception) {
            activityStack!!.clear()
                e.printStackTrace()
        }
    }
}
