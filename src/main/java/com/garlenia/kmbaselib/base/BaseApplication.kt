package com.garlenia.kmbaselib.base

import android.app.Application
import android.content.pm.PackageManager
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.garlenia.kmbaselib.utils.Utils
import com.tencent.mmkv.MMKV

/**
 * The Application: keeps itself reachable for the code that has no context at hand, and sets up
 * the shared services (preferences, MMKV, the activity stack, routing) before any screen starts.
 */
open class BaseApplication : Application() {

    /**
     * Holds the process-wide handles to the Application.
     */
    companion object {
        /** The groups of the paths in RouterPath; their tables are `ARouter$$Group$$<group>`. */
        private val ROUTE_GROUPS = arrayOf("app", "base", "baseui")

        /**
         * lateinit: reading it before onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        @get:JvmName("baseApplication")
        lateinit var baseApplication: BaseApplication
            private set

        /** Height of the status bar, measured by the launcher. */
        var actionBarHight: Int = 0

        /**
         * Java-style accessor for the same instance.
         */
        fun getBaseApplication(): BaseApplication = baseApplication
    }

    /**
     * Order matters. The static handle is set first, then the utilities and MMKV, then the
     * lifecycle callbacks before any activity is created, and routing last.
     */
    override fun onCreate() {
        super.onCreate()
        baseApplication = this
        Utils.init(this)
        MMKV.initialize(this)
        registerActivityLifecycleCallbacks(AppManager.instance)
        // Runs before any screen so that every navigation finds its route.
        initRouter()
    }

    /**
     * ARouter finds the route tables its compiler writes by scanning the APK's dex files. A host
     * without them (the JVM) finds none, so the tables are added by name: ARouter's own group first,
     * as init already asks it for its interceptor service, then the app's groups.
     */
    private fun initRouter() {
        LogisticsCenter.addRouteGroupDynamic("arouter", `ARouter$$Group$$arouter`())
        ARouter.init(this)
        for (group in ROUTE_GROUPS) {
            // The class name must be exactly ARouter$$Group$$<group>; a missing table throws
            // ClassNotFoundException and stops onCreate.
            val table = Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group")
            // The table needs a no-argument constructor.
            ARouter.getInstance().addRouteGroup(table.getDeclaredConstructor().newInstance() as IRouteGroup)
        }
    }

    /** A `<meta-data>` value of the application in the manifest, or null. */
    fun getAppMetaData(key: String): String? {
        return try {
            // metaData is null when the application declares no <meta-data>, and get returns null
            // for a missing key. Non-string values come back as their toString().
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA).metaData?.get(key)?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            // The package is the app's own, so null here means the lookup failed.
            null
        }
    }
}
