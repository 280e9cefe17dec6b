/*
 * Bottom-anchored, full-width dialog that lets the user tick any number of fixed abilities in a
 * list. It stores the ticked ones via LocalUtils and calls nextCall only when at least one is
 * ticked. The selection lives in the c flag of each CommonModel in listData; the click handler
 * toggles that flag and the adapter is handed the same list.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.CommonModel
import com.garlenia.qifujiaapp.databinding.DialogUserChooseUpBinding
import com.garlenia.qifujiaapp.util.LocalUtils
import com.garlenia.qifujiaapp.util.showShort

class UserChooseUpDialog(context: Context, val nextCall: () -> Unit) :
    Dialog(context, R.style.mDialog) {

    /**
     * The first constructor argument runs from 0 to 6 and matches each item's index in the list,
     * and every item starts unticked.
     */
    private val listData = arrayListOf(
        CommonModel(0, "增强注意力，避免分心", false, "", ""),
        CommonModel(1, "更好的记忆力", false, "", ""),
        CommonModel(2, "快速反应", false, "", ""),
        CommonModel(3, "在任务之间高效切换", false, "", ""),
        CommonModel(4, "运用逻辑推理来解决问题", false, "", ""),
        CommonModel(5, "更快地处理信息", false, "", ""),
        CommonModel(6, "更快地计算", false, "", ""),
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogUserChooseUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }

        binding.rvChooseUp.let {
            it.layoutManager = LinearLayoutManager(it.context)
            val adapter = ChooseUpAdapter(listData).also {
                it.setOnItemClickListener { _, view, position ->
                    listData[position].c = !listData[position].c
                    it.notifyItemChanged(position)
                }
            }
            it.adapter = adapter
        }

        binding.tvChooseUpOpen.setOnClickListener {
            // Ticked items are copied in list order, e.g. ticking rows 4 and then 1 yields item 1
            // followed by item 4.
            val chooseUp = arrayListOf<CommonModel>().apply {
                listData.forEach { if (it.c) add(it) }
            }
            // Saving happens before the empty check, so an empty selection is stored too, and the
            // dialog then stays open with a toast.
            LocalUtils.setChooseUp(chooseUp)
            if (chooseUp.size < 1) {
                showShort("请选择希望提升的能力!", context)
                return@setOnClickListener
            }
            // Nothing in this handler closes the dialog.
            nextCall()
        }
    }
}
