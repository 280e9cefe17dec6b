/*
 * Holds an image model of any type for the guide image layout's data binding.
 */
package com.garlenia.kmbaseui.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel

class GuideImageViewModel(application: Application) : KmBaseViewModel(application) {

    val url : MutableLiveData<Any> = MutableLiveData<Any>()

}
