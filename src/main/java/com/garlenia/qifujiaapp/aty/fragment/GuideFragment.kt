/*
 * Fills one page of a guide flow from a page index kept in the fragment's arguments. initData
 * picks the picture and text images for that index and sizes the text image. When the two scaled
 * image heights together pass 90% of the screen height, it widens the side margins of the parent
 * layout. Only pages past index 1 show the next button, which hands control back to the hosting
 * GruidActivity.
 */
package com.garlenia.qifujiaapp.aty.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.garlenia.kmbaselib.base.fragment.KmBaseLazyFragment
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.aty.GruidActivity
import com.garlenia.qifujiaapp.databinding.FragmentGuideBinding
import com.garlenia.qifujiaapp.util.getFormatHeight
import com.garlenia.qifujiaapp.util.getScreenHeight
import com.garlenia.qifujiaapp.vModel.GuideImageViewModel

class GuideFragment() : KmBaseLazyFragment<FragmentGuideBinding, GuideImageViewModel>() {

    // Kept in the arguments, so a page the system rebuilds with the empty constructor keeps it.
    constructor(position: Int) : this() {
        arguments = Bundle().apply { putInt("position", position) }
    }

    /**
     * requireArguments throws IllegalStateException when no arguments were set, so a page must
     * come from the position constructor or carry a bundle with this key; a bundle without the key
     * reads as 0.
     */
    val position: Int
        get() = requireArguments().getInt("position")

    override fun getLayoutId() = R.layout.fragment_guide

    override fun getViewModelId() = BR.mGuideImageViewModel

    override fun initData() {
        // The text image must sit in a LinearLayout for this cast to hold. Pages 0 and 1 get 80dp;
        // every other index, including negative ones, gets twice 52dp, that is 104dp.
        viewDataBinding?.ivGuideTxt?.layoutParams?.let {
            val param = (it as LinearLayout.LayoutParams)
            param.height = when (position) {
                0, 1 -> {
                    resources.getDimensionPixelOffset(R.dimen.qfj_dp_80)
                }
                else -> {
                    resources.getDimensionPixelOffset(R.dimen.qfj_dp_52) * 2
                }
            }
        }

        // Base side inset; the crowded-screen branches double it, so each side gets 40dp.
        val margin = resources.getDimensionPixelOffset(R.dimen.qfj_dp_20)
        when (position) {
            // Adds the two getFormatHeight results and compares the sum with 90% of
            // getScreenHeight; on a 2000 px screen, a sum above 1800 px takes the branch. Each
            // page passes its own numeric pairs.
            0 -> {
                //判断是否需要占位处理
                if (getFormatHeight(
                        requireContext(),
                        1500.0,
                        2010.0,
                        0f
                    ) + getFormatHeight(
                        requireContext(),
                        1032.0,
                        320.0,
                        0f
                    ) > getScreenHeight(requireContext()) * 0.9
                ) {
                    val param =
                        (viewDataBinding?.llGuideParent?.layoutParams) as RelativeLayout.LayoutParams
                    param.leftMargin = margin * 2
                    param.rightMargin = margin * 2
                }
                viewDataBinding?.ivGuideImg?.setImageResource(R.mipmap.image_guide_img_1)
                viewDataBinding?.ivGuideTxt?.setImageResource(R.mipmap.image_guide_txt_1)
                // Pages 0 and 1 hide the next button, so only later pages can advance through it.
                viewDataBinding?.tvGuideNext?.visibility = View.GONE
            }
            1 -> {
                if (getFormatHeight(
                        requireContext(),
                        1500.0,
                        2006.0,
                        0f
                    ) + getFormatHeight(
                        requireContext(),
                        1120.0,
                        318.0,
                        0f
                    ) > getScreenHeight(requireContext()) * 0.9
                ) {
                    val param =
                        (viewDataBinding?.llGuideParent?.layoutParams) as RelativeLayout.LayoutParams
                    param.leftMargin = margin * 2
                    param.rightMargin = margin * 2
                }
                viewDataBinding?.ivGuideImg?.setImageResource(R.mipmap.image_guide_img_2)
                viewDataBinding?.ivGuideTxt?.setImageResource(R.mipmap.image_guide_txt_2)
                viewDataBinding?.tvGuideNext?.visibility = View.GONE
            }
            else -> {
                // Any index other than 0 or 1 ends up here and is treated as the last page.
                if (getFormatHeight(
                        requireContext(),
                        1500.0,
                        2006.0,
                        0f
                    ) + getFormatHeight(
                        requireContext(),
                        1122.0,
                        320.0,
                        0f
                    ) > getScreenHeight(requireContext()) * 0.9
                ) {
                    val param = viewDataBinding?.llGuideParent?.layoutParams
                    param as RelativeLayout.LayoutParams
                    param.leftMargin = margin * 2
                    param.rightMargin = margin * 2

                    // On a crowded screen the next button also drops its bottom margin to 0 to
                    // gain vertical room.
                    val param1 = viewDataBinding?.tvGuideNext?.layoutParams
                    param1 as RelativeLayout.LayoutParams
                    param1.bottomMargin = 0
                }

                viewDataBinding?.ivGuideImg?.setImageResource(R.mipmap.image_guide_img_3)
                viewDataBinding?.ivGuideTxt?.setImageResource(R.mipmap.image_guide_txt_3_v1)
                viewDataBinding?.tvGuideNext?.visibility = View.VISIBLE
            }
        }

        // The listener is set on every page but can only be clicked where the button is visible;
        // the host activity must be a GruidActivity or the cast throws.
        viewDataBinding?.tvGuideNext?.setOnClickListener {
            (activity as GruidActivity).gotoGuideNext()
        }
    }

    /**
     * Left empty; the index is read on demand through position instead.
     */
    override fun initBundle() {

    }

    override fun initViewObservable() {

    }
}
