/*
 * Edits one text value. initData fills the view model's name and title from the launching intent's
 * extras and sets the input hint and length limit. When the view model fires saveEvent, the
 * current name and title are posted on EventBus as UpdataName, and the screen closes.
 */
package com.garlenia.qifujiaapp.newHome.ui.mine.aty

import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.kmbaselib.rxbus.event.UpdataName
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityEditNameBinding
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.vm.EditNameVM
import com.garlenia.qifujiaapp.util.InputFilters
import org.greenrobot.eventbus.EventBus

class EditNameAty : KmBaseActivity<ActivityEditNameBinding, EditNameVM>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_edit_name
    }

    override fun getViewModelId(): Int {
        return BR.mEditNameVM
    }

    override fun initData() {
        viewModel?.name?.value = intent?.extras?.getString("NAME")
        viewModel?.title?.value = intent?.extras?.getString("TITLE")
        // The hint joins a fixed prompt with the title passed in, so the same screen can edit
        // whichever field the caller names.
        viewDataBinding?.editName?.hint = "请输入${viewModel?.title?.value}"
        viewDataBinding?.editName?.filters = InputFilters.getgInputFilter(20) // 设置输入字数限制
    }

    override fun initViewObservable() {
        viewModel?.saveEvent?.observe(
            this,
            androidx.lifecycle.Observer {
                // Missing values are sent as empty strings, so subscribers never receive null.
                EventBus.getDefault().post(UpdataName(viewModel?.name?.value ?: "", viewModel?.title?.value ?: ""))
                finish()
            }
        )
    }
}
