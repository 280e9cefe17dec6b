package com.garlenia.kmbaselib.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.Stack

/** The stack of open activities, in the order they were created; the Application keeps it. */
class AppManager private constructor() : Application.ActivityLifecycleCallbacks {

    /**
     * by lazy is synchronized by default, so there is one AppManager per process.
     */
    companion object {
        @get:JvmName("instance")
        val instance: AppManager by lazy { AppManager() }

        /**
         * For Java callers, which otherwise need Companion.
         */
        fun getInstance(): AppManager = instance
    }

    /**
     * Order of creation, not of focus: bringing an older activity to the front does not move it.
     * The stack holds each activity until its onActivityDestroyed.
     */
    val activityStack = Stack<Activity>()

    /** The activity created last, or null when none is open. */
    val topActivity: Activity?
        @JvmName("topActivity") get() = if (activityStack.isEmpty()) null else activityStack.lastElement()

    /**
     * Same as topActivity, for Java callers.
     */
    fun getTopActivity(): Activity? = topActivity

    /** Whether the in-app web container (MainActivity) is open. */
    fun isHaveMain(): Boolean = activityStack.any { it.javaClass.simpleName == "MainActivity" }

    /** Whether the home screen (HomeActivity) is open. */
    fun isHaveHomeMain(): Boolean = activityStack.any { it.javaClass.simpleName == "HomeActivity" }

    /**
     * Registered in BaseApplication.onCreate before any activity exists, so every activity of the
     * process passes through here.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityStack.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removal is by identity. An activity that is not in the stack leaves it unchanged.
        activityStack.remove(activity)
    }

    /**
     * The other lifecycle callbacks do not change the stack.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
