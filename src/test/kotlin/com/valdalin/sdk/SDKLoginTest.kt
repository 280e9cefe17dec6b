package com.valdalin.sdk

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SDKLoginTest {

    @Test
    fun logsInOnItsSmsPageAndHandsTheLoginToTheHost() {
        val (page, data) = SDKHost.login(SDKHost.activity(), "13900001111")
        val login = JSONObject(data)
        assertEquals("13900001111", login.getJSONObject("user").getString("mobile"))
        assertTrue(login.getString("access_token").isNotBlank())
        assertTrue(page.isFinishing)
    }
}
