/*
 * Follows a first run under Robolectric: it stores false under the isAPPFrist key, starts the
 * package's launch activity, and then follows each intent TestHost records as started, from the
 * launcher to the guide pager to the guide animation. Along the way it recreates the guide
 * activity and checks that the last page's next button is still visible. The main looper is idled
 * after each page change or recreation so that fragments are attached before they are looked up.
 */
package com.garlenia.qifujiaapp

import android.content.Intent
import android.os.Looper
import android.view.View
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.qifujiaapp.aty.AppLauncherActivity
import com.garlenia.qifujiaapp.aty.GruidActivity
import com.garlenia.qifujiaapp.aty.GuideAnimActivity
import com.garlenia.qifujiaapp.databinding.FragmentGuideBinding
import com.garlenia.qifujiaapp.aty.fragment.GuideFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstRunGoesFromTheLauncherThroughTheGuidePagesToTheGuideAnimation() {
        TestHost.baseUrl
        SPUtils.save("isAPPFrist", false)
        val app = RuntimeEnvironment.getApplication()
        val launcherIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(AppLauncherActivity::class.java.name, launcherIntent.component!!.className)

        val launcher = Robolectric.buildActivity(AppLauncherActivity::class.java, launcherIntent).setup().get()
        // Runs the work queued on the main looper so the launcher's start request and finish have
        // happened before they are checked.
        shadowOf(Looper.getMainLooper()).idle()
        val guideIntent = TestHost.nextStarted()!!
        assertTrue(launcher.isFinishing)
        assertEquals(GruidActivity::class.java.name, guideIntent.component!!.className)

        // a guide the system rebuilds (after a rotation, say) keeps its pages
        val shown = Robolectric.buildActivity(GruidActivity::class.java, guideIntent).setup()
        shown.get().viewDataBinding!!.vpGuide.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val rebuilt = shown.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Finds the page by its own position field rather than by pager index, because recreation
        // restores the fragments from the fragment manager.
        val rebuiltLast = rebuilt.supportFragmentManager.fragments.filterIsInstance<GuideFragment>().first { it.position == 2 }
        assertEquals(View.VISIBLE, (rebuiltLast.viewDataBinding as FragmentGuideBinding).tvGuideNext.visibility)

        val guide = TestHost.launch<GruidActivity>(guideIntent)
        val pager = guide.viewDataBinding!!.vpGuide
        // With three pages, index 2 is the last one, the only page expected to show the next
        // button.
        assertEquals(3, pager.adapter!!.count)
        pager.currentItem = 2
        shadowOf(Looper.getMainLooper()).idle()
        val lastPage = guide.supportFragmentManager.fragments.filterIsInstance<GuideFragment>().first { it.position == 2 }
        val next = (lastPage.viewDataBinding as FragmentGuideBinding).tvGuideNext
        assertEquals(View.VISIBLE, next.visibility)
        next.performClick()

        assertTrue(guide.isFinishing)
        val animIntent: Intent = TestHost.nextStarted()!!
        assertEquals(GuideAnimActivity::class.java.name, animIntent.component!!.className)
        TestHost.launch<GuideAnimActivity>(animIntent)
    }
}
