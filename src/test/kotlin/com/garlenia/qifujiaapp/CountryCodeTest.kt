/*
 * Starts the login through goLogin, opens the country list popup and picks 中国香港 by name, then
 * checks that the label reads +852. It then sends an SMS for a phone and reads the service's
 * record for that number. country_code must be "852", which shows the pick reached the request.
 */
package com.garlenia.qifujiaapp

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garlenia.qifujiaapp.adapter.AdapterCountryCode
import com.garlenia.qifujiaapp.aty.LoginPhoneAty
import com.garlenia.qifujiaapp.util.goLogin
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class CountryCodeTest {

    @Test
    fun aCountryCodePickedOnTheLoginScreenIsSentWithTheSmsRequest() {
        // The value is discarded; the line runs only for what reading it does in TestHost.
        TestHost.baseUrl
        goLogin("HomeFragment")
        val login = TestHost.launch<LoginPhoneAty>(TestHost.nextStarted()!!)
        val form = login.viewDataBinding!!
        form.tvLoginCountry.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The country list is the content of the last popup the app showed.
        val list = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as RecyclerView
        // The popup's list is never laid out in the test, so no rows exist yet. Measuring up to
        // 5000 px tall binds enough rows for the chosen one to have a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        // The row is found by name, so the test does not depend on its position in the data file.
        val hongKong = (list.adapter as AdapterCountryCode).data.indexOfFirst { it.name == "中国香港" }
        list.findViewHolderForAdapterPosition(hongKong)!!.itemView.performClick()
        assertEquals("+852", form.tvLoginCountry.text.toString())

        val phone = "61234567"
        form.editPhone.setText(phone)
        form.sendsms.performClick()
        // The request is asynchronous, so this polls until the service has a code for the phone.
        TestHost.idleUntil { TestHost.smsCode(phone) != null }
        val sms = JSONObject(URL("${TestHost.baseUrl}stub/sms?mobile=$phone").readText()).getJSONObject("data")
        assertEquals("852", sms.getString("country_code"))
    }
}
