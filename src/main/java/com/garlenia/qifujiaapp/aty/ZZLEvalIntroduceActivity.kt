/*
 * Introduction screen that styles the details button and, on each resume, asks ConfigManager for
 * an evaluation count string. The callback stores the raw string in the view model's number. It
 * then shows one less than that value in tvZZLNumber when the string parses as an Int, or the raw
 * string when it does not. On finish, a set AppConfig.fiveEvalBackShowActivities flag is cleared
 * and true is posted to isShowActivitiesDialog.
 */
package com.garlenia.qifujiaapp.aty

import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlenia.kmbaselib.base.activity.KmBaseActivity
import com.garlenia.qifujiaapp.AppConfig
import com.garlenia.qifujiaapp.BR
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.ActivityZzlEvalIntroduceBinding
import com.garlenia.qifujiaapp.util.ConfigManager
import com.garlenia.qifujiaapp.util.mShape
import com.garlenia.qifujiaapp.vModel.ZZLEvalIntroduceVModel

class ZZLEvalIntroduceActivity(
    private val layoutId: Int = R.layout.activity_zzl_eval_introduce,
    private val viewModelId: Int = BR.mZZIntroduceVModel
) : KmBaseActivity<ActivityZzlEvalIntroduceBinding, ZZLEvalIntroduceVModel>() {
    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun getViewModelId(): Int {
        return viewModelId
    }

    override fun initViewObservable() {
    }

    override fun initData() {
        getViewDataBinding()?.tvEvalDetailsButton?.background =
            mShape(this, Color.parseColor("#FFCF4C"), Color.WHITE, 5, 0)
    }

    override fun onResume() {
        super.onResume()
        ConfigManager.getInstance().getEvalNum { numStr ->
            viewModel?.number?.value = numStr
            // Example: "120" becomes "119". Text that does not parse, such as a value outside Int
            // range, throws NumberFormatException, and the raw string is shown instead.
            runCatching { (numStr.toInt() - 1).toString() }
                .onSuccess { resultNum -> updateNumber(resultNum) }
                .onFailure { updateNumber(numStr) }
        }
    }

    private fun updateNumber(num: String) {
        getViewDataBinding()?.tvZZLNumber?.let { view ->
            val layoutParam = view.layoutParams as ConstraintLayout.LayoutParams
            // Six or more characters get the qfj_dp_no_3 margin, while shorter text resets it to
            // 0. Example: "100000" gets the margin and "99999" does not. The reset matters because
            // the same layout params are reused on every resume.
            layoutParam.rightMargin =
                if (num.length < 6) 0 else resources.getDimensionPixelOffset(R.dimen.qfj_dp_no_3)
            view.text = num
        }
    }


    override fun finish() {
        super.finish()
        // Clearing the flag before posting means each setting of it yields a single dialog
        // request. postValue hands the value to observers on the main thread later.
        if (AppConfig.fiveEvalBackShowActivities) {
            AppConfig.fiveEvalBackShowActivities = false
            AppConfig.isShowActivitiesDialog
                .postValue(true)
        }
    }
}
