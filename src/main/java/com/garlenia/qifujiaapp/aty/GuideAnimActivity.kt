/*
 * Shows the launch guide animation. initData builds a LauncherAnimView and inserts it at index 0
 * of flGuideAnim, so it is drawn beneath any children the layout already puts there. The layout
 * and binding id come from the constructor defaults, and nothing is observed.
 */
package com.garlenia.qifujiaapp.aty

import androidx.annotation.LayoutRes
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityGuideAnimBinding
import com.garlenia.qifujiaapp.vModel.GuideAnimViewModel
import com.garlenia.qifujiaapp.widget.LauncherAnimView

/**
 * @Description : 引导动画Activity
 */
class GuideAnimActivity(@LayoutRes private val layoutId:Int = R.layout.activity_guide_anim,private val viewModelId:Int = BR.mGuideAnimVM): KmBaseActivity<ActivityGuideAnimBinding, GuideAnimViewModel>() {


    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }

    override fun initData() {
        viewDataBinding?.flGuideAnim?.addView(LauncherAnimView(this@GuideAnimActivity),0)
    }

    override fun initViewObservable() {}

}
