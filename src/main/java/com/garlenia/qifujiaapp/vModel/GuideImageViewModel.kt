/*
 * Holds one observable url typed as Any, so the view can be given any kind of value.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel

class GuideImageViewModel(application: Application) : KmBaseViewModel(application) {

    val url = MutableLiveData<Any>()
}
