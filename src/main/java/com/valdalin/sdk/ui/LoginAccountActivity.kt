/*
 * Runs the phone and SMS code login screen. The country code picked in a popup list goes with both
 * the SMS request and the login request, and both are sent through SDKRequestManager. The SMS
 * request gets a StartCountDownAction. The login button checks the phone, the code and the
 * agreement tick, in that order, before it calls loginAccount; an unticked box opens
 * LoginPrivacyAgreeDialog with a ClickLoginAction instead. The other-login row appears only when a
 * Huawei or Honor plug-in is loaded, and it passes the same agreement check.
 */
package com.valdalin.sdk.ui

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlenia.qifujiaapp.data.CountryCodeModel
import com.garlenia.qifujiaapp.util.LocalUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valdalin.sdk.SDKManager
import com.valdalin.sdk.databinding.ActivityLoginAccountBinding
import com.valdalin.sdk.utils.SDKBaseActivity
import com.valdalin.sdk.utils.SDKRequestManager

/**
 * Login with phone and SMS code: the code starts a 60 s countdown, the agreement must be ticked
 * (or agreed in the dialog) before the login, and the login closes the page.
 */
class LoginAccountActivity : SDKBaseActivity() {

    lateinit var binding: ActivityLoginAccountBinding
    /**
     * The timer is created with the activity object, before onCreate runs. Like binding, it is
     * public.
     */
    val countDownTimer = LoginAccountCountDownTimer(this)
    /**
     * Without a pick, both the SMS and the login request send 86. showCountryCode replaces the
     * value.
     */
    private var countryCode = "86"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each title is appended with its own span, so a tap hits only that title.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps a span from growing over text appended after it.
        binding.tvLoginAccountAgree.text = SpannableStringBuilder("我已阅读并同意")
            .append("《用户协议》", TermsOfServiceClickableSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append("《隐私政策》", PrivacyPolicyClickableSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            .append("《儿童隐私政策》", ChildrenPrivacyClickableSpan(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod, taps on the text would not reach the spans' onClick.
        binding.tvLoginAccountAgree.movementMethod = LinkMovementMethod.getInstance()

        binding.tvCountryCode.setOnClickListener { showCountryCode() }
        binding.tvLoginAccountGetCode.setOnClickListener {
            val phone = binding.etLoginAccountPhone.text.toString().trim()
            if (phone.isBlank()) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            // A blank phone returns before this line, so no request is sent and the countdown
            // action is never handed over.
            SDKRequestManager.sendSMS(this, phone, countryCode, StartCountDownAction(this))
        }
        binding.tvLoginAccountButton.setOnClickListener {
            val phone = binding.etLoginAccountPhone.text.toString().trim()
            val code = binding.etLoginAccountCode.text.toString().trim()
            // The first failing check wins. For example, an empty phone with an empty code shows
            // only "请输入手机号".
            when {
                phone.isBlank() -> showToast("请输入手机号")
                code.isBlank() -> showToast("请输入验证码")
                !binding.cbLoginAccount.isChecked -> LoginPrivacyAgreeDialog(this, ClickLoginAction(this)).show()
                else -> SDKRequestManager.loginAccount(this, phone, code, countryCode)
            }
        }
        binding.tvLoginAccountCancel.setOnClickListener {
            // With no login callback set, cancel still closes the page.
            SDKManager.instance.loginCallback?.loginCancel()
            finish()
        }

        // The other login is the channel's own account login, when its plug-in is there.
        val manager = SDKManager.instance
        // Huawei wins over Honor when both are set. startOtherLogin uses the same expression, so
        // the row shown and the login started match.
        binding.llLoginOther.visibility = if ((manager.huaweiCall ?: manager.honorCall) != null) View.VISIBLE else View.GONE
        binding.llLoginOther.setOnClickListener {
            if (binding.cbLoginAccount.isChecked) startOtherLogin()
            else LoginPrivacyAgreeDialog(this, StartOtherLoginAction(this)).show()
        }
    }

    /**
     * Does nothing when neither plug-in is set.
     */
    fun startOtherLogin() {
        val manager = SDKManager.instance
        (manager.huaweiCall ?: manager.honorCall)?.startChannelLogin(this)
    }

    /** The calling codes of assets/country_code.json under the code; a pick replaces the code. */
    private fun showCountryCode() {
        // The TypeToken keeps the element type, so Gson builds CountryCodeModel objects rather
        // than maps.
        val type = object : TypeToken<ArrayList<CountryCodeModel>>() {}.type
        val adapter = CountryCodeAdapter(Gson().fromJson(LocalUtils.getCountryData(this), type))
        val list = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            setBackgroundColor(Color.WHITE)
            this.adapter = adapter
        }
        // The height is half the screen. On a 2400 px tall screen, the list is 1200 px.
        val popup = PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, resources.displayMetrics.heightPixels / 2, true)
        // A pick updates both the field used by the requests and the label, then closes the popup.
        // Picking 852 shows "+852".
        adapter.setOnItemCLickListener {
            countryCode = it.code
            binding.tvCountryCode.text = "+${it.code}"
            popup.dismiss()
        }
        popup.showAsDropDown(binding.tvCountryCode)
    }
}
