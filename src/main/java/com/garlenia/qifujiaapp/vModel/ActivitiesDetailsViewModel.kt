/*
 * A view model that adds no members to what KmBaseViewModel supplies.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application

import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel

class ActivitiesDetailsViewModel(application: Application) :
    KmBaseViewModel(application)
