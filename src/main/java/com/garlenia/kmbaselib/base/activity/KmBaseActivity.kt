package com.garlenia.kmbaselib.base.activity

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.widget.KmProgress
import com.gyf.immersionbar.ImmersionBar
import java.lang.reflect.ParameterizedType

/**
 * Activity基类: the same contract as KmBaseLazyFragment. The layout is inflated through data
 * binding, the view model is set on the binding under getViewModelId(), and the view model's
 * UIChangeLiveData events (dialog, finish, back) are carried out here.
 */
abstract class KmBaseActivity<VB : ViewDataBinding, VM : KmBaseViewModel> : AppCompatActivity() {

    /**
     * Null until onCreate has inflated the layout; only this class sets it.
     */
    @get:JvmName("viewDataBinding")
    var viewDataBinding: VB? = null
        private set

    /**
     * Null until onCreate; comes from initViewModel() or the type argument.
     */
    @get:JvmName("viewModel")
    var viewModel: VM? = null
        private set

    private var dialog: KmProgress? = null

    /**
     * Accessor for Java callers.
     */
    fun getViewDataBinding(): VB? = viewDataBinding

    fun getViewModel(): VM? = viewModel

    /**
     * The order is required. The status bar is styled before the content view is set. The binding
     * and view model must exist before the UI events are observed, and both before the subclass
     * hooks run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isImmersionBarEnabled()) {
            initImmersionBar()
        }
        initViewDataBinding()
        registorUIChangeLiveDataCallBack()
        initData()
        initViewObservable()
    }

    /**
     * The dialog is dismissed so it does not outlive the activity's window; unbind() then detaches
     * the binding.
     */
    override fun onDestroy() {
        super.onDestroy()
        dismissDialog()
        viewDataBinding?.unbind()
    }

    private fun initViewDataBinding() {
        // Sets the content view and returns the layout's binding in one step.
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = initViewModel()
        if (viewModel == null) {
            // Type argument index 1 is VM; without one the plain KmBaseViewModel is used.
            val type = javaClass.genericSuperclass
            // Only the direct superclass is read. This works when the activity extends
            // KmBaseActivity<VB, VM> itself with concrete type arguments.
            val modelClass = if (type is ParameterizedType) {
                type.actualTypeArguments[1] as Class<*>
            } else {
                KmBaseViewModel::class.java
            }
            // ViewModelProvider scopes the view model to this activity, so the same instance comes
            // back after a configuration change.
            @Suppress("UNCHECKED_CAST")
            viewModel = createViewModel(this, modelClass as Class<VM>)
        }
        // The layout must declare a variable with this BR id; otherwise setVariable returns false
        // and nothing is bound.
        viewDataBinding?.setVariable(getViewModelId(), viewModel)
        // Without a lifecycle owner, LiveData used in the layout would not refresh the views.
        viewDataBinding?.lifecycleOwner = this
    }

    //注册ViewModel与View的契约UI回调事件
    protected fun registorUIChangeLiveDataCallBack() {
        // Observers are tied to this activity and go away with it. SingleLiveEvent delivers each
        // event once, so a rotation does not replay a finish or a dialog.
        viewModel?.getUIChangeListener()?.let {
            // A null message shows an empty dialog text.
            it.showDialogEvent?.observe(this, Observer { s: String? -> showDialog(s ?: "") })
            it.dismissDialogEvent?.observe(this, Observer { dismissDialog() })
            it.finishEvent?.observe(this, Observer { finish() })
            it.onBackPressedEvent?.observe(this, Observer { onBackPressed() })
        }
    }

    /** 初始化根布局 */
    abstract fun getLayoutId(): Int

    /** 初始化ViewModel的id: the BR id of the layout's view-model variable */
    abstract fun getViewModelId(): Int

    /**
     * Runs after the binding and view model exist.
     */
    abstract fun initData()

    abstract fun initViewObservable()

    /** 初始化ViewModel; null lets the base create it from the class's type argument */
    open fun initViewModel(): VM? = null

    open fun isImmersionBarEnabled(): Boolean = true

    open fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    /** Screen-size adaptation hook; no scaling by default. */
    open fun autoSize(scale: Float) {}

    /** Whether this page reports its own page start/end to the statistics SDK. */
    open fun isAddUMPage(): Boolean = true

    /**
     * Uses the default factory, so the view model class needs a constructor that factory can call.
     */
    fun <T : ViewModel> createViewModel(activity: AppCompatActivity, cls: Class<T>): T {
        return ViewModelProvider(activity).get(cls)
    }

    fun showDialog(text: String) {
        // Closes a showing dialog first; one KmProgress is reused per activity.
        dismissDialog()
        if (dialog == null) {
            dialog = KmProgress(this)
        }
        dialog!!.setMessage(text)
        dialog!!.show()
    }

    fun dismissDialog() {
        // dismiss() can throw once the window is gone, as during teardown; the error is only
        // logged.
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 是否是平板: a large screen layout or a diagonal of 7 inches or more. */
    fun isPad(): Boolean {
        // Compares only the screen-size bits, so LARGE and XLARGE count.
        var isPad = resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
        val dm = DisplayMetrics()
        (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
        // Inches per axis are pixels over dpi. Example: 1200×1920 px at 213 dpi gives 5.63 × 9.01
        // in, a diagonal of about 10.6, so this is a pad. 1080×2340 at 400 dpi gives about 6.4, so
        // it is not.
        val width = dm.widthPixels / dm.xdpi
        val height = dm.heightPixels / dm.ydpi
        if (Math.sqrt(Math.pow(width.toDouble(), 2.0) + Math.pow(height.toDouble(), 2.0)) >= 7.0) {
            isPad = true
        }
        return isPad
    }
}
