/*
 * Shows the launch screen by adding a LauncherAnimView to the root layout and passing 3500L to the
 * view model's startActivityAction.
 */
package com.garlenia.qifujiaapp.aty

import android.widget.FrameLayout
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityLauncherBinding
import com.garlenia.qifujiaapp.vModel.LauncherViewModel
import com.garlenia.qifujiaapp.widget.LauncherAnimView
import com.gyf.immersionbar.ImmersionBar

class AppLauncherActivity : KmBaseActivity<ActivityLauncherBinding, LauncherViewModel>() {

    /**
     * The status bar uses dark icons and the content is not fitted to system windows, so the
     * layout can draw beneath the bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_launcher
    }

    override fun getViewModelId(): Int {
        return BR.mLauncherViewModel
    }

    override fun initViewObservable() {

    }

    override fun initData() {
        (viewDataBinding?.root as FrameLayout).addView(LauncherAnimView(this))
        viewModel?.startActivityAction(3500L)
    }
}
