package com.garlenia.qifujiaapp.screen

import android.view.View
import android.view.ViewGroup
import com.garlenia.qifujiaapp.databinding.ActivityLoginPhoneBinding
import com.garlenia.qifujiaapp.util.getScreenWidth

/** Pad layout of the phone login page: the form and the other-login row take the middle 60%. */
class LoginPadManager(binding: ActivityLoginPhoneBinding) {
    init {
        // For example, a 2000 px wide screen gives 400 px per side and leaves 1200 px in the
        // middle.
        val side = (getScreenWidth(binding.root.context) * 0.2).toInt()
        listOf<View>(binding.ll, binding.llLoginOther).forEach { v ->
            (v.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.leftMargin = side
                it.rightMargin = side
                // Reassigning the params requests a new layout. Views without margin params are
                // left unchanged.
                v.layoutParams = it
            }
        }
    }
}
