/*
 * Checks that the focus evaluation intro counts the distinct users who took evaluation type 4, and
 * that starting the evaluation shows the next taker's number on the login page.
 */
package com.garlenia.qifujiaapp

import android.widget.TextView
import com.garlenia.qifujiaapp.aty.EvalLoginActivity
import com.garlenia.qifujiaapp.aty.ZZLEvalIntroduceActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EvalIntroTest {

    @Test
    fun theFocusEvaluationCountsThePeopleWhoTookItAndNumbersTheNext() {
        // two people took the focus evaluation (type 4), one of them also the monthly one (type 6)
        TestHost.login("13800007001")
        TestHost.call("POST", "api/v1/client/evaluate", "type_id=4&score=70")
        // This user's type 6 result must not add to the type 4 count, so the expected count after
        // the second user is 2.
        TestHost.call("POST", "api/v1/client/evaluate", "type_id=6&score=75")
        TestHost.login("13800007002")
        TestHost.call("POST", "api/v1/client/evaluate", "type_id=4&score=80")

        val intro = Robolectric.buildActivity(ZZLEvalIntroduceActivity::class.java).setup().get()
        val count = intro.findViewById<TextView>(R.id.tvZZLNumber)!!
        // The count arrives asynchronously, so the test waits on the text instead of reading it
        // once.
        TestHost.idleUntil { count.text.toString() == "2" }

        // 开始测评: the login page shows the next one's number
        intro.findViewById<TextView>(R.id.tvEvalDetailsButton)!!.performClick()
        val login = TestHost.launch<EvalLoginActivity>(TestHost.nextStarted()!!)
        // Two people have taken it so far, so the next one is number 3.
        assertEquals("第3号", login.findViewById<TextView>(R.id.tvEvalLoginNumber)!!.text.toString())
    }
}
