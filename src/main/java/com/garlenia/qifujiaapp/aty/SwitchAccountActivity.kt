/*
 * Lists the accounts from AccountManager in a RecyclerView and decides, for each tapped row,
 * whether to ignore it, open login, or switch accounts through AccountManager with this screen's
 * view model. Every tap first logs an analytics event. When the switch callback reports true,
 * login opens for that row's account; when it reports false, customer-service info is fetched and
 * posted over EventBus and the screen closes.
 */
package com.garlenia.qifujiaapp.aty

import androidx.recyclerview.widget.LinearLayoutManager
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.UpdateKefuEvent
import com.garlenia.qifujiaapp.databinding.ActivitySwitchAccountBinding
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.KeFuManager
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.goLogin
import com.garlenia.qifujiaapp.util.showShort
import com.garlenia.qifujiaapp.vModel.SwitchAccountVModel
import org.greenrobot.eventbus.EventBus

/**
 * description ：切换账号页面
 */
class SwitchAccountActivity : KmBaseActivity<ActivitySwitchAccountBinding,SwitchAccountVModel>(){

    override fun getLayoutId() = R.layout.activity_switch_account
    // data binding variable id of the view model
    override fun getViewModelId() = BR.mSwicthAccountVM

    override fun initData() {
        viewDataBinding?.let { binding->

            binding.rvSwitchAccount.run {
                layoutManager= LinearLayoutManager(context)
                val adapter=SwitchAccountAdapter(AccountManager.instance.getSwitchData())
                adapter.setOnItemClickListener { _, _, position ->
                    MobclickAgentUtil.umEventButtonID("SwitchAccount")
                    // The first row is ignored on tap, before any other check runs.
                    if (position==0){
                        return@setOnItemClickListener
                    }
                    // A row whose a is -1 opens login with no account passed.
                    if (adapter.data[position].a==-1){
                        goLogin(activity=adapter.javaClass.simpleName)
                        return@setOnItemClickListener
                    }
                    // A blank e skips the switch entirely: a toast is shown and login opens with
                    // the row's d passed as the account.
                    if (adapter.data[position].e.isBlank()){
                        showShort("该帐号登录已失效", adapter.context)
                        goLogin(activity=adapter.javaClass.simpleName,account = adapter.data[position].d)
                        return@setOnItemClickListener
                    }
                    // With no view model, the tap ends here after only the analytics event.
                    viewModel?.let {
                        AccountManager.instance.switchAccount(position,it){
                            if (it){
                                goLogin(activity=adapter.javaClass.simpleName,account = adapter.data[position].d)
                            }else{
                                KeFuManager.getKefuInfo {
                                    EventBus.getDefault().post(UpdateKefuEvent(it))//通知EventBus的订阅者更新客服信息
                                }
                                finish()
                            }
                        }
                    }
                }
                // The this. prefix is needed because the local adapter val shadows RecyclerView's
                // property; the click listener is already attached by this point.
                this.adapter=adapter
            }
        }
    }

    override fun initViewObservable() {
    }
}
