/*
 * Holds the isPlay LiveData that the horizontal video screen observes to play or pause.
 */
package com.garlenia.qifujiaapp.newHome.ui.home.aty

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel

class HorizontalVideoVM(application: Application) : KmBaseViewModel(application) {
    var isPlay = MutableLiveData<Boolean>()

}
