/*
 * Backs an evaluation intro screen: callFinish calls the inherited finish(). callEval records an
 * analytics click event and then routes through ARouter to the evaluation login page, passing the
 * current number.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.qifujiaapp.util.MobclickAgentUtil

class ZZLEvalIntroduceVModel(application: Application) : KmBaseViewModel(application) {
    val number: MutableLiveData<String> = MutableLiveData()

    //返回
    val callFinish: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            finish()
        }

    })

    //开始测评
    val callEval: BindingCommand<Boolean> = BindingCommand(object : BindingAction {
        override fun call() {
            //测评开始按钮-点击埋点
            MobclickAgentUtil.UmEventEvalStartClick("专注力产品试用")
            goEvalLogin()
        }

    })

    //跳转测评登录页，带上 number
    fun goEvalLogin() {
        // number starts with no value, so number.value is null here unless something set number
        // first, and withString then receives null.
        ARouter.getInstance().build("/app/EvalLoginActivity")
                .withString("number", number.value)
            .navigation()
    }
}
