package com.garlenia.qifujiaapp

import com.garlenia.kmbaselib.base.BaseApplication
import com.garlenia.qifujiaapp.util.CourseConfig

/**
 * The app's Application: the library's set-up (BaseApplication), then the app's own start-up data.
 */
class QFJApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // course names and prices: the shipped list (assets/valdalin_price.json), then the remote one
        CourseConfig.initCourseData(this)
    }
}
