/*
 * Logs in a fresh phone, opens the Mine tab and drives its suggestions row through a full round:
 * add with a type, text and image, then the list, the detail, and the image viewer. It then checks
 * a staff reply and a second add started from the list. Each screen the app starts is taken with
 * TestHost.nextStarted and built with TestHost.launch, so the next step acts on the real activity.
 * Asynchronous loads are awaited with idleUntil. The reply and the last check go straight to the
 * backend stub through TestHost.call, as the logged-in user.
 */
package com.garlenia.qifujiaapp

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.garlenia.qifujiaapp.aty.ImageActivity
import com.garlenia.qifujiaapp.newHome.ui.mine.MineFragment
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.ComplaintsAndSuggestionsActivity
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.SuggestionsDetailActivity
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.SuggestionsListActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SuggestionsTest {

    @Test
    fun aSuggestionWithTextAndAnImageIsAddedThenSeenInTheListAndTheDetail() {
        // A phone no other test here uses, so the account starts with no suggestions and the row
        // opens the add screen.
        TestHost.login("13800009002")
        val rows = TestHost.homeTab<MineFragment>(R.id.mine).viewDataBinding!!.llSetting
        // The third row of llSetting is the suggestions entry; its rl child takes the click, and
        // the same tap opens the add screen or the list depending on whether entries exist.
        fun tapSuggestions() = rows.getChildAt(2).findViewById<View>(R.id.rl)!!.performClick()

        // None yet: 投诉与建议 opens the add screen.
        tapSuggestions()
        val add = TestHost.launch<ComplaintsAndSuggestionsActivity>(TestHost.nextStarted()!!)
        val form = add.viewDataBinding!!
        form.tvSuggestionType.performClick()
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("指导师服务问题", form.tvSuggestionType.text.toString())
        form.etSuggestionDesc.setText("老师没有回复消息")
        form.ivSuggestionAddView.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the picker's double-click guard
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tvGallery)!!.performClick()
        // Three arbitrary bytes, so the bytes served back later can be compared exactly.
        val picture = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(9, 8, 7)) }
        // Skips the gallery UI by handing the picker's result listener a LocalMedia whose realPath
        // is the temp file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = picture.path }))
        // The image reaches the adapter asynchronously; one item means it was accepted.
        TestHost.idleUntil { form.rvSuggestions.adapter!!.itemCount == 1 }
        form.tvSuggestionsPush.performClick()
        // The add screen finishes only after the submit answers, so this waits for the backend.
        TestHost.idleUntil { add.isFinishing }
        assertEquals("问题已提交", ShadowToast.getTextOfLatestToast())

        // Now the list opens, and an entry its detail.
        tapSuggestions()
        val list = TestHost.launch<SuggestionsListActivity>(TestHost.nextStarted()!!)
        val entries = list.viewDataBinding!!.rvSuggestionsList
        // Both counts are awaited so a laid-out row exists to click, not just adapter data.
        TestHost.idleUntil { entries.adapter!!.itemCount == 1 && entries.childCount == 1 }
        entries.getChildAt(0).performClick()
        val detail = TestHost.launch<SuggestionsDetailActivity>(TestHost.nextStarted()!!)
        val shown = detail.viewDataBinding!!
        // The detail loads asynchronously; the text and exactly one image row must both be shown.
        TestHost.idleUntil { shown.tvSuggestionsDesc.text.toString() == "老师没有回复消息" && shown.rvSuggestionsDetail.childCount == 1 }
        assertEquals("待回复", shown.tvSuggestionDetailState.text.toString())

        // Its image opens, from the stand-in's store.
        shown.rvSuggestionsDetail.getChildAt(0).performClick()
        val opened = TestHost.nextStarted()!!
        assertEquals(ImageActivity::class.java.name, opened.component!!.className)
        // The path extra is a URL on the backend stub's store; its bytes must equal the uploaded
        // temp file.
        assertArrayEquals(picture.readBytes(), URL(opened.getStringExtra("path")).readBytes())
        TestHost.launch<ImageActivity>(opened)

        // Staff answer it (a tester's call): its detail shows the reply.
        TestHost.call("POST", "stub/feedback/reply", "id=${detail.intent.getStringExtra("id")}&reply=老师已联系您")
        // The list activity from before is reused; tapping its row again starts a fresh detail
        // that reloads the entry.
        entries.getChildAt(0).performClick()
        val replied = TestHost.launch<SuggestionsDetailActivity>(TestHost.nextStarted()!!).viewDataBinding!!
        TestHost.idleUntil { replied.tvSuggestionsReplyDesc.text.toString() == "老师已联系您" }
        assertEquals("已处理", replied.tvSuggestionDetailState.text.toString())

        // A second form, from the list's add button: the type chosen there is the one sent.
        list.viewModel!!.callAdd.execute()
        val again = TestHost.launch<ComplaintsAndSuggestionsActivity>(TestHost.nextStarted()!!)
        again.viewDataBinding!!.tvSuggestionType.performClick()
        (shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as ViewGroup).getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("内容违规问题", again.viewDataBinding!!.tvSuggestionType.text.toString())
        again.viewDataBinding!!.etSuggestionDesc.setText("视频里有广告")
        again.viewDataBinding!!.tvSuggestionsPush.performClick()
        TestHost.idleUntil { again.isFinishing }
        // call wraps array data under "list"; the first entry is expected to be this submission,
        // with type 3 for the popup's third choice.
        assertEquals(3, TestHost.call("GET", "api/v1/client/feedback/list").getJSONArray("list").getJSONObject(0).getInt("type"))
    }
}
