/*
 * ViewModel for a screen that collects age, sex and, when no account is logged in, a phone number
 * and SMS code before opening the evaluation web page. Init fills age and sex from the account or
 * from locally saved values and loads the sorted country-code list. The SMS button validates the
 * phone, then drives a 60-second countdown. The login command checks the inputs and logs in if
 * needed, then calls updateUserInfo, which uploads age and sex only when they differ from the
 * account. ageStr carries a "岁" suffix, which is stripped before any comparison or upload.
 */
package com.garlenia.qifujiaapp.vModel

import android.app.Application
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlenia.kmbaselib.base.BaseApplication
import com.garlenia.kmbaselib.base.binding.commend.BindingCommand
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.business.bean.UpDataUserBean
import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.kmbaselib.ext.NetCodeRule
import com.garlenia.kmbaselib.ext.SendRequestAction
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.adapter.AdapterCountryCode
import com.garlenia.qifujiaapp.data.CountryCodeModel
import com.garlenia.qifujiaapp.popupwindow.SelectAgePopupwindow
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.LocalUtils
import com.garlenia.qifujiaapp.util.LoginManager
import com.garlenia.qifujiaapp.util.UrlManager
import com.garlenia.qifujiaapp.util.getScreenHeight
import com.garlenia.qifujiaapp.util.goMainWeb
import com.garlenia.qifujiaapp.util.mShape
import com.garlenia.qifujiaapp.util.showShort
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class EvalLoginVModel(application: Application): KmBaseViewModel(application){


    /**
     * Replaced with a new instance on each showSelectAge call.
     */
    var mSelectAgePopupwindow: SelectAgePopupwindow? = null

    var phone= MutableLiveData<String>()

    var smss= MutableLiveData<String>()

    var codeText = MutableLiveData<String>()


    val ageStr = MutableLiveData<String>()
    val sexStr = MutableLiveData<String>()

    /**
     * Inverted: true when the account is not logged in.
     */
    val isLogin = MutableLiveData<Boolean>()


    /**
     * Filled by getCountryCode and stays null if loading fails, which makes showCountryCode return
     * without showing anything.
     */
    private val listCountry = MutableLiveData<ArrayList<CountryCodeModel>>()

    /**
     * Caches the country popup built by showCountryCode; cleared when its anchor view detaches.
     */
    private var typeWindow: PopupWindow? = null

    var enableGetCode = MutableLiveData<Boolean>(true)

    /**
     * Starts as "86" and is replaced by the code of the picked country; passed to both sendSMS and
     * loginData.
     */
    private val countryCode = MutableLiveData<String>("86")

    /**
     * Counts down 60 s in 1 s steps. A tick at 59000 ms shows "59s", and onFinish restores the
     * label and re-enables the button.
     */
    val countDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onFinish() {
            codeText.value = "获取验证码"
            enableGetCode.value = true
        }
        override fun onTick(millisUntilFinished: Long) {
            // Only the first tick disables the button; later ticks skip the redundant LiveData
            // write.
            if (enableGetCode.value!= false) {
                enableGetCode.value = false
            }
            codeText.value = "${millisUntilFinished / 1000}s"
        }

    }


    init{

        codeText.value = "获取验证码"
        enableGetCode.value = true

        isLogin.value = !AccountManager.getInstance().isLogin()


        if (AccountManager.getInstance().isLogin()){

            val age = AccountManager.getInstance().age

            // An account age of "0" leaves ageStr empty, so callLogin later asks the user to pick
            // an age.
            if (age != "0"){
               ageStr.value = "$age"+"岁"
            }

            sexStr.value = AccountManager.getInstance().sex.toString()
        }else{

            // Without a login, the locally saved first age and sex are used, falling back to "5"
            // and "0" when blank.
            val savedAge = LocalUtils.getFirstAge()
            var age =
                if (!savedAge.isNullOrBlank()) {
                    savedAge
                } else {
                    "5"
                }
            val savedSex = LocalUtils.getFirstSex()
            var sex =
                if (!savedSex.isNullOrBlank()) {
                   savedSex
                } else {
                    "0"
                }

            ageStr.value = "$age"+"岁"
            sexStr.value = sex
        }


        getCountryCode()

    }

    fun getCountryCode(){
        // runCatching swallows any failure: a missing file, bad JSON or a non-numeric code during
        // the sort all leave listCountry unset.
        runCatching {

            val readLocalJson = LocalUtils.getCountryData(getApplication())

            val list =
                Gson().fromJson<ArrayList<CountryCodeModel>>(
                    readLocalJson,
                    object : TypeToken<ArrayList<CountryCodeModel>>() {}.type
                )

            list.sortWith(kotlin.Comparator { o1, o2 ->

                val a1 = o1?.code?.toInt() ?: 0
                val a2 = o2?.code?.toInt() ?: 0

                a1 - a2
            })

            listCountry.value = list

        }
    }


    /**
     * The popup is built once per anchor and cached in typeWindow until that anchor detaches; later
     * calls only show it again, so the anchor size and screen height from the first call still apply.
     */
    fun showCountryCode(view: View, pDismiss:(()->Unit), block: (item: CountryCodeModel)->Unit) {
        // Does nothing while the country list is null or empty.
        if (listCountry.value == null || (listCountry.value?.size ?: 0) < 1){
            return
        }
        var mPopupWindow = typeWindow
        if (mPopupWindow != null) {
            mPopupWindow.showAsDropDown(view)
            return
        } else {

            // Room below the anchor is the screen height minus its top, its height and 50dp. For
            // example, 2000 − 600 − 100 − 150 gives 1150 px.
            val height = getScreenHeight(view.context) - view.top - view.height -
                    view.context.resources.getDimension(R.dimen.qfj_dp_50)

            // too little room below the anchor for three rows: let the list wrap its content
            val tooShortForThreeRows =
                height < view.context.resources.getDimension(R.dimen.qfj_dp_32) * 3
            val recyclerView = RecyclerView(view.context)
            // Below three 32dp rows the popup wraps its content; otherwise it fills the computed
            // room exactly.
            if (tooShortForThreeRows) {
                recyclerView.layoutParams = ViewGroup.LayoutParams(view.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                recyclerView.layoutParams = ViewGroup.LayoutParams(view.width, height.toInt())
            }
            recyclerView.background = mShape(recyclerView.context, Color.WHITE, Color.parseColor("#eeeeee"),5, 1)
            recyclerView.layoutManager = LinearLayoutManager(view.context)
            val mTypeListAdapter =
                AdapterCountryCode(listCountry.value ?: ArrayList())
            // On a click the popup is dismissed first, so pDismiss runs before block. Then the
            // code is stored, the caller is told, and the adapter marks the picked name.
            mTypeListAdapter.setOnItemClickListener { adapter, vc, position ->

                typeWindow?.dismiss()

                countryCode.value = mTypeListAdapter.data[position].code

                block(mTypeListAdapter.data[position])

                mTypeListAdapter.updateState(mTypeListAdapter.data[position].name)

            }
            recyclerView.adapter = mTypeListAdapter
            mPopupWindow = PopupWindow(recyclerView).apply {
                width = view.width
                if (tooShortForThreeRows) {
                    this.height = ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    this.height = height.toInt()
                }
            }

            // Runs on every dismiss, including the one triggered by an item click.
            mPopupWindow.setOnDismissListener {
                pDismiss()
            }
            mPopupWindow.elevation = 1f
            mPopupWindow.isFocusable = true
            typeWindow = mPopupWindow
            // Captured so a detach only clears the cache while it still holds this window and not
            // a newer one.
            val builtWindow = mPopupWindow
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}
                override fun onViewDetachedFromWindow(v: View) {
                    // The listener removes itself so it fires once per built window.
                    v.removeOnAttachStateChangeListener(this)
                    if (typeWindow === builtWindow) {
                        typeWindow = null
                    }
                }
            })
            mPopupWindow.showAsDropDown(view)

        }

    }


    val callFinish = BindingCommand<Boolean>{ ->
        finish()
    }


    /**
     * The two text commands mirror the input fields into phone and smss, which the SMS and login
     * commands read.
     */
    val phoneTextChanged = BindingCommand<String>{ it ->

        phone.value = it
    }

    val smscodeTextChanged = BindingCommand<String>{ it ->

        smss.value = it
    }

    /**
     * The phone must be non-empty and at least four characters long. The trailing block given to
     * sendSMS starts the countdown.
     */
    val getSmsCodeClick = BindingCommand<Boolean>{ ->

        if(TextUtils.isEmpty(phone.value)){
            showShort("请输入手机号", getApplication())
            return@BindingCommand
        }

        if((phone.value ?:"").length < 4){
            showShort("请输入正确的手机号", getApplication())
            return@BindingCommand
        }

        LoginManager.sendSMS(this, phone.value ?: "", countryCode.value ?: "86"){
            countDownTimer.start()
        }
    }




    /**
     * The listener appends the "岁" suffix so ageStr keeps the same format as the init values.
     */
    fun showSelectAge(view: View){
        mSelectAgePopupwindow = SelectAgePopupwindow(view.context, object: SelectAgePopupwindow.OnSelectItem{
            override fun onText(age: String) {

                ageStr.value = age+"岁"
            }

        }, 3)
    }

    /**
     * Opens the evaluation page and then closes this screen.
     */
    private fun goEvalWeb(){

        goMainWeb(UrlManager.getZhuanZhuLiInitEvalUrl(),"专注力专项测试")

        finish()
    }



    /**
     * Skips the request when nothing changed. For example, sex "1" against account sex 1 and "7岁"
     * against account age "7" go straight to goEvalWeb.
     */
    internal fun updateUserInfo(){

        if(sexStr.value == AccountManager.getInstance().sex.toString() &&
            ageStr.value?.replace("岁","")== AccountManager.getInstance().age){

            goEvalWeb()

            return
        }

        // The callbacks are only registered on sendRequest; the coroutine below invokes them
        // itself.
        val sendRequest = SendRequestAction<UpDataUserBean>()

        sendRequest.sendRequestApi {
            AppInjection.provideAppDataRepository().upDataAuthUser(null,
                null, sexStr.value, null, null, null, ageStr.value?.replace("岁",""))
        }
        sendRequest.startNetworkRequest {
            showDialog()
        }
        // Clears the saved first age and sex, so a later session without a login falls back to "5"
        // and "0". It then mirrors the new values into the account and opens the evaluation page.
        sendRequest.loadDataSuccess { data, message ->

            LocalUtils.setFirstAge("")
            LocalUtils.setFirstSex("")
            ageStr.value?.replace("岁","")?.let { AccountManager.getInstance().updateAge(it) }
            sexStr.value?.let { AccountManager.getInstance().updateSex(it) }

            goEvalWeb()

        }
        // On failure only the message is shown, and the user stays on this screen.
        sendRequest.loadDataFailure { data,code, message ->
            if (message != null) {
                showShort(message, BaseApplication.getBaseApplication())
            }

        }
        sendRequest.endNetworkRequest {
            dismissDialog()
        }

        // maps request exceptions to the failure callbacks
        val exceptionHandler = CoroutineExceptionHandler { _, exception ->
            MyLogger.e("异常处理", "Caught\u00a0$exception")
            when (exception) {
                is UnknownHostException -> {
                    sendRequest.loadFailure.invoke(null, -1, "网络异常")
                    sendRequest.netErrorFailure?.invoke(null, -520, "网络异常")
                    sendRequest.endNetworkRequest.invoke()
                }
                is ConnectException -> {
                    sendRequest.loadFailure.invoke(null, -1, "网络连接异常")
                    sendRequest.netErrorFailure?.invoke(null, -520, "网络连接异常")
                    sendRequest.endNetworkRequest.invoke()
                }
                is SocketTimeoutException -> {
                    sendRequest.loadFailure.invoke(null, -1, "连接超时")
                    sendRequest.netErrorFailure?.invoke(null, -520, "连接超时")
                    sendRequest.endNetworkRequest.invoke()
                }
                else -> {
                    val message = exception.message
                    Log.e("========", message.toString())
                    if (message != null && message.contains("Authorization")) {
                        sendRequest.loadFailure.invoke(null, -200, "请重新登录")
                    } else {
                        sendRequest.loadFailure.invoke(null, -1, "服务器异常")
                    }
                    sendRequest.endNetworkRequest.invoke()
                }
            }
        }

        // Order: startNetworkRequest shows the dialog, then the API call runs. A null or
        // non-success response goes to loadFailure with whatever fields it has, and success passes
        // a default message when none is given. If the call throws, the handler takes over before
        // endNetworkRequest here is reached.
        viewModelScope.launch(exceptionHandler) {
            sendRequest.startNetworkRequest.invoke()
            val response = sendRequest.sendRequestApi.invoke()
            if (response == null || response.code != NetCodeRule.CODE_sucess) {
                sendRequest.loadFailure.invoke(response?.result, response?.code, response?.message)
            } else {
                sendRequest.loadSuccess.invoke(response.result, response.message ?: "请求成功")
            }
            sendRequest.endNetworkRequest.invoke()
        }
    }

    /**
     * Age and sex are required in every case. A logged-in account goes straight to updateUserInfo;
     * otherwise the phone, code and phone length are checked before logging in.
     */
    var callLogin = BindingCommand<Boolean>{ ->

        if(ageStr.value.isNullOrBlank()){

            showShort("请选择年龄", getApplication())

            return@BindingCommand
        }

        if(sexStr.value.isNullOrBlank()){

            showShort("请选择性别", getApplication())

            return@BindingCommand
        }


        if (AccountManager.getInstance().isLogin()){
            updateUserInfo()

        }else{

            if(TextUtils.isEmpty(phone.value)){
                showShort("请输入手机号", getApplication())
                return@BindingCommand
            }


            if(TextUtils.isEmpty(smss.value)){
                showShort("请输入验证码", getApplication())
                return@BindingCommand
            }

            if((phone.value ?:"").length < 4){
                showShort("请输入正确的手机号", getApplication())
                return@BindingCommand
            }


            // After login, updateUserInfo compares against the newly logged-in account, so the
            // upload is skipped when its stored age and sex already match.
            LoginManager.loginData(this, phone.value ?: "", smss.value ?: "", countryCode.value ?: "86", null, null){
                updateUserInfo()
            }
        }
    }
}
