/*
 * Sets up the evaluation login and register screen on top of KmBaseActivity, which gets the layout
 * and the binding variable id from the constructor defaults through getLayoutId and
 * getViewModelId. initData styles the SMS button and routes taps on both the country label and its
 * arrow to showCountryCode. It keeps the two sex radio buttons and the view model's sexStr in
 * step, using "1" and "2". It also shows the optional "number" intent extra in a label.
 */
package com.garlenia.qifujiaapp.aty

import android.graphics.Color
import android.view.View
import androidx.annotation.LayoutRes
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityEvalLoginBinding
import com.garlenia.qifujiaapp.util.mShapePx
import com.garlenia.qifujiaapp.vModel.EvalLoginVModel

/**
 * @Description :评估-->登录注册页面
 */
class EvalLoginActivity(@LayoutRes  private val layoutId:Int = R.layout.activity_eval_login,private val viewModelId:Int = BR.mEvalLoginVM) : KmBaseActivity<ActivityEvalLoginBinding, EvalLoginVModel>() {


    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }

    override fun initData() {
        // The send-SMS button gets a white fill, a 1px purple stroke and corners of the qfj_dp_18
        // dimension.
        viewDataBinding?.sendsms?.background = mShapePx(
            drawable = Color.WHITE,
            frameDrawable = Color.parseColor("#9075FB"),
            conner = resources.getDimension(R.dimen.qfj_dp_18),
            strokeWidth = 1f
        )

        viewDataBinding?.tvLoginCountry?.setOnClickListener {
            showCountryCode()
        }
        viewDataBinding?.ivLoginCountryArrow?.setOnClickListener {
            showCountryCode()
        }
        // sexStr's current value picks the starting button, and any other value, null included,
        // leaves both unchecked; the listeners below are attached afterwards, so this preset does
        // not write back to sexStr.
        when(viewModel?.sexStr?.value){
            "1" -> viewDataBinding?.rbEvalLoginSexMan?.isChecked = true
            "2" -> viewDataBinding?.rbEvalLoginSexWoman?.isChecked = true
        }
        // Only the checked event writes; unchecked events are ignored, so sexStr always holds the
        // last button the user turned on.
        viewDataBinding?.rbEvalLoginSexMan?.setOnCheckedChangeListener { _, b ->
            if(b)viewModel?.sexStr?.value = "1"
        }
        viewDataBinding?.rbEvalLoginSexWoman?.setOnCheckedChangeListener { _ , b ->
            if(b)viewModel?.sexStr?.value = "2"
        }

        // The label number@ lets this@number reach the extra string inside the nested apply, whose
        // receiver is the TextView; for example "12" shows 第12号, and a missing or blank extra
        // leaves the label as the layout sets it.
        intent?.getStringExtra("number")?.apply number@{
            if(isNotBlank()){
                viewDataBinding?.tvEvalLoginNumber?.apply {
                    visibility = View.VISIBLE
                    text = "第${this@number}号"
                }
            }
        }
    }

    /**
     * The arrow is turned 180 degrees before the picker is requested, with rlPhone passed as its
     * view; the first callback sets the arrow back to 0, and the second writes the chosen item's
     * code with a plus sign, so code 86 shows +86.
     */
    private fun showCountryCode() {
        viewDataBinding?.ivLoginCountryArrow?.rotation = 180f
        viewDataBinding?.rlPhone?.apply {
            viewModel?.showCountryCode(this, {
                viewDataBinding?.ivLoginCountryArrow?.rotation = 0f
            }) {
                viewDataBinding?.tvLoginCountry?.text = "+${it.code}"
            }
        }
    }

    override fun initViewObservable() {}


}
