/*
 * Opens the user base info screen by its ARouter path, then closes the current screen through
 * finish.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel

class GuideAnimViewModel(application: Application) : KmBaseViewModel(application) {

    fun goBaseInfoSet() {
        ARouter.getInstance().build("/app/UserBaseInfoActivity").navigation()
        finish()
    }
}
