package com.garlenia.qifujiaapp

import android.os.Looper
import com.garlenia.qifujiaapp.newHome.ui.mine.aty.SettingAty
import com.garlenia.qifujiaapp.util.AccountManager
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AvatarTest {

    @Test
    fun aNewAvatarAndAgeChosenInSettingsAreSavedAndShown() {
        // The settings page needs a logged-in account.
        TestHost.login("13800009001")
        val settings = Robolectric.buildActivity(SettingAty::class.java).setup().get()
        val viewModel = settings.viewModel!!
        settings.viewDataBinding!!.roundImg.performClick()
        // The user takes a moment to choose: the picker ignores a tap within 0.6 s (its double-click guard).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settings.mSelectHeadImgPWindow!!.tvGallery!!.performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, TestHost.nextStarted()!!.component!!.className)

        // The user picks (and crops) a picture: the picker hands it back to the app.
        val picture = File.createTempFile("head", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4, 5)) }
        // The picker's result listener is called directly, as after a crop; cutPath is the cropped
        // file.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { cutPath = picture.path }))
        TestHost.idleUntil { !viewModel.headImgURL.value.isNullOrEmpty() }

        val shown = viewModel.headImgURL.value!!
        // The URL now shown serves the same bytes as the picked file.
        assertArrayEquals(picture.readBytes(), URL(shown).readBytes())
        var failed: Boolean? = null
        // updateData reports through a Boolean, so the test waits until it has run.
        AccountManager.getInstance().updateData(viewModel) { failed = it }
        TestHost.idleUntil { failed != null }
        assertEquals(shown, AccountManager.getInstance().image)

        // An age chosen in its picker is saved, and the picker opens on it the next time.
        viewModel.age.execute()
        // Position 7 shows as "7岁".
        settings.mSelectAgePopupwindow!!.run { selectPosition = 7; tvSuer!!.performClick() }
        TestHost.idleUntil { viewModel.ageTxt.value == "7岁" }
        viewModel.age.execute()
        // Reopened, the picker starts on the saved age.
        assertEquals(7, settings.mSelectAgePopupwindow!!.selectPosition)
    }
}
