package com.garlenia.qifujiaapp.aty

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.kmbaselib.router.RouterPath
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.aty.fragment.GuideFragment
import com.garlenia.qifujiaapp.databinding.ActivityGruidBinding
import com.garlenia.qifujiaapp.vModel.GruidViewModel
import com.gyf.immersionbar.ImmersionBar

/**
 * First-run guide: three GuideFragment pages with an indicator each; the last page's "next"
 * goes on to the guide animation.
 */
class GruidActivity : KmBaseActivity<ActivityGruidBinding, GruidViewModel>() {

    /**
     * This must equal the three indicator views listed in showIndicator.
     */
    private val pageCount = 3

    override fun getLayoutId(): Int = R.layout.activity_gruid

    override fun getViewModelId(): Int = BR.mGruidViewModel

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun initData() {
        // The launcher skips clientp on a first run, so the device id is fetched here.
        viewModel?.clientp()
        // With no binding the pager is never set up, though clientp has already been requested.
        val binding = viewDataBinding ?: return
        // Only the visible page is resumed, and getItem builds a new GuideFragment only when the
        // manager has none cached for that position.
        binding.vpGuide.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = pageCount

            override fun getItem(position: Int): Fragment = GuideFragment(position)
        }
        binding.vpGuide.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showIndicator(position)
            }
        })
        // onPageSelected does not fire for the starting page, so page 0's indicator is set by
        // hand.
        showIndicator(0)
    }

    private fun showIndicator(position: Int) {
        val binding = viewDataBinding ?: return
        listOf(binding.indicatorGuide1, binding.indicatorGuide2, binding.indicatorGuide3).forEachIndexed { index, view ->
            view.setBackgroundResource(if (index == position) R.drawable.circle_8c5eec else R.drawable.circle_translate_7a7a7a_1)
        }
    }

    /** Called by the last guide page's "next": the guide animation follows, then the base info. */
    fun gotoGuideNext() {
        ARouter.getInstance().build(RouterPath.URL_GuideAnim).navigation()
        // finish takes the guide off the back stack, so going back from the animation does not
        // return here.
        finish()
    }

    override fun initViewObservable() {}
}
