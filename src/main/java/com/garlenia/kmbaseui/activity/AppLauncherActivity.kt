/*
 * Runs the launcher screen's first-launch consent flow and its app-update flow. initData reads a
 * saved "normalupdate" flag. When the flag is set, it goes straight to LauncherViewModel's clientp
 * and startActivityAction. Otherwise it shows a privacy-notice dialog whose accept button saves
 * the flag, sets the channel, starts analytics and the X5 web core, then takes the same ViewModel
 * path. appUpdate offers a new version, asks for storage permission and hands off to
 * showUpdateView, which drives downApk; a completed download goes to installApk.
 */
package com.garlenia.kmbaseui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.garlenia.kmbaselib.base.BaseApplication
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.kmbaselib.base.ext.toast
import com.garlenia.kmbaselib.business.bean.UpdataInfoBean
import com.garlenia.kmbaselib.utils.AppPath
import com.garlenia.kmbaselib.utils.ConstantUtils
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.kmbaselib.utils.SPUtils
import com.garlenia.kmbaselib.utils.Utils
import com.garlenia.kmbaseui.BR
import com.garlenia.kmbaseui.R
import com.garlenia.kmbaseui.databinding.ActivityLauncherBinding
import com.garlenia.kmbaseui.viewmodel.LauncherViewModel
import com.gyf.immersionbar.ImmersionBar
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause
import com.liulishuo.okdownload.core.listener.DownloadListener1
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.sdk.QbSdk
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

import java.io.File

class AppLauncherActivity : KmBaseActivity<ActivityLauncherBinding, LauncherViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_launcher
    }

    override fun initData() {
        // The status bar height is stored globally before either branch runs, so later screens can
        // read it whichever path is taken.
        BaseApplication.actionBarHight = ImmersionBar.getStatusBarHeight(this)
        // SPUtils returns false until the accept button saves true, so a fresh install shows the
        // notice; after that, every launch takes the direct branch.
        val normalupdate = SPUtils.getBoolean("normalupdate", false)
        if (normalupdate) {
            viewModel?.clientp()
            viewModel?.startActivityAction()
        } else {
            showUserPrivateNotice()
        }
    }

    private fun showUserPrivateNotice() {
        val builder = AlertDialog.Builder(this)
        // The dialog is not cancelable, so back presses and outside taps cannot close it; the user
        // must pick accept or quit.
        builder.setCancelable(false)
        val view: View = View.inflate(this, R.layout.dialog_userprivate_notice, null)
        builder.setView(view)
        val tv_normalupdate = view.findViewById<TextView>(R.id.tv_normalupdate)
        val tv_user_protocol = view.findViewById<TextView>(R.id.tv_user_protocol)
        val tv_quit = view.findViewById<TextView>(R.id.tv_quit)
        val dialog = builder.create()
        // Quitting finishes the activity without saving the flag, so the notice shows again on the
        // next launch.
        tv_quit.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            finish()
        })
        tv_normalupdate.setOnClickListener(View.OnClickListener {
            dialog.dismiss()
            // Saving true here makes later launches skip the dialog in initData.
            SPUtils.save("normalupdate", true)
            initQbSdk()
            viewModel?.clientp()
            viewModel?.startActivityAction()

        })
        handleTextShow(tv_user_protocol)
        //取消自带背景 用自定义view设置圆角 背景色
        dialog.show()
        // Window attributes are changed only after show(). The width is 95% of the display, so a
        // 1080 px wide display gives a 1026 px dialog.
        val window = dialog.window!!
        val display = windowManager.defaultDisplay
        val params = window.attributes
        params.width = (display.width * 0.95).toInt()
        params.gravity = Gravity.CENTER
        window.attributes = params
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    fun initQbSdk() {
        // getChannel runs first, so ConstantUtils.channel is set (from storage or meta-data)
        // before the analytics SDK is configured.
        getChannel()
        //初始化友盟统计

        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY")
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)

        // Both callbacks are empty, so nothing waits for the X5 core to finish; initQbSdk returns
        // at once and the ViewModel calls follow.
        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onCoreInitFinished() {
            }

            override fun onViewInitFinished(isX5: Boolean) {
            }
        }
        // These options are passed to initTbsSettings before initX5Environment runs.
        val map = mutableMapOf<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        //配置X5内核
        QbSdk.initTbsSettings(map)
        //设置是否允许在移动网络下进行内核的下载
        QbSdk.setDownloadWithoutWifi(true)
        // The application context is used so the X5 environment is not tied to this activity's
        // lifetime.
        QbSdk.initX5Environment(BaseApplication.baseApplication.applicationContext, cb)
    }

    private fun handleTextShow(tv_user_protocol: TextView) {
        // The span bounds below are the lengths of prefix literals. If this text changes, those
        // literals must change with it, or the colours and tap areas will land on the wrong
        // characters.
        val content = "\u70b9\u51fb\u300a\u9690\u79c1\u653f\u7b56\u300b\u548c\u300a\u7528\u6237\u4f7f\u7528\u534f\u8bae\u300b\u4e0e\u300a\u513f\u7ae5\u9690\u79c1\u653f\u7b56\u300b\u67e5\u770b\u5b8c\u6574\u7248"
        val ssb = SpannableStringBuilder(content)
        // All three onClick bodies are empty, so tapping a highlighted title currently does
        // nothing.
        val appClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        val pattingClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        val appClickableSpan3 = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        // The 8-character prefix literal ends the first span, giving the range [2, 8). It skips
        // the 2 leading characters and covers the first bracketed title.
        ssb.setSpan(appClickableSpan, 2, "点击${"《隐私政策》"}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    Utils.context,
                    com.garlenia.kmbaselib.R.color.color_theme
                )
            ), 2, "点击${"《隐私政策》"}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The second range is [9, 17): a 9-character prefix including the connector, plus an
        // 8-character title.
        ssb.setSpan(
            pattingClickableSpan,
            "点击${"《隐私政策》"}和".length,
            "点击${"《隐私政策》"}和${"《用户使用协议》"}".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    Utils.context,
                    com.garlenia.kmbaselib.R.color.color_theme
                )
            ), "点击${"《隐私政策》"}和".length, "点击${"《隐私政策》"}和${"《用户使用协议》"}".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The third range is [18, 26): the 17 characters before it plus 1 connector start it, and
        // an 8-character title ends it.
        ssb.setSpan(
            appClickableSpan3,
            "点击${"《隐私政策》"}和${"《用户使用协议》"}与".length,
            "点击${"《隐私政策》"}和${"《用户使用协议》"}与${"《儿童隐私政策》"}".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // Each clickable range also gets a ForegroundColorSpan over the exact same bounds, in the
        // theme colour.
        ssb.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    Utils.context,
                    com.garlenia.kmbaselib.R.color.color_theme
                )
            ),
            "点击${"《隐私政策》"}和${"《用户使用协议》"}与".length,
            "点击${"《隐私政策》"}和${"《用户使用协议》"}与${"《儿童隐私政策》"}".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        tv_user_protocol.setText(ssb)
        // Without LinkMovementMethod, a TextView does not pass taps to ClickableSpans.
        tv_user_protocol.movementMethod = LinkMovementMethod.getInstance()

    }

    override fun initImmersionBar() {//默认初始化
        // The dark font keeps status bar icons visible on a light screen. fitsSystemWindows(false)
        // lets the layout draw under the status bar.
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .fitsSystemWindows(false)
            .init()
    }

    override fun getViewModelId(): Int {
        // This is the data-binding variable id that the ViewModel is bound to in the layout.
        return BR.mLauncherViewModel
    }

    /**
     * Left empty, so no orientation-specific sizing is applied on this screen.
     */
    override fun autoSize(orientation: Float) {

    }

    override fun initViewModel(): LauncherViewModel {
        // ViewModelProviders.of(this) scopes the instance to this activity, so the same ViewModel
        // survives configuration changes.
        var mLauncherViewModel = ViewModelProviders.of(this).get(LauncherViewModel::class.java)
        return mLauncherViewModel
    }

    override fun initViewObservable() {
        // Each emission only resumes startActivityAction; the emitted value is ignored.
        viewModel?.gotoVersonupdate?.observe(this@AppLauncherActivity, Observer {
            viewModel?.startActivityAction()
        })

    }

    fun appUpdate(versionBean: UpdataInfoBean) {
        val builder = AlertDialog.Builder(this)
        // Only forceUpdate == 0 makes the dialog cancelable, and a cancel then goes on to main.
        // For any other value, back presses are ignored.
        builder.setCancelable(versionBean.forceUpdate == 0)
        builder.setOnCancelListener { viewModel?.jumpToMain() }
        val view: View = View.inflate(this, R.layout.dialog_versionupdate, null)
        builder.setView(view)
        val tv_normalupdate = view.findViewById<TextView>(R.id.tv_normalupdate)
        val tv_desc = view.findViewById<TextView>(R.id.tv_desc)
        val iv_close = view.findViewById<ImageView>(R.id.iv_close)

        var dialog: AlertDialog? = null
        dialog = builder.create()
        tv_desc.text = "发现新版本v${versionBean.versionName},请前往更新"
        // A close tap with forceUpdate 1 finishes the activity. Any other value (0, or for example
        // 2) continues to the main screen.
        iv_close.setOnClickListener { v ->
            dialog!!.dismiss()
            if (versionBean.forceUpdate == 1) {
                finish()
            } else {
                viewModel?.jumpToMain()
            }
        }
        tv_normalupdate.setOnClickListener { v ->
            val rxPermissions = RxPermissions(this@AppLauncherActivity)
            // RxPermissions emits a single combined result for both permissions, true only when
            // each one is granted. On denial the dialog stays open and a toast is shown.
            rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ).subscribe { granted ->
                if (granted!!) {
                    // The offer dialog is dismissed before the progress dialog opens, so the two
                    // never stack.
                    dialog!!.dismiss()
                    showUpdateView(versionBean)
                } else {
                    BaseApplication.Companion.baseApplication.toast("请先打开应用的存储权限~")
                }
            }
        }
        //取消自带背景 用自定义view设置圆角 背景色
        dialog!!.show()
        // The same 95%-width, centred sizing as the privacy dialog is applied after show().
        val window = dialog!!.window
        val display = windowManager.defaultDisplay
        val params = window!!.attributes
        params.width = (display.width * 0.95).toInt()
        params.gravity = Gravity.CENTER
        window.attributes = params
        dialog!!.window
            ?.setBackgroundDrawableResource(com.garlenia.kmbaselib.R.color.color_trans)
    }

    fun showUpdateView(versionBean: UpdataInfoBean) {
        val builder = AlertDialog.Builder(this)
        // The progress dialog cannot be dismissed, so the user stays on it until the download
        // finishes or is retried.
        builder.setCancelable(false)
        val view: View = View.inflate(this, R.layout.dialog_downing, null)
        builder.setView(view)
        val tv_progress = view.findViewById<TextView>(R.id.tv_progress)
        val tv_action = view.findViewById<TextView>(R.id.tv_action)
        val pb_progress = view.findViewById<ProgressBar>(R.id.pb_progress)
        val mDownloadApk: AlertDialog = builder.create()
        mDownloadApk.show()
        val window = mDownloadApk.window
        if (window != null) {
            mDownloadApk.window!!.setBackgroundDrawableResource(com.garlenia.kmbaselib.R.color.color_trans)
        }
        // The retry button calls downApk again with the same views. Each call builds and enqueues
        // a new task with its own apkLen.
        tv_action.setOnClickListener { v: View ->
            downApk(
                versionBean,
                tv_progress,
                pb_progress,
                tv_action
            )
        }
        // The first download starts as soon as the dialog appears, with no extra tap.
        downApk(versionBean, tv_progress, pb_progress, tv_action)
    }

    fun downApk(
        versionBean: UpdataInfoBean,
        tv_progress: TextView,
        pb_progress: ProgressBar,
        tv_action: TextView
    ) {
        // The retry button is hidden while a download runs; taskEnd shows it again on any failure.
        tv_action.setVisibility(View.GONE)
        // 开始下载
        val builder: DownloadTask.Builder
        val downloadTask: DownloadTask?
        var apkLen = 0L
        // The file is saved under AppPath.DOWNLOAD_PATH and named by versionName. Because the name
        // is not taken from the response, the path is predictable. A null URL is replaced by an
        // empty string.
        builder = DownloadTask.Builder(versionBean.url ?: "", File(AppPath.DOWNLOAD_PATH))
            .setFilename(versionBean.versionName)
            .setFilenameFromResponse(false)
            // do re-download even if the task has already been completed in the past.
            .setPassIfAlreadyCompleted(false)
            .setConnectionCount(1)
            .setPreAllocateLength(false)
            // the minimal interval millisecond for callback progress
            .setMinIntervalMillisCallbackProcess(300)
            .setWifiRequired(false)
            .setAutoCallbackToUIThread(true)
            .setPriority(0)
            .setReadBufferSize(4096)
            .setFlushBufferSize(16384)
            .setSyncBufferSize(65536)
            .setSyncBufferIntervalMillis(2000)
        downloadTask = builder.build()
        downloadTask?.enqueue(object : DownloadListener1() {
            override fun taskStart(task: DownloadTask, model: Listener1Assist.Listener1Model) {
            }

            override fun retry(task: DownloadTask, cause: ResumeFailedCause) {
            }

            override fun connected(task: DownloadTask, blockCount: Int, currentOffset: Long, totalLength: Long) {
                // The total length is captured here because progress divides by apkLen rather than
                // by its own totalLength argument.
                apkLen = totalLength
            }

            override fun progress(task: DownloadTask, currentOffset: Long, totalLength: Long) {
                // The check skips updates while the length is unknown (0). For example, 3,000,000
                // bytes of 12,000,000 gives (3,000,000*100)/12,000,000 = 25, shown as "25%". The
                // multiply happens on Long before toInt.
                if (apkLen > 0) {
                    val percent = (currentOffset * 100 / apkLen).toInt()
                    pb_progress.progress = percent
                    tv_progress.text = "$percent%"
                }
            }

            override fun taskEnd(
                task: DownloadTask,
                cause: EndCause,
                realCause: Exception?,
                model: Listener1Assist.Listener1Model
            ) {
                // Only COMPLETED with a non-null file starts the install. Every other cause, such
                // as an error or cancel, leaves the dialog showing the retry button.
                if (cause == EndCause.COMPLETED) {
                    task.file?.let { installApk(it) }
                } else {
                    // 下载失败时显示重试按钮
                    tv_action.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * 安装APK
     */
    fun installApk(file: File) {
        val intent = Intent()
        intent.action = "android.intent.action.INSTALL_PACKAGE"
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val apkUri = FileProvider.getUriForFile(this, "com.july.valdalinApp.fileprovider", file)
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        } else {
            // Below API 24, a plain file Uri is passed to the installer.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
        }
        startActivity(intent)
    }

    fun getChannel() {
        // A channel cached in preferences wins and ends the method early; otherwise it is derived
        // from meta-data and then cached.
        val appChannl = SPUtils.getString(ConstantUtils.SP_APP_CHANNL)
        if (!TextUtils.isEmpty(appChannl)) {
            ConstantUtils.channel = appChannl!!
            return
        }
        // String concatenation turns a null meta-data value into "null". That matches no case
        // below, so it falls back to the default mark "27".
        val umengChannel = "" + getAppMetaData("UMENG_CHANNEL")
        var xMark = "27"
        when (umengChannel) {
            "tengxun" -> xMark = "21"
            "wandoujia" -> xMark = "22"
            "xiaomi" -> xMark = "25"
            "huawei" -> xMark = "20"
            "vivo" -> xMark = "23"
            "baidu" -> xMark = "24"
            "oppo" -> xMark = "26"
        }
        ConstantUtils.channel = xMark
        // This is reached only when nothing was cached, so saving here makes every later call take
        // the early return.
        if (TextUtils.isEmpty(appChannl)) {
            SPUtils.save(ConstantUtils.SP_APP_CHANNL, ConstantUtils.channel)
        }
    }

    /**
     * Returns "" for an empty key, and "qfj" when there is no meta-data bundle or the package
     * lookup fails. It returns null when the bundle exists but lacks the key, so callers must
     * handle null.
     */
    public fun getAppMetaData(key: String): String? {
        var xMark: String? = "qfj"
        if (TextUtils.isEmpty(key)) {
            return ""
        }
        val packageManager = packageManager
        if (packageManager != null) {
            try {
                val applicationInfo =
                    packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                if (applicationInfo.metaData != null) {
                    xMark = applicationInfo.metaData.getString(key)
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        MyLogger.e("--appchannl--$xMark")
        return xMark
    }
}
