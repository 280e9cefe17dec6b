/*
 * When the next button is tapped, shows a UserChooseUpDialog whose callback stores the age and sex
 * held in the view model, saves true under "isAPPFrist" through SPUtils, routes to
 * "/app/HomeActivity" with ARouter and closes this screen. The layout and binding-variable ids
 * come from constructor defaults, which the base class reads through getLayoutId and
 * getViewModelId.
 */
package com.garlenia.qifujiaapp.aty

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityUserBaseInfoBinding
import com.garlenia.qifujiaapp.popupwindow.UserChooseUpDialog
import com.garlenia.qifujiaapp.util.LocalUtils
import com.garlenia.qifujiaapp.vModel.UserBaseInfoViewModel

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Android needs to create the activity.
 */
class UserBaseInfoActivity(
    private val layoutId: Int = R.layout.activity_user_base_info,
    private val viewModelId: Int = BR.mUserBaseInfoVM
) :
    KmBaseActivity<ActivityUserBaseInfoBinding, UserBaseInfoViewModel>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }

    override fun initViewObservable() {
    }

    override fun initData() {
        var tvNext = getViewDataBinding()?.tvUserBaseInfoNext

        tvNext?.setOnClickListener {
            var userChooseUpDialog = UserChooseUpDialog(this, {

                // A null view-model value falls back to "5" for age and "1" for sex, so the
                // callback never stores null.
                LocalUtils.setFirstAge(viewModel?.ageStr?.value ?: "5")
                LocalUtils.setFirstSex(viewModel?.sexStr?.value ?: "1")
                SPUtils.save("isAPPFrist", true)
                ARouter.getInstance().build("/app/HomeActivity").navigation()
                // Finishing after navigation takes this screen off the back stack.
                finish()
            })
            userChooseUpDialog.show()

        }
    }
}
