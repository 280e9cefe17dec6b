/*
 * Bottom sheet that lists the accounts from AccountManager's switch data and switches to the one
 * the user taps. An item whose e field is blank gets a toast and no switch. Otherwise its position
 * goes to switchAccount along with the view model, and the completion lambda closes the dialog and
 * then calls block.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlenia.kmbaselib.base.viewmodel.KmBaseViewModel
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.databinding.DialogSwitchAccountBinding
import com.garlenia.qifujiaapp.util.AccountManager
import com.garlenia.qifujiaapp.util.showShort

class SwitchAccountDialog(
    context: Context, val viewModel: KmBaseViewModel,
    val block: () -> Unit
) : Dialog(context, R.style.mDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogSwitchAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            val attributes = it.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }

        binding.rvSwitchAccountDialog.layoutManager = LinearLayoutManager(binding.rvSwitchAccountDialog.context)
        // The adapter's list comes from getSwitchData(false), so a click position is an index into
        // that same list when it is passed to switchAccount.
        val adapter = AccountChooseAdapter(AccountManager.getInstance().getSwitchData(false))
        adapter.setOnItemClickListener { _, _, position ->
            val model = adapter.data[position]
            if (model.e.isBlank()) {
                showShort("该帐号登录已失效", adapter.context)
                return@setOnItemClickListener
            }
            AccountManager.getInstance().switchAccount(position, viewModel) {
                // The dialog is cancelled first, so block runs after it has closed.
                cancel()
                block.invoke()
            }
        }
        binding.rvSwitchAccountDialog.adapter = adapter
    }
}
