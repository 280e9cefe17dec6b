/*
 * Shows a guide pager of three bundled images and leaves for the home screen from a jump button.
 * initData fills the pager, makes the jump button call gotoMain, and adds a page listener that
 * shows the button only on the last page. Tapping the button saves the "isAPPFrist" flag, routes
 * to the home path, then finishes this screen.
 */
package com.garlenia.kmbaseui.activity

import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.kmbaseui.BR
import com.garlenia.kmbaseui.R
import com.garlenia.kmbaseui.adapter.ImagePagerAdapter
import com.garlenia.kmbaseui.databinding.ActivityGruidBinding
import com.garlenia.kmbaseui.viewmodel.GruidViewModel
import com.gyf.immersionbar.ImmersionBar

class GruidActivity : KmBaseActivity<ActivityGruidBinding, GruidViewModel>() {


    override fun getLayoutId(): Int = R.layout.activity_gruid


    override fun initViewModel(): GruidViewModel = ViewModelProviders.of(this).get(GruidViewModel::class.java)

    //关联viewmodel
    override fun getViewModelId(): Int = BR.mGruidViewModel

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()

    }

    override fun autoSize(scale: Float) {

    }

    override fun initData() {
        val mUrlList: List<Int> = listOf(
            R.mipmap.ic_gruid01,
            R.mipmap.ic_gruid02,
            R.mipmap.ic_gruid03


        )

        viewDataBinding?.vpGuide?.adapter = ImagePagerAdapter(supportFragmentManager, mUrlList)
        viewDataBinding?.tvJump?.setOnClickListener { gotoMain() }
        viewDataBinding?.vpGuide?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(position: Int) {
                // With three images the last index is 2, so only page 2 shows the button; before
                // any swipe it keeps its visibility from the layout.
                viewDataBinding?.tvJump?.visibility = if (position == mUrlList.size - 1) View.VISIBLE else View.GONE
            }


        })

    }

    private fun gotoMain() {
        SPUtils.save("isAPPFrist", true)
        ARouter.getInstance()
            .build("/app/_HomeActivity")
            .navigation()
        // finish closes this guide screen, so pressing Back from home does not return to it.
        finish()
    }

    override fun initViewObservable() {
    }
}
