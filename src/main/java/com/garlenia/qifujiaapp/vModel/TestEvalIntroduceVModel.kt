/*
 * Adds no members; all behavior comes from KmBaseViewModel.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application

import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel

class TestEvalIntroduceVModel(application: Application) : KmBaseViewModel(application) {

}
