/*
 * Abstract base fragment that inflates a data-binding layout, attaches a ViewModel to it, and runs
 * the subclass data loading once per view, on the first resume while the fragment is visible.
 * onCreate calls initBundle, and onCreateView inflates the layout from getLayoutId. onViewCreated
 * then resolves the ViewModel and binds it under getViewModelId. It also routes the ViewModel's UI
 * events to the progress dialog and host activity, and finally calls initViewObservable. The
 * isLoaded flag links onResume and onDestroyView, so initData runs again only for a recreated
 * view.
 */
package com.garlenia.kmbaselib.base.fragment

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.kmbaselib.utils.MyLogger
import com.garlenia.kmbaselib.widget.KmProgress

import java.lang.reflect.ParameterizedType

/**
 * Fragment基类
 */
abstract class KmBaseLazyFragment<VIEW_DATABING : ViewDataBinding?, VIEW_MODEL : KmBaseViewModel> : Fragment() {

    /**
     * Inflated in onCreateView only while still null, so later calls reuse it; it is unbound in
     * onDestroyView.
     */
    var viewDataBinding: VIEW_DATABING? = null
    /**
     * Stays null until onViewCreated resolves it, so the event wiring and refreshLayout do nothing
     * before then.
     */
    var viewModel: VIEW_MODEL? = null

    /**
     * 是否已加载
     */
    private var isLoaded = false

    /**
     * Created on the first showDialog call and reused for every later message.
     */
    private var dialog: KmProgress? = null

    /**
     * 是否显示Dialog
     */
    val isShowDiaolog: Boolean
        get() = dialog != null && dialog!!.isShowing


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLogger.e(TAG, "--onCreate--")
        initBundle()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        MyLogger.e(TAG, "--onCreateView--")
        if (viewDataBinding == null) {
            viewDataBinding =
                DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        }
        return viewDataBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Hidden fragments skip loading here, and isLoaded limits initData to one call per view:
        // resume, pause, resume gives a single call.
        if (!isLoaded && !isHidden) {
            initData()
            MyLogger.e(TAG, "lazyInit:!!!!!!!")
            isLoaded = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting lets the next view created for this fragment run initData again on its first
        // visible resume.
        isLoaded = false
        dismissDialog()
        MyLogger.e(TAG, "--onDestroyView--")
        if (viewDataBinding != null && viewDataBinding != null) {
            viewDataBinding!!.unbind()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the ViewModel must be resolved before its UI events are registered, and
        // both happen before subclasses add their own observers.
        initViewDataBinding()
        registorUIChangeLiveDataCallBack()
        initViewObservable()
        MyLogger.e(TAG, "--onViewCreated--")
    }

    //注册ViewModel与View的契约UI回调事件
    protected fun registorUIChangeLiveDataCallBack() {
        //加载对话框显示
        viewModel?.getUIChangeListener()?.let {
            // These observers follow the view lifecycle, so they stop with this view and a
            // recreated view registers fresh ones.
            it.showDialogEvent?.observe(viewLifecycleOwner, Observer { s: String ->
                showDialog(s)
            })
            //加载对话框消失
            it.dismissDialogEvent?.observe(viewLifecycleOwner, Observer {
                dismissDialog()
            })
            //关闭界面
            it.finishEvent?.observe(viewLifecycleOwner, Observer {
                activity?.finish()
            })
            //返回上一页
            it.onBackPressedEvent?.observe(viewLifecycleOwner, Observer {
                activity?.onBackPressed()
            })
        }
    }

    /**
     * 初始化ViewDataBinding
     */
    private fun initViewDataBinding() {
        //关联ViewModel
        viewModel = initViewModel()
        // Fallback when initViewModel is not overridden: take the second type argument of the
        // direct superclass, so class A : KmBaseLazyFragment<ABinding, AViewModel> yields
        // AViewModel.
        if (viewModel == null) {
            val modelClass: Class<*>
            val type = javaClass.genericSuperclass
            modelClass = if (type is ParameterizedType) {
                type.actualTypeArguments[1] as Class<*>
            } else {
                //如果没有指定泛型参数，则默认使用KmBaseViewModel
                KmBaseViewModel::class.java
            }
            // ViewModelProvider scopes the instance to this fragment, so the same ViewModel comes
            // back after a configuration change.
            viewModel = createViewModel(this, modelClass as Class<VIEW_MODEL>)
        }
        viewDataBinding?.setVariable(getViewModelId(), viewModel)
        //支持LiveData绑定xml，数据改变，UI自动会更新
        viewDataBinding?.setLifecycleOwner(this)
    }

    /**
     * 初始化Bundle
     */
    abstract fun initBundle()

    /**
     * 初始化ViewModel,决定使用哪一个ViewModel
     *
     * @return
     */
    open fun initViewModel(): VIEW_MODEL? {
        return null
    }


    /**
     * 初始化根布局
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化数据
     */
    abstract fun initData()

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    abstract fun getViewModelId(): Int

    /**
     * 初始化界面观察者的监听
     */
    abstract fun initViewObservable()

    fun showDialog(title: String) {
        // Any visible dialog is closed first, then the single instance is reused with the new
        // message.
        dismissDialog()
        if (dialog == null) {
            dialog = KmProgress(requireContext())
        }
        dialog!!.setMessage(title)
        dialog!!.show()
    }

    fun dismissDialog() {
        // Exceptions from dismiss are caught and printed, so callers such as onDestroyView still
        // finish their own steps.
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 通知ViewDataBinding绑定的ViewModel更新变量（比如语言切换等需要刷新整个布局的case）
     */
    fun refreshLayout() {
        if (viewModel != null && viewDataBinding != null) {
            viewDataBinding!!.setVariable(getViewModelId(), viewModel)
        }
    }

    /**
     * 创建ViewModel
     *
     * @param fragment
     * @param cls
     */
    fun <T : ViewModel> createViewModel(fragment: Fragment, cls: Class<T>): T {
        return ViewModelProvider(fragment).get(cls)
    }

    /**
     * 是否是平板
     */
    open fun isPad(): Boolean {
            // Without an attached context this returns false instead of letting requireContext
            // throw.
            if (context == null) {
                return false
            }
            // Either test makes it a pad: the configuration size bucket is large or bigger, or the
            // physical diagonal is at least 7 inches.
            var isPad = requireContext().getResources().getConfiguration().screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
            val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display = wm.getDefaultDisplay() // 默认显示设备
            val dm = DisplayMetrics();
            display.getMetrics(dm);
            // 屏幕宽度（英寸）
            val width: Float = dm.widthPixels / dm.xdpi;
            // 屏幕高度（英寸）
            val height: Float = dm.heightPixels / dm.ydpi;
            // 屏幕尺寸
            val screenInches: Double =
                Math.sqrt(Math.pow(width.toDouble(), 2.0) + Math.pow(height.toDouble(), 2.0))
            // Example: 1200x1920 pixels at 240 dpi gives 5 by 8 inches, a diagonal of about 9.43,
            // so the result is true.
            if (screenInches >= 7.0) {
                isPad = true
            }
            return isPad
        }

    companion object {
        private val TAG = "KmBaseLazyFragment"
    }
}
