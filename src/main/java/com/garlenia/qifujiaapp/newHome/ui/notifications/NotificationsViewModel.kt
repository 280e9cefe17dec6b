/*
 * An empty view model bound to NotificationsFragment that adds nothing to KmBaseViewModel.
 */
package com.garlenia.qifujiaapp.newHome.ui.notifications

import android.app.Application
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel

class NotificationsViewModel(application: Application) : KmBaseViewModel(application) {



}
