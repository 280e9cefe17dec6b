/*
 * Hosts coupon lists in a ViewPager2 with a matching TabLayout, one page and one tab per entry in
 * datas. initData optionally writes an incoming goodsId onto every entry, builds the tabs, then
 * attaches CommonPagerAdapter over the same list. The two listeners mirror each other: selecting a
 * tab moves the pager, and swiping the pager selects the tab, so both stay on the same index.
 */
package com.garlenia.qifujiaapp.aty

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.adapter.CommonPagerAdapter
import com.garlenia.qifujiaapp.data.CommonModel
import com.garlenia.qifujiaapp.databinding.ActivityCouponsBinding
import com.garlenia.qifujiaapp.vModel.CouponsVModel
import com.google.android.material.tabs.TabLayout

class CouponsActivity : KmBaseActivity<ActivityCouponsBinding, CouponsVModel>() {

    override fun getLayoutId() = R.layout.activity_coupons
    override fun getViewModelId() = BR.mCouponsVModel

    /**
     * Order matters, because a list index is both the tab index and the page index.
     */
    private val datas = arrayListOf(
        CommonModel(1, "全部", false, "0", ""),
        CommonModel(1, "待使用", false, "1", ""),
        CommonModel(1, "已使用", false, "2", ""),
        CommonModel(1, "已失效", false, "3", "")
    )

    override fun initData() {
        // A missing extra becomes an empty string, and a blank id leaves the entries untouched, so
        // each entry's e keeps its initial empty value.
        var goodsId = intent.getStringExtra("goodsId")
        if (goodsId == null) {
            goodsId = ""
        }
        if (goodsId.isNotBlank()) {
            datas.forEach {
                it.e = goodsId
            }
        }
        viewDataBinding?.run {
            tabCouponsClasses?.run {
                datas.forEach {
                    // Each entry's b value becomes that tab's label, in list order.
                    addTab(newTab().setText(it.b))
                }
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

                    override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        viewDataBinding?.vpCouponsClasses?.run {
                            currentItem = selectedTabPosition
                        }
                    }

                })
            }
        }

        viewDataBinding?.run {
            vpCouponsClasses?.run {
                // The adapter receives the same list instance, so the e values set above reach
                // every page.
                adapter = CommonPagerAdapter(this@CouponsActivity, datas)

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        viewDataBinding?.run {
                            tabCouponsClasses?.run {
                                // When the matching tab is already selected, selectTab only
                                // triggers the no-op onTabReselected; otherwise onTabSelected sets
                                // currentItem to the position the pager already shows, so the two
                                // listeners do not keep bouncing between each other.
                                selectTab(getTabAt(position))
                            }
                        }

                    }
                })
            }
        }

    }

    override fun initViewObservable() {

    }


}
