/*
 * Builds the activity the package manager's launch intent names, then loops: each pass idles the
 * main looper for four seconds of virtual time and launches the next activity the app asked to
 * start, until nextStarted finds none within its wait. The last activity's decor view is then
 * walked for visible text and drawn at 1080×1920 into a PNG. The path comes from the qfj.start.png
 * property. Drawing runs inside runCatching, so a rendering failure prints a line instead of
 * failing the run.
 */
package com.garlenia.qifujiaapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (not a test: surefire runs it only when named): does the host's part
 * of starting the app — the manifest's launcher through the Application — idles past the splash,
 * follows the screens the app opens, then prints the one showing, its texts, and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        println("backend: ${TestHost.baseUrl}")
        val app = RuntimeEnvironment.getApplication()
        // The component's class name is loaded by name and cast unchecked; the !! throw if the
        // manifest declares no launcher activity.
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className) as Class<Activity>
        ).setup().get()
        println("launcher: ${activity.javaClass.name}")
        while (true) {
            // Four virtual seconds let delayed splash work fire; when no new start is pending,
            // nextStarted returns null after its own wait and the loop ends.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
            val next = TestHost.nextStarted() ?: break
            activity = TestHost.launch(next)
            println("opened: ${activity.javaClass.name}")
        }
        // Runs whatever the last launch posted, so the texts read below are the settled ones.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        println("showing: ${activity.javaClass.name}")
        texts(root).forEach { println("  text: $it") }
        // Defaults to target/start.png, relative to the working directory.
        val png = File(System.getProperty("qfj.start.png", "target/start.png"))
        runCatching {
            // The decor view has no size yet, so it is measured EXACTLY and laid out to the
            // bitmap's 1080×1920 before drawing.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screen saved: ${png.absolutePath}")
        }.onFailure { println("no screenshot: $it") }
    }

    /**
     * Depth-first in child order; a view that is INVISIBLE or GONE hides its whole subtree, and a
     * TextView showing only blanks adds nothing.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
