/*
 * Trains on two consecutive days and submits a focus evaluation score of 80. It then checks the
 * report tab's check-in run, the weekly sign row, the BPI value with its bars, and the evaluation
 * tiles.
 */
package com.garlenia.qifujiaapp

import com.garlenia.kmbaselib.business.network.AppInjection
import com.garlenia.qifujiaapp.adapter.HomeReportDigitalAdapter
import com.garlenia.qifujiaapp.adapter.ReportEvalAdapter
import com.garlenia.qifujiaapp.adapter.ReportSignDayAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.garlenia.qifujiaapp.newHome.ui.HomeReportFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ReportTabTest {

    @Test
    fun theReportTabShowsTheCheckInsBpiAndIndicesOfWhatTheUserDid() {
        TestHost.login("13800004444")
        val today = LocalDate.now()
        TestHost.train("13800004444", today.toString())
        TestHost.train("13800004444", today.minusDays(1).toString())
        // the focus evaluation page submits its result (score 80)
        val body = "type_id=4&score=80".toRequestBody("application/x-www-form-urlencoded".toMediaType())
        // The score is submitted straight through the app's repository, and blockingFirst waits
        // for the response body.
        val answer = AppInjection.provideAppDataRepository().evaluateSubmit(body).blockingFirst().string()
        assertEquals(200, JSONObject(answer).getInt("code"))

        val tab = TestHost.homeTab<HomeReportFragment>(R.id.navigation_report)
        val binding = tab.viewDataBinding!!
        // Today and yesterday make a run of two days.
        TestHost.idleUntil { binding.tvHomeReportDays.text.toString() == "您已连续打卡 2 天" }
        val week = (binding.rvHomeReportSign.adapter as ReportSignDayAdapter).data
        // Exactly one day in the week row must be today, and it must be marked as signed.
        assertTrue(week.single { it.date == today.toString() }.isSign)

        // BPI of a 6-year-old (standard 3600): 30 × 80 for the evaluation + 100 × 2 days trained
        TestHost.idleUntil { binding.tvBabyDigitalValue.text.toString() == "2600" }
        // 3600 is the standard value for the age used here.
        assertEquals("3600", binding.tvAgeDigitalValue.text.toString())
        assertEquals("超过36%同龄人", tab.viewModel!!.percentStr.value)
        // The bar's scale is 7800, so 2600 gives 260000/7800, which is 33 after integer division.
        assertEquals(2600 * 100 / 7800, binding.progressBabyPercent.progress)
        // 2600 is 4.00 bars of 650: four full bars, the rest empty
        val bpi = (binding.rvReportDigital.adapter as HomeReportDigitalAdapter).data
        // The bar list is filled later than the value, so the test waits for it before reading.
        TestHost.idleUntil { bpi.firstOrNull()?.progresss != null }
        // The row has twelve bars, and a full bar reads 100.
        assertEquals(List(4) { 100 } + List(8) { 0 }, bpi[0].progresss!!.map { it.progress })

        // evaluated: the focus evaluation is done and the monthly one opens; no course, no training
        val tiles = (binding.rvReportEval.adapter as ReportEvalAdapter).data
        // Waiting for tile 0 to reach state 2 keeps the tiles from being read before the
        // evaluation result is applied.
        TestHost.idleUntil { tiles.size == 4 && tiles[0].state == 2 }
        assertEquals(listOf(2, 0, 0, 1), tiles.map { it.state })
    }
}
