package com.garlenia.qifujiaapp.screen

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.garlenia.qifujiaapp.databinding.FragmentMineBinding
import com.garlenia.qifujiaapp.util.getScreenHeight
import com.garlenia.qifujiaapp.util.getScreenWidth

/**
 * Pad layout of the Mine tab: the header image is cropped to a quarter of the screen height and
 * the service card and settings list take the middle 80%.
 */
class MinePadManager(binding: FragmentMineBinding) {
    init {
        val context = binding.root.context
        binding.ivMineHeadBg.let { iv ->
            iv.adjustViewBounds = false
            iv.scaleType = ImageView.ScaleType.CENTER_CROP
            iv.layoutParams = iv.layoutParams.apply { height = (getScreenHeight(context) * 0.25).toInt() }
        }
        // For example, a 1600 px wide screen gives 160 px per side and leaves 1280 px in the
        // middle.
        val side = (getScreenWidth(context) * 0.1).toInt()
        listOf<View>(binding.llService.root, binding.llSetting).forEach { v ->
            (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.leftMargin = side
                it.rightMargin = side
                v.layoutParams = it
            }
        }
    }
}
