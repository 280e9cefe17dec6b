/*
 * Bottom sheet that offers two fixed course packages and passes the id of the selected one to
 * choose when the buy button is tapped. Selection is a single-choice isSelect flag on each model
 * in listData. The row click handler sets it and the adapter draws from it, and they stay in step
 * because both use the same list.
 */
package com.garlenia.qifujiaapp.popupwindow

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlenia.qifujiaapp.R
import com.garlenia.qifujiaapp.data.ZhuanzhuliCourseModel
import com.garlenia.qifujiaapp.databinding.DialogZhuanzhuliCourseSelectorBinding
import com.garlenia.qifujiaapp.util.CourseConfig
import com.garlenia.qifujiaapp.util.showShort

class ZhuanzhuliCourseSelectorDialog(context: Context, val choose: (String) -> Unit) : Dialog(context,R.style.mDialog) {

    /**
     * Ids, names and prices come from CourseConfig. The first package starts selected, so buying
     * without tapping a row passes "11".
     */
    val listData = arrayListOf(
        ZhuanzhuliCourseModel(
            "11",
            CourseConfig.getCourseName("11"),
            "15%用户选择",
            "",
            CourseConfig.getCoursePrice("11"),
            "",
            true
        ),
        ZhuanzhuliCourseModel("47", CourseConfig.getCourseName("47"), "", "", CourseConfig.getCoursePrice("47"), "", false),
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogZhuanzhuliCourseSelectorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }

        binding.tvZhuanzhuliSelectorGoBuy.setOnClickListener {
            // The first selected item wins, and choose runs before cancel. The toast line is
            // reached only when no item is selected.
            listData.forEach {
                if (it.isSelect) {
                    choose(it.id)
                    cancel()
                    return@setOnClickListener
                }
            }
            showShort("请选择课程套餐！", context)
        }


        binding.rvZhuanzhuliSelector.layoutManager = LinearLayoutManager(binding.rvZhuanzhuliSelector.context)
        val adapter = ZhuanzhuliCourseSelectorAdapter(listData)
        adapter.setOnItemClickListener { adapter, view, position ->
            listData.forEach { it.isSelect = false }
            listData[position].isSelect = true
            // Two rows can change on each tap, so the whole list is refreshed instead of a single
            // item.
            adapter.notifyDataSetChanged()
        }
        binding.rvZhuanzhuliSelector.adapter = adapter
    }
}
