package com.garlenia.qifujiaapp.util

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.garlenia.kmbaselib.base.AppManager
import com.garlenia.kmbaselib.router.RouterPath
import java.util.Calendar

/** Short toast of this text. */
@JvmName("showShortOf")
fun String.showShort(context: Context) = showShort(this, context)

/**
 * Uses the application context so the toast does not keep an activity alive.
 */
fun showShort(msg: String, context: Context) {
    Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
}

/** Long toast of this text. */
@JvmName("showLongOf")
fun String.showLong(context: Context) = showLong(this, context)

fun showLong(msg: String, context: Context) {
    Toast.makeText(context.applicationContext, msg, Toast.LENGTH_LONG).show()
}

/**
 * The extension and the function below share one JVM signature, so the extension gets its own JVM
 * name.
 */
@JvmName("screenWidth")
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun getScreenWidth(context: Context): Int = context.getScreenWidth()

@JvmName("screenHeight")
fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

fun getScreenHeight(context: Context): Int = context.getScreenHeight()

/**
 * The height, in pixels, of a designW x designH design image shown across the screen's width
 * less offset pixels, keeping its aspect ratio.
 */
fun getFormatHeight(context: Context, designW: Double, designH: Double, offset: Float): Int =
    ((getScreenWidth(context) - offset) * designH / designW).toInt()

/**
 * Opens login: the carrier one-click page when its SDK is ready, else the phone/SMS login page.
 * [activity] names the caller (passed on as GOTO_ACTIVITY); [account] is a stored phone to prefill,
 * which always means the SMS page.
 */
fun goLogin(activity: String = "", account: String? = null) {
    val oauth = OauthLoginManager.instance
    // Without a top activity the one-click page cannot open, so the SMS page is used.
    val top = AppManager.instance.topActivity
    // The one-click page's own fallbacks (its tag, the Huawei entry) must reach the SMS page.
    if (account == null && activity != oauth.loginTag && activity != "startHuaweiLogin"
        && top != null && oauth.isCanUse()
    ) {
        oauth.preLogin(top, null)
        return
    }
    // Reached when an account is given, when the caller is one of the one-click fallbacks, or when
    // there is no top activity or the SDK is not ready. The phone is sent as an empty string when
    // absent.
    ARouter.getInstance().build(RouterPath.URL_LoginPhoneActivity)
        .withString("GOTO_ACTIVITY", activity)
        .withString("phone", account ?: "")
        .navigation()
}

/** Opens the in-app H5 container (MainActivity) on [url] with the top bar [title]. */
fun goMainWeb(url: String, title: String = "") {
    ARouter.getInstance().build(RouterPath.URL_MainActivity)
        .withString("URL", url)
        .withString("title", title)
        .navigation()
}

/** Opens the sales/purchase page of course [goodsId]; [functionType] 1 is the half-year activity. */
fun goBuyCourse(goodsId: String, functionType: Int = 0) {
    ARouter.getInstance().build(RouterPath.URL_COURSE_BUY)
        .withString("goodsId", goodsId)
        .withInt("functionType", functionType)
        .navigation()
}

/** Opens the intro page of assessment [type] (0 parent, 1 child, 2 ADHD, 3 Conners, 10 learning). */
fun goTestEval(type: Int, from: String = "home") {
    ARouter.getInstance().build(RouterPath.URL_Test_Eval)
        .withInt("type", type)
        .withString("from", from)
        .navigation()
}

/** Rounded rectangle: fill [drawable], stroke [frameDrawable] of [strokeWidth] px, corner [conner] px. */
fun mShapePx(drawable: Int, frameDrawable: Int, conner: Float, strokeWidth: Float): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(drawable)
        cornerRadius = conner
        // The stroke width is cut to whole pixels but kept at least 1, so 0.5 still draws 1 px. A
        // width of 0 or less draws no stroke.
        if (strokeWidth > 0f) setStroke(strokeWidth.toInt().coerceAtLeast(1), frameDrawable)
    }

/** Rounded rectangle: fill, stroke colour, corner radius and stroke width in dp. */
fun mShape(context: Context, fillColor: Int, strokeColor: Int, radius: Int, strokeWidth: Int): Drawable {
    val density = context.resources.displayMetrics.density
    // For example, at density 3 a radius of 8 dp becomes 24 px and a stroke of 1 dp becomes 3 px.
    return mShapePx(fillColor, strokeColor, radius * density, strokeWidth * density)
}

/**
 * Gets its own JVM name so it does not clash with mShape(Context, int, int, int, int) above.
 */
@JvmName("shapeOf")
fun Context.mShape(fillColor: Int, strokeColor: Int, radius: Int, strokeWidth: Int): Drawable =
    mShape(this, fillColor, strokeColor, radius, strokeWidth)

/** Rounded rectangle with the eight corner radii (px, GradientDrawable order) and stroke width in px. */
fun mShape(context: Context, fillColor: Int, strokeColor: Int, radii: FloatArray, strokeWidth: Float): Drawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(fillColor)
        // Needs at least eight values, two per corner, starting top-left and going clockwise.
        cornerRadii = radii
        if (strokeWidth > 0f) setStroke(strokeWidth.toInt().coerceAtLeast(1), strokeColor)
    }

/** Today's year, month (1-12) and day of month. */
fun getYearMonthDay(block: (year: Int, month: Int, day: Int) -> Unit) {
    val c = Calendar.getInstance()
    // Calendar.MONTH counts from 0, hence the + 1.
    block(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH))
}

/** Strikes [tv]'s text through, as for an old price. */
fun addCenterLine(tv: TextView) {
    // Anti-aliasing is added too, so the struck text stays smooth. Existing flags are kept.
    tv.paintFlags = tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
}
