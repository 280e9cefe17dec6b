package com.valdalin.sdk

import com.garlenia.qifujiaapp.TestHost
import com.garlenia.qifujiaapp.util.AccountManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SDKPayTest {

    @Test
    fun aPaymentIsAnsweredUnpaidAndTheOrderStaysUnpaid() {
        TestHost.login("13900003333")
        var result: String? = null
        SDKManager.instance.addPayCallBack(object : SDKPayCallBack {
            override fun paySuccess() {
                result = "paid"
            }

            override fun payFailed(msg: String) {
                result = msg
            }

            override fun payCancel() {
                result = "cancelled"
            }
        })
        val token = AccountManager.getInstance().getToken()
        // the host's first pay call pays an order it has: answered unpaid, with the token it gave
        val sn = TestHost.order("18").getString("order_sn")
        SDKManager.instance.orderPay(SDKHost.activity(), """{"sn":"$sn","pay_type":"alipay","token":"$token"}""")
        TestHost.idleUntil { result != null }
        assertEquals("支付失败：没有可用的支付服务", result)
        result = null

        SDKManager.instance.startPay(SDKHost.activity(), """{"id":"9","goods_id":"5","pay_type":"alipay","token":"$token"}""")
        TestHost.idleUntil { result != null }
        assertEquals("支付失败：没有可用的支付服务", result)

        // the order was made for the host's user, and no payment reached it
        val orders = TestHost.call("GET", "api/v1/client/pay/record?pay_state=0").getJSONArray("list")
        assertEquals(2, orders.length())
        assertEquals("5", orders.getJSONObject(0).getJSONArray("goods").getJSONObject(0).getString("id"))
        assertEquals(1, orders.getJSONObject(0).getInt("pay_state"))
    }
}
