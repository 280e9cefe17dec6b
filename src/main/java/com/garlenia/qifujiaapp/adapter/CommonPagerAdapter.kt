/*
 * Gives ViewPager2 one fragment page per list entry, so the page count is the size of the list.
 */
package com.garlenia.qifujiaapp.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garlenia.qifujiaapp.aty.fragment.CouponsFragment
import com.garlenia.qifujiaapp.aty.fragment.OrderFragment
import com.garlenia.qifujiaapp.data.CommonModel

class CommonPagerAdapter constructor(activity: FragmentActivity, val list: List<CommonModel>) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int {
        return list.size
    }

    override fun createFragment(position: Int): Fragment {
        val model = list[position]
        // Entries whose a equals 1 get a CouponsFragment built from d and e. Every other value
        // gets an OrderFragment built from d alone.
        return if (model.a == 1) CouponsFragment.newInstance(model.d, model.e) else OrderFragment.newInstance(model.d)
    }
}
