package com.garlenia.qifujiaapp

import com.garlenia.kmbaselib.base.BaseApplication
import com.garlenia.qifujiaapp.util.CourseConfig
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * The app's Application: the library's set-up (BaseApplication), then the app's own start-up data.
 */
open class QFJApplication : BaseApplication() {

    /**
     * This runs in the constructor, before onCreate, so the defaults are in place before any list
     * inflates a SmartRefreshLayout.
     */
    init {
        // the lists' pull-to-refresh and load-more (SmartRefreshLayout) need a header and a footer
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    override fun onCreate() {
        // super stays first so BaseApplication's set-up precedes the course data.
        super.onCreate()
        // course names and prices: the shipped list (assets/valdalin_price.json), then the remote one
        CourseConfig.initCourseData(this)
    }
}
