package com.valdalin.sdk

import android.widget.EditText
import android.widget.TextView
import com.garlenia.qifujiaapp.TestHost
import com.valdalin.sdk.call.QFJSDKInputCallBack
import com.valdalin.sdk.ui.SDKSimpleInputActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SDKInputTest {

    @Test
    fun theInputPageHandsTheTextBackWithTheCallsId() {
        var result: String? = null
        SDKManager.instance.openInputPage(SDKHost.activity(),
            """{"id":"4","title":"孩子的名字","tips":"请输入孩子的名字","button":{"name":"提交","color":"#9075FB"}}""",
            object : QFJSDKInputCallBack {
                override fun callResult(data: String) {
                    result = data
                }
            })
        val page = TestHost.launch<SDKSimpleInputActivity>(TestHost.nextStarted()!!)
        assertEquals("孩子的名字", page.findViewById<TextView>(R.id.tvSDKSimpleInputTitle)!!.text.toString())
        val button = page.findViewById<TextView>(R.id.tvSDKSimpleInputButton)!!
        assertEquals("提交", button.text.toString())

        // nothing typed: the tips show, nothing goes back
        button.performClick()
        assertEquals("请输入孩子的名字", ShadowToast.getTextOfLatestToast())
        assertNull(result)

        page.findViewById<EditText>(R.id.etSDKSimpleInput)!!.setText("  小明 ")
        button.performClick()
        val input = JSONObject(result!!)
        assertEquals("4", input.getString("id"))
        assertEquals("小明", input.getString("input"))
        assertEquals(1, input.getInt("status"))
        assertTrue(page.isFinishing)
    }
}
