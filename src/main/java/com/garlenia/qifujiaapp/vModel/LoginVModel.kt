/*
 * Runs the phone-and-SMS-code login screen. Text bindings fill phone and smss, and getSmsData asks
 * LoginManager for a code, then starts a 60-second countdown that disables the code button. The
 * login command checks the agreement box first; getData then validates the input and either binds
 * the phone or logs in with the selected area code. On success, loginContinue refreshes the
 * account, closes SwitchAccountActivity, notifies or opens the home screen, binds orders and
 * finishes. getCountryCode must fill listCountry before showCountryCode can show anything, and the
 * popup is built once and reused.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.AppManager
import com.garlenia.kmbaselib.base.binding.commend.BindingAction
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.binding.commend.BindingConsumer
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.rxbus.event.LoginEvent
import com.garlenia.kmbaselib.rxbus.event.SingleLiveEvent
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.adapter.AdapterCountryCode
import com.garlenia.qifujiaapp.aty.SwitchAccountActivity
import com.garlenia.qifujiaapp.data.CountryCodeModel
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.LocalUtils
import com.garlenia.qifujiaapp.util.LoginManager
import com.garlenia.qifujiaapp.util.MobclickAgentUtil
import com.garlenia.qifujiaapp.util.OrderManager
import com.garlenia.qifujiaapp.util.getScreenHeight
import com.garlenia.qifujiaapp.util.mShape
import com.garlenia.qifujiaapp.util.showShort
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import org.greenrobot.eventbus.EventBus

class LoginVModel(application: Application) : KmBaseViewModel(application) {

    var isPathJump = false

    //登录跳转
    var isLogin = SingleLiveEvent<Boolean>()

    //电话号码
    var phone = MutableLiveData<String>()
    var smss = MutableLiveData<String>()

    //验证码
    var codeText = MutableLiveData<String>()
    /**
     * False while the countdown runs: the first tick clears it and onFinish sets it back to true.
     */
    var enableGetCode = MutableLiveData(true)
    var pathJumpURL = ""

    //是否勾选已阅读
    var isCheckBox = MutableLiveData(false)

    //更新绑定手机号 界面
    val updateBindUI = SingleLiveEvent<Boolean>()

    //国家区号
    val listCountry = MutableLiveData<ArrayList<CountryCodeModel>>()
    /**
     * The selected area code. Both sendSMS and loginData send it, and clicking an item in the
     * popup replaces it.
     */
    val countryCode = MutableLiveData("86")
    val showPrivacyDialog = SingleLiveEvent<Boolean>() //弹出用户协议的弹框

    init {
        codeText.value = "获取验证码"
        enableGetCode.value = true
    }

    //登录
    var bindLoginIv2 = BindingCommand<Any>(object : BindingAction {
        override fun call() {

            // Starts false, so the toast and showPrivacyDialog fire on every press until the view
            // sets the box to true; a null value passes through.
            if (isCheckBox.value == false) {
                showShort("请先阅读并同意用户协议与隐私政策", getApplication<Application>())
                showPrivacyDialog.value = true
                return
            }

            MobclickAgentUtil.umEventButtonID("Login")//友盟统计
            getData()
        }
    })

    //正常登录
    fun getData() {
        if (TextUtils.isEmpty(phone.value)) {
            showShort("请输入手机号", getApplication<Application>())
            return
        }
        if (TextUtils.isEmpty(smss.value)) {
            showShort("请输入验证码", getApplication<Application>())
            return
        }
        // Only the length is checked, so "123" is rejected and "1234" passes.
        if ((phone.value ?: "").length < 4) {
            showShort("请输入正确的手机号", getApplication<Application>())
            return
        }

        // When the bind-phone UI is active, the code binds the number instead of logging in, and
        // it sends no area code.
        if (updateBindUI.value == true) {
            LoginManager.bindPhone(this, phone.value ?: "", smss.value ?: "") {
                loginContinue()
            }
        } else {
            LoginManager.loginData(this, phone.value ?: "", smss.value ?: "", countryCode.value ?: "86", null, null) {
                loginContinue()
            }
        }
    }

    /**
     * Runs only from LoginManager's success callback. Every later step waits for
     * updateUserAgeAndSex to call back.
     */
    private fun loginContinue() {
        AccountManager.getInstance().updateUserAgeAndSex(this@LoginVModel) {
            isLogin.value = true

            // Closes every SwitchAccountActivity still in the stack, so the user does not return
            // to account switching after login.
            for (activity in AppManager.getInstance().activityStack) {
                if (activity is SwitchAccountActivity) {
                    activity.finish()
                }
            }

            // The event is posted sticky, so a subscriber that registers after this point still
            // receives it. Without a main screen, HomeActivity opens only if no home main is
            // present.
            if (AppManager.getInstance().isHaveMain()) {
                EventBus.getDefault()
                    .postSticky(LoginEvent(1))
            } else {
                if (!AppManager.getInstance().isHaveHomeMain()) {
                    ARouter.getInstance().build("/app/HomeActivity").navigation()
                }
            }
            OrderManager.bindOrder()
            finish()
        }
    }


    //获取验证码
    var getSmsCodeClick = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            getSmsData()
        }
    })

    var phoneTextChanged = BindingCommand(object : BindingConsumer<String> {
        override fun call(t: String) {
            phone.value = t
        }
    })
    var smscodeTextChanged = BindingCommand(object : BindingConsumer<String> {
        override fun call(t: String) {
            smss.value = t
        }
    })

    //关闭
    var guanbi = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            finish()
        }
    })


    fun getSmsData() {
        if (TextUtils.isEmpty(phone.value)) {
            showShort("请输入手机号", getApplication<Application>())
            return
        }
        if ((phone.value ?: "").length < 4) {
            showShort("请输入正确的手机号", getApplication<Application>())
            return
        }
        else {
            LoginManager.sendSMS(this, phone.value ?: "", countryCode.value ?: "86") {
                // The countdown starts only after the request succeeds; a failed send leaves the
                // button enabled.
                countDownTimer?.start()
            }
        }
    }

    /**
     * Counts 60,000 ms in 1,000 ms steps. A tick with 59,998 ms left shows "59s", because integer
     * division drops the remainder.
     */
    var countDownTimer: CountDownTimer? = object : CountDownTimer(60 * 1000, 1000) {
        override fun onFinish() {
            codeText.value = "获取验证码"
            enableGetCode.value = true
        }

        //单位毫秒
        override fun onTick(millisUntilFinished: Long) {
            // Writes false only once, so observers do not get the same value again every second.
            if (enableGetCode.value != false) {
                enableGetCode.value = false
            }
            codeText.value = (millisUntilFinished / 1000).toString() + "s"
        }
    }


    /**
     * Built on the first showCountryCode call and reused afterwards. The list, pDismiss and block
     * captured then stay in effect.
     */
    private var typeWindow: PopupWindow? = null

    /**
     * 获取国家区号
     */
    fun getCountryCode() {
        try {
            // Any read or parse failure is caught below, and listCountry keeps its earlier value.
            val data = LocalUtils.getCountryData(getApplication())
            val type = object : TypeToken<ArrayList<CountryCodeModel>>() {}.type
            var listData: ArrayList<CountryCodeModel> = Gson().fromJson(data, type)
            // Sorts numerically, so "86" comes before "852". A null code counts as 0, and a
            // non-numeric code throws, which the catch turns into no update.
            listData.sortWith { t1, t2 ->
                (t1.code?.toInt() ?: 0) - (t2.code?.toInt() ?: 0)
            }
            listCountry.value = listData
        } catch (e: Throwable) {
            // 读取或解析失败时保持原列表
        }

    }

    /*
    * 弹出选区号
    * */
    fun showCountryCode(view: View, pDismiss: () -> Unit, block: (CountryCodeModel) -> Unit) {
        // Does nothing while the list is null or empty.
        if (listCountry.value == null || (listCountry.value?.size
                ?: 0) < 1
        ) return
        if (typeWindow != null) {
            typeWindow?.showAsDropDown(view)
            return
        }
        //可以显示的高度
        val height =
            (getScreenHeight(view.context) - view.top - view.height
                    - view.context.resources.getDimension(R.dimen.qfj_dp_50));
        // When less than three 32dp rows fit, the list falls back to WRAP_CONTENT rather than a
        // tiny or negative fixed height.
        val tooShortForThreeRows = height < view.context.resources.getDimension(R.dimen.qfj_dp_32) * 3

        //区号列表
        val moduleView = RecyclerView(view.context).apply {
            if (tooShortForThreeRows) {
                layoutParams = ViewGroup.LayoutParams(view.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                layoutParams = ViewGroup.LayoutParams(view.width, height.toInt())
            }
            background = context.mShape(Color.WHITE, Color.parseColor("#eeeeee"), 5, 1)
            layoutManager = LinearLayoutManager(view.context)
            val code = AdapterCountryCode(listCountry.value ?: arrayListOf())
            // Dismisses the popup first, then stores the chosen code, hands the item to the caller
            // and marks its name as selected in the adapter.
            code.setOnItemClickListener { _, _, position ->
                typeWindow?.dismiss()
                countryCode.value = code.data[position].code
                block(code.data[position])
                code.updateState(code.data[position].name)
            }
            adapter = code
        }
        typeWindow = PopupWindow(moduleView).apply {
            width = view.width
            if (tooShortForThreeRows) {
                this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            } else {
                this.height = height.toInt()
            }
            setOnDismissListener {
                pDismiss()
            }
            elevation = 1F
            // Lets the popup take input focus while it is shown.
            isFocusable = true
        }

        typeWindow?.showAsDropDown(view)
    }

}
